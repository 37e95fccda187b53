// Stand-in for the POS cloud API server that NetworkService calls (its host is not reachable here): an HTTP server on
// 127.0.0.1 that computes every answer from its own small data set (stub/data.json on the class path) and the request.
// Changes (kiosk passwords, item pictures, notifications, tokens) stay in memory while it runs.
// Start: PosServer.start(0) in a test, or `java stub.PosServer [port]` (default 18080); run the app with -Dpos.server=<url()>.
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PosServer {
    static final List<String> KINDS = List.of("CASH1", "CASH2", "CARD", "GIFT", "CHECK", "POINT", "TAB", "OTHER");
    static final List<String> KIND_NAMES = List.of("Cash", "Cash receipt", "Card", "Gift card", "Check", "Point", "Tab", "Other");
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd"), TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    final ObjectMapper json = new ObjectMapper();
    final Map<String, Object> db;
    final List<Rc> receipts = new ArrayList<>();
    final Map<String, byte[]> pics = new HashMap<>(); // "store/item" -> JPEG
    final HttpServer http;

    /** A receipt: store, day offset, time, POS, number, persons, discount, total, refund flag, lines {name, qty, amount}, payments {kind, amount, card company, approval type}. */
    static class Rc { String s, t, pos, no; int d, cn; double dc, tamt; boolean ref; List<Object[]> lines = new ArrayList<>(), pays = new ArrayList<>(); }

    public static PosServer start(int port) throws IOException { return new PosServer(port); }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] a) throws IOException { System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 18080).url()); }

    PosServer(int port) throws IOException {
        db = json.readValue(PosServer.class.getResourceAsStream("data.json"), Map.class);
        for (Map r : list("receipts")) {
            Rc c = new Rc();
            c.s = str(r, "s"); c.t = str(r, "t"); c.pos = str(r, "pos"); c.d = (int) dbl(r, "d"); c.cn = (int) dbl(r, "cn"); c.dc = dbl(r, "dc"); c.ref = r.get("ref") != null;
            int sign = c.ref ? -1 : 1;
            for (List l : (List<List>) r.get("it")) {
                Map it = item(c.s, (String) l.get(0));
                int q = sign * (Integer) l.get(1);
                c.lines.add(new Object[]{it.get("name"), q, q * dbl(it, "price")});
                c.tamt += q * dbl(it, "price");
            }
            c.tamt -= sign * c.dc;
            double rest = c.tamt;
            for (List p : (List<List>) r.get("pay")) {
                double a = p.size() > 1 && p.get(1) != null ? sign * ((Number) p.get(1)).doubleValue() : rest;
                rest -= a;
                c.pays.add(new Object[]{p.get(0), a, p.size() > 2 ? p.get(2) : null, c.ref ? 2 : p.size() > 3 ? p.get(3) : 1});
            }
            receipts.add(c);
        }
        // receipt numbers run per store, day and POS in time order
        receipts.sort(Comparator.comparing((Rc c) -> c.s).thenComparingInt(c -> c.d).thenComparing(c -> c.pos).thenComparing(c -> c.t));
        for (int i = 0; i < receipts.size(); i++) {
            Rc c = receipts.get(i), b = i > 0 ? receipts.get(i - 1) : null;
            c.no = String.format("%04d", b != null && b.s.equals(c.s) && b.d == c.d && b.pos.equals(c.pos) ? Integer.parseInt(b.no) + 1 : 1);
        }
        for (Map n : list("notifications")) n.put("at", LocalDateTime.now().minusMinutes((long) dbl(n, "min")));
        for (Map it : list("items")) if (it.get("pic") != null) for (Object s : (List) it.get("s")) pics.put(s + "/" + it.get("code"), picture(str(it, "code")));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    void handle(HttpExchange x) throws IOException {
        byte[] out; String type = "application/json; charset=utf-8"; int status = 200;
        try {
            Matcher m = Pattern.compile("/img/(\\w+)/([A-Za-z0-9]+)_\\d+(_big)?\\.jpg").matcher(x.getRequestURI().getPath());
            if (m.matches()) {
                out = pics.get(m.group(1) + "/" + m.group(2));
                type = "image/jpeg";
            } else {
                Object a = answer(x.getRequestURI().getPath().replaceFirst("^/api/(Mobile|download)/", ""), params(x));
                out = a == null ? null : json.writeValueAsBytes(a);
            }
            if (out == null) { status = 404; out = "{\"Code\":-404,\"Message\":\"Not found\"}".getBytes(UTF_8); type = "application/json"; }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500; out = String.valueOf(e).getBytes(UTF_8); type = "text/plain";
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    /** Headers CompanyID and StoreCode, the query, and the form or multipart body (a file part keeps its bytes as ISO-8859-1 text, its file name under "name.name"). */
    static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String h : List.of("CompanyID", "StoreCode")) if (x.getRequestHeaders().getFirst(h) != null) p.put(h, x.getRequestHeaders().getFirst(h));
        String body = new String(x.getRequestBody().readAllBytes(), ISO_8859_1);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(x.getRequestHeaders().getFirst("Content-Type")));
        if (b.find()) {
            for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(h < 0 ? "" : part.substring(0, h));
                if (!n.find()) continue;
                String v = part.substring(h + 4, part.length() - 2);
                if (n.group(3) != null) p.put(n.group(1) + ".name", n.group(3));
                p.put(n.group(1), n.group(3) != null ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
            }
        } else form(new String(body.getBytes(ISO_8859_1), UTF_8), p);
        form(x.getRequestURI().getRawQuery(), p);
        return p;
    }

    static void form(String s, Map<String, String> p) {
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            String[] a = kv.split("=", 2);
            p.put(URLDecoder.decode(a[0], UTF_8), a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
        }
    }

    Object answer(String api, Map<String, String> p) {
        if (api.equals("Login")) return login(p);
        if (!db.get("company").equals(p.get("CompanyID"))) return env(-1, "Unknown company", null);
        LocalDate today = LocalDate.now();
        String store = first(p, "store_Code", "storeCode", "STORE_CODE", "storecode");
        List<String> st = stores(p, store);
        boolean month = api.equals("SalesMM");
        List<Rc> rs = rc(st, date(p.get("FR_HDATE"), false, month), date(p.get("TO_HDATE"), true, month));
        switch (api) {
            case "SaveToken": {
                Map u = find("users", "id", p.get("id"));
                if (u == null) return env(-1, "Unknown user", null);
                u.put("token", p.get("token"));
                return env(0, "", null);
            }
            case "MainSummary": {
                Map a = agg(rc(st, today, today)), b = agg(rc(st, today.withDayOfMonth(1), today)), m = new LinkedHashMap();
                m.put("DAMT", a.get("TAMT")); m.put("DCNT", a.get("CNT")); m.put("MAMT", b.get("TAMT")); m.put("MCNT", b.get("CNT"));
                double all = 0, etc = 0; int ca = 0, ce = 0;
                for (int i = 0; i < KINDS.size(); i++) {
                    double v = ((Number) a.get("PAY_" + KINDS.get(i))).doubleValue(); int c = (int) a.get("CNT_" + KINDS.get(i));
                    all += v; ca += c;
                    if (i > 2) { etc += v; ce += c; } else { m.put("PAY_" + KINDS.get(i), num(v)); m.put("PCNT_" + KINDS.get(i), c); }
                }
                m.put("PAY", num(all)); m.put("PCNT", ca); m.put("PAY_ETC", num(etc)); m.put("PCNT_ETC", ce);
                return env(0, "", m);
            }
            case "GetBasD": {
                Map s = find("stores", "code", p.get("StoreCode"));
                Object hide = s == null ? null : ((Map) s.get("basd")).get(p.get("basHCode") + "/" + p.get("basDCode"));
                Map m = new LinkedHashMap();
                if (hide == Boolean.FALSE || "true".equals(p.get("isHiddenIncluded"))) { m.put("BAS_H_CODE", p.get("basHCode")); m.put("BAS_D_CODE", p.get("basDCode")); m.put("HIDE", hide != Boolean.FALSE); }
                return m;
            }
            case "KioskPw": case "KioskPwUpdate": {
                Map s = find("stores", "code", store);
                String key = "pw" + p.get("mode");
                if (s == null || !s.containsKey(key)) return env(-1, "Unknown store or mode", null);
                if (api.equals("KioskPw")) return env(0, "", s.get(key));
                if (!s.get(key).equals(p.get("pw1"))) return env(-2, "The current password is wrong.", null);
                if (p.getOrDefault("pw2", "").isEmpty()) return env(-3, "The new password is empty.", null);
                s.put(key, p.get("pw2"));
                return env(0, "", null);
            }
            case "PushNotification": {
                Map n = new HashMap(Map.of("s", store == null ? "" : store, "title", p.getOrDefault("title", ""), "msg", p.getOrDefault("message", ""), "at", LocalDateTime.now()));
                list("notifications").add(n);
                return env(0, "", null);
            }
            case "NotificationList":
                return env(0, "", list("notifications").stream().filter(n -> store == null || store.isEmpty() || n.get("s").equals("") || n.get("s").equals(store))
                        .sorted(Comparator.comparing((Map n) -> (LocalDateTime) n.get("at")).reversed())
                        .map(n -> row("TITLE", n.get("title"), "MESSAGE", n.get("msg"), "REG_DATE", ((LocalDateTime) n.get("at")).format(ISO))).collect(Collectors.toList()));
            case "SalesNow/DD": case "SalesNow/DW": case "SalesNow/MM": {
                LocalDate from = api.endsWith("DD") ? today : api.endsWith("MM") ? today.withDayOfMonth(1) : today.minusDays(today.getDayOfWeek().getValue() % 7);
                Map a = agg(rc(st, from, today));
                return env(0, "", row("CNT", a.get("CNT"), "TAMT", a.get("TAMT")));
            }
            case "SalesDD": return env(0, "", group(rs, c -> day(c).format(YMD), "HDATE"));
            case "SalesMM": return env(0, "", group(rs, c -> day(c).format(YMD).substring(0, 6), "YYYYMM"));
            case "SalesDW": {
                List<Map> rows = group(rs, c -> String.valueOf(day(c).getDayOfWeek().getValue() % 7 + 1), "DW");
                double all = rs.stream().mapToDouble(c -> c.tamt).sum();
                for (Map m : rows) m.put("TAMT_PER", all == 0 ? 0 : Math.round(((Number) m.get("TAMT")).doubleValue() * 1000 / all) / 10.0);
                return env(0, "", rows);
            }
            case "SalesHH": {
                List<Map> rows = group(rs, c -> c.t.substring(0, 2), "HNUM");
                for (Map m : rows) { int h = Integer.parseInt((String) m.get("HNUM")); m.put("HNUM", h); m.put("HOUR", String.format("%02d:00~%02d:00", h, h + 1)); }
                return env(0, "", rows);
            }
            case "SalesSummary": {
                List<Map> rows = new ArrayList<>();
                for (String s : st) {
                    double sale = rs.stream().filter(c -> c.s.equals(s)).mapToDouble(c -> c.tamt).sum(), order = 0;
                    for (Map o : list("orders")) if (o.get("s").equals(s) && in(today.plusDays((int) dbl(o, "d")), p)) order += orderTotal(o);
                    if (sale != 0 || order != 0 || "1".equals(p.get("allStore")))
                        rows.add(row("STORE_CODE", s, "STORE_NAME", find("stores", "code", s).get("name"), "SALE_TAMT", num(sale), "ORDER_TAMT", num(order)));
                }
                return env(0, "", rows);
            }
            case "SalesItem": case "SalesItemRank": {
                Map<String, double[]> g = new TreeMap<>();
                for (Rc c : rs) for (Object[] l : c.lines) { double[] v = g.computeIfAbsent((String) l[0], k -> new double[2]); v[0] += (int) l[1]; v[1] += (double) l[2]; }
                List<Map.Entry<String, double[]>> es = new ArrayList<>(g.entrySet());
                if (api.equals("SalesItemRank")) es.sort(Comparator.comparing((Map.Entry<String, double[]> e) -> -e.getValue()[0]).thenComparing(e -> -e.getValue()[1]));
                double qty = es.stream().mapToDouble(e -> e.getValue()[0]).sum();
                List<Map> rows = new ArrayList<>();
                for (Map.Entry<String, double[]> e : es)
                    rows.add(row("RANK", rows.size() + 1, "ITEM_NAME", e.getKey(), "QTY", (int) e.getValue()[0], "TAMT", num(e.getValue()[1]), "QTY_PER", qty == 0 ? 0 : Math.round(e.getValue()[0] * 1000 / qty) / 10.0));
                return env(0, "", rows);
            }
            case "SalesReceipt": {
                String link = p.getOrDefault("CHECK_LINK", ""), after = p.getOrDefault("AFTER", "");
                List<Rc> all = rs.stream().filter(c -> link(c).contains(link)).sorted(Comparator.comparing(this::at).reversed().thenComparing(c -> c.s)).collect(Collectors.toList());
                int from = 0, size = Integer.parseInt(p.getOrDefault("PAGESIZE", "10"));
                if (!after.isEmpty()) { from = all.size(); for (int i = 0; i < all.size(); i++) if ((all.get(i).s + "-" + link(all.get(i))).equals(after)) from = i + 1; }
                List<Rc> page = all.subList(from, Math.min(all.size(), from + size));
                Map m = env(0, "", page.stream().map(c -> row("CHECK_LINK", link(c), "MOD_DATE", at(c).format(TS), "TAMT", num(c.tamt), "HDATE", day(c).format(YMD),
                        "SALENUM", c.no, "POS_CODE", c.pos, "STORE_CODE", c.s)).collect(Collectors.toList()));
                m.put("Total", row("TCNT", all.size(), "TAMT", num(all.stream().mapToDouble(c -> c.tamt).sum())));
                m.put("After", page.size() < size ? "" : page.get(page.size() - 1).s + "-" + link(page.get(page.size() - 1)));
                return m;
            }
            case "SalesReceiptDetail": {
                Rc c = receipts.stream().filter(r -> st.contains(r.s) && day(r).format(YMD).equals(p.get("HDATE")) && r.no.equals(p.get("salenum")) && r.pos.equals(p.get("pos_code"))).findFirst().orElse(null);
                if (c == null) return env(-1, "No such receipt", null);
                return env(0, "", row("CHECK_LINK", link(c), "MOD_DATE", at(c).format(ISO), "STORE_NAME", find("stores", "code", c.s).get("name"), "TAMT", num(c.tamt),
                        "ITEM", c.lines.stream().map(l -> row("ITEM_NAME", l[0], "QTY", l[1], "TAMT", num((double) l[2]))).collect(Collectors.toList()),
                        "AC", c.pays.stream().map(y -> row("PAYMENT_NAME", KIND_NAMES.get(KINDS.indexOf(y[0])) + (y[2] == null ? "" : " (" + y[2] + ")"), "PAYAMT", num((double) y[1]))).collect(Collectors.toList())));
            }
            case "SalesRefund": {
                List<Map> rows = new ArrayList<>();
                for (Rc c : rs) if (c.ref) for (Object[] l : c.lines) rows.add(row("MOD_DATE", at(c).format(TS), "ITEM_NAME", l[0], "QTY", -(int) l[1], "STORE_CODE", c.s));
                rows.sort(Comparator.comparing((Map m) -> (String) m.get("MOD_DATE")).reversed());
                return env(0, "", rows);
            }
            case "SalesPayCard": case "SalesPayCash2": {
                List<Map> rows = new ArrayList<>();
                String pos = p.getOrDefault("POS_CODE", ""), app = p.getOrDefault("APP_TYPE", "");
                for (Rc c : rs) for (Object[] y : c.pays)
                    if (y[0].equals(api.endsWith("Card") ? "CARD" : "CASH2") && (pos.isEmpty() || pos.equals(c.pos)) && (app.isEmpty() || app.equals(String.valueOf(y[3]))))
                        rows.add(row("MOD_DATE", at(c).format(TS), "CHECK_LINK", link(c), "CARD_COMPANY_NAME", y[2], "APP_TYPE", y[3], "PAYAMT", num((double) y[1]), "CNT", 1, "POS_CODE", c.pos, "STORE_CODE", c.s));
                rows.sort(Comparator.comparing((Map m) -> (String) m.get("MOD_DATE")).reversed());
                return env(0, "", rows);
            }
            case "OrderCancel": {
                String pos = p.getOrDefault("POS_CODE", "");
                return env(0, "", list("cancels").stream().filter(o -> st.contains(o.get("s")) && in(today.plusDays((int) dbl(o, "d")), p) && (pos.isEmpty() || pos.equals(o.get("pos"))))
                        .map(o -> { LocalDate d = today.plusDays((int) dbl(o, "d")); String s = str(o, "s");
                            return row("POS_NAME", posName(s, str(o, "pos")), "TAB_NAME", tab(s, str(o, "tab")).get("name"), "ORDER_DATE", d.atTime(LocalTime.parse(str(o, "ord"))).format(TS),
                                    "CANCEL_DATE", d.atTime(LocalTime.parse(str(o, "can"))).format(TS), "QTY", o.get("qty"), "ITEM_NAME", item(s, str(o, "it")).get("name")); })
                        .collect(Collectors.toList()));
            }
            case "SelectPos": {
                Map<Object, Map> pos = new TreeMap<>();
                for (String s : st) for (List l : (List<List>) find("stores", "code", s).get("pos")) pos.putIfAbsent(l.get(0), row("POS_CODE", l.get(0), "POS_NAME", l.get(1)));
                return env(0, "", new ArrayList<>(pos.values()));
            }
            case "OrderTableStatus": case "OrderTableDetail": {
                List<Map> rows = new ArrayList<>();
                for (Map o : list("orders")) {
                    String s = str(o, "s"), hdate = today.plusDays((int) dbl(o, "d")).format(YMD), tabName = (String) tab(s, str(o, "tab")).get("name");
                    if (!st.contains(s)) continue;
                    if (api.endsWith("Status")) {
                        LocalDate d = today.plusDays((int) dbl(o, "d"));
                        rows.add(row("TAB_CODE", o.get("tab"), "TAB_NAME", tabName, "REG_DATE", d.atTime(LocalTime.parse(str(o, "reg"))).format(TS), "MOD_DATE", d.atTime(LocalTime.parse(str(o, "mod"))).format(TS),
                                "TAMT", num(orderTotal(o)), "POS_CODE", o.get("pos"), "HNO", o.get("hno"), "HDATE", hdate, "STORE_CODE", s));
                    } else if (o.get("pos").equals(p.get("pos_code")) && o.get("hno").equals(p.get("hno")) && hdate.equals(p.get("hdate")))
                        for (List l : (List<List>) o.get("it")) rows.add(row("TAB_NAME", tabName, "NAME1", item(s, (String) l.get(0)).get("name"), "QTY", l.get(1), "AMT", num((Integer) l.get(1) * dbl(item(s, (String) l.get(0)), "price"))));
                }
                return env(0, "", rows);
            }
            case "MenuGroup":
                return env(0, "", list("groups").stream().filter(g -> ((List) g.get("s")).contains(store)).map(g -> row("GROUP_CODE", g.get("code"), "GROUP_NAME", g.get("name"))).collect(Collectors.toList()));
            case "MenuItem":
                return env(0, "", list("items").stream().filter(i -> ((List) i.get("s")).contains(store) && i.get("g").equals(p.get("groupCode"))).map(i -> {
                    Map m = row("ITEM_CODE", i.get("code"), "ITEM_NAME", i.get("name"), "PRICE", i.get("price"), "STORE_CODE", store);
                    m.putAll(pic(store, str(i, "code")));
                    return m;
                }).collect(Collectors.toList()));
            case "ItemImageUpload": {
                String code = p.get("itemCode"), file = p.getOrDefault("fileData", "");
                if (item(store, code) == null) return env(-1, "No such item in this store", null);
                if (file.isEmpty()) pics.remove(store + "/" + code); else pics.put(store + "/" + code, file.getBytes(ISO_8859_1));
                return env(0, "", pic(store, code));
            }
            case "SelectCategory":
                return env(0, "", list("categories").stream().filter(g -> !Collections.disjoint((List) g.get("s"), st)).map(g -> row("CATEGORY_CODE", g.get("code"), "CATEGORY_NAME", g.get("name"))).collect(Collectors.toList()));
            case "IV": {
                String cat = p.getOrDefault("CATEGORY_CODE", ""), q = p.getOrDefault("ITEM_SEARCH", "").toLowerCase();
                List<Map> rows = new ArrayList<>();
                for (Map i : list("items")) {
                    if (Collections.disjoint((List) i.get("s"), st) || !cat.isEmpty() && !cat.equals(i.get("cat")) || !(str(i, "name").toLowerCase().contains(q) || str(i, "bar").contains(q))) continue;
                    int qty = 0;
                    for (String s : st) qty += ((Map<String, Integer>) i.get("iv")).getOrDefault(s, 0);
                    if (qty > 0 || "1".equals(p.get("INCLUDE_NONE"))) rows.add(row("ITEM_NAME", i.get("name"), "BARCODE", i.get("bar"), "IV_QTY", qty));
                }
                return env(0, "", rows);
            }
            case "Tables":
                return env(0, "", list("tables").stream().filter(t -> t.get("s").equals(p.get("StoreCode"))).map(t -> row("TableCode", t.get("code"), "TableName", t.get("name"), "TableGroupName", t.get("group"))).collect(Collectors.toList()));
        }
        return null;
    }

    Map login(Map<String, String> p) {
        Map u = find("users", "id", p.get("id"));
        if (u == null || !db.get("company").equals(p.get("CompanyID"))) return env(-8, "Unknown company or user", null);
        if (!u.get("pw").equals(p.get("pw"))) return env(-1, "The password is wrong.", null);
        List st = new ArrayList();
        for (Object c : (List) u.get("stores")) { Map s = find("stores", "code", c); st.add(row("StoreCode", c, "StoreName", s.get("name"), "CurrencyDigits", s.get("digits"))); }
        return env(0, "", row("EmpCode", u.get("emp"), "EmpName", u.get("name"), "Store", st));
    }

    /** Stores asked for: the employee's (MNG_EMP_CODE; all the company's without one) when code is ""/null/9999, else that one if allowed. */
    List<String> stores(Map<String, String> p, String code) {
        Map u = find("users", "emp", p.get("MNG_EMP_CODE"));
        List<String> all = u != null ? (List) u.get("stores") : list("stores").stream().map(s -> str(s, "code")).collect(Collectors.toList());
        return code == null || code.isEmpty() || code.equals("9999") ? all : all.contains(code) ? List.of(code) : List.of();
    }

    /** A yyyyMMdd or yyyyMM bound (a month stretches to its first or last day); month = compare whole months; none = open. */
    static LocalDate date(String v, boolean end, boolean month) {
        if (v == null || v.length() < 6) return end ? LocalDate.MAX : LocalDate.MIN;
        LocalDate m = LocalDate.parse(v.substring(0, 6) + "01", YMD);
        return v.length() == 6 || month ? (end ? m.plusMonths(1).minusDays(1) : m) : LocalDate.parse(v, YMD);
    }

    static boolean in(LocalDate d, Map<String, String> p) { return !d.isBefore(date(p.get("FR_HDATE"), false, false)) && !d.isAfter(date(p.get("TO_HDATE"), true, false)); }

    List<Rc> rc(List<String> st, LocalDate from, LocalDate to) {
        return receipts.stream().filter(c -> st.contains(c.s) && !day(c).isBefore(from) && !day(c).isAfter(to)).collect(Collectors.toList());
    }

    static LocalDate day(Rc c) { return LocalDate.now().plusDays(c.d); }

    LocalDateTime at(Rc c) { return day(c).atTime(LocalTime.parse(c.t)); }

    static String link(Rc c) { return day(c).format(YMD) + c.pos + c.no; }

    /** Count, persons, amount, amount per person, discount, and count and amount of each payment kind. */
    static Map agg(List<Rc> rs) {
        double t = 0, dc = 0; int cn = 0; double[] pay = new double[8]; int[] cnt = new int[8];
        for (Rc c : rs) {
            t += c.tamt; dc += c.dc; cn += c.cn;
            for (Object[] y : c.pays) { pay[KINDS.indexOf(y[0])] += (double) y[1]; cnt[KINDS.indexOf(y[0])]++; }
        }
        Map m = row("CNT", rs.size(), "CN", cn, "TAMT", num(t), "CAMT", num(cn == 0 ? 0 : t / cn), "DC", num(dc));
        for (int i = 0; i < 8; i++) { m.put("CNT_" + KINDS.get(i), cnt[i]); m.put("PAY_" + KINDS.get(i), num(pay[i])); }
        return m;
    }

    /** One agg row per key (in key order), with the key under name and SDAY = the days with sales. */
    static List<Map> group(List<Rc> rs, Function<Rc, String> key, String name) {
        Map<String, List<Rc>> g = new TreeMap<>();
        for (Rc c : rs) g.computeIfAbsent(key.apply(c), k -> new ArrayList<>()).add(c);
        List<Map> rows = new ArrayList<>();
        g.forEach((k, v) -> { Map m = agg(v); m.put(name, k); m.put("SDAY", v.stream().mapToInt(c -> c.d).distinct().count()); rows.add(m); });
        return rows;
    }

    double orderTotal(Map o) {
        double t = 0;
        for (List l : (List<List>) o.get("it")) t += (Integer) l.get(1) * dbl(item(str(o, "s"), (String) l.get(0)), "price");
        return t;
    }

    Map pic(String store, String code) {
        byte[] b = pics.get(store + "/" + code);
        String rel = b == null ? null : "img/" + store + "/" + code + "_" + (Arrays.hashCode(b) & 0xffffff) + ".jpg", big = rel == null ? null : rel.replace(".jpg", "_big.jpg");
        return row("PICTURE", rel, "PICTUREBIG", big, "FULL_PICTURE", rel == null ? "" : url() + rel, "FULL_PICTUREBIG", rel == null ? "" : url() + big);
    }

    /** A 300 x 180 JPEG with stripes in a colour of the item's own. */
    static byte[] picture(String code) {
        BufferedImage img = new BufferedImage(300, 180, BufferedImage.TYPE_INT_RGB);
        int c = code.hashCode() * 0x9E3779B1;
        for (int y = 0; y < 180; y++) for (int x = 0; x < 300; x++) img.setRGB(x, y, (x + y) / 30 % 2 == 0 ? c & 0xffffff : 0xf0f0f0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "jpg", out); } catch (IOException e) { throw new RuntimeException(e); }
        return out.toByteArray();
    }

    Map item(String store, String code) { return find("items", i -> ((List) i.get("s")).contains(store) && i.get("code").equals(code)); }

    Map tab(String store, String code) { return find("tables", t -> t.get("s").equals(store) && t.get("code").equals(code)); }

    String posName(String store, String code) {
        for (List l : (List<List>) find("stores", "code", store).get("pos")) if (l.get(0).equals(code)) return (String) l.get(1);
        return code;
    }

    List<Map> list(String name) { return (List<Map>) db.get(name); }

    Map find(String list, String key, Object value) { return find(list, m -> m.get(key).equals(value)); }

    Map find(String list, Predicate<Map> p) { return list(list).stream().filter(p).findFirst().orElse(null); }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.containsKey(k)) return p.get(k);
        return p.get("StoreCode");
    }

    static String str(Map m, String k) { return (String) m.get(k); }

    static double dbl(Map m, String k) { return m.get(k) == null ? 0 : ((Number) m.get(k)).doubleValue(); }

    /** Money rounded to 2 places; whole values as integers. */
    static Object num(double v) { double r = Math.round(v * 100) / 100.0; return r == Math.rint(r) ? (Object) (long) r : r; }

    static Map env(int code, String message, Object data) { return row("Code", code, "Message", message, "Data", data); }

    static Map row(Object... kv) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
