/*
 * Robolectric tests of the sales report screens. Each test logs in, opens a report from the menu,
 * and compares its rows and totals with what AppDriver.ask returns for the same API, employee and
 * today's dates. Rows are read either through the adapter, which covers rows scrolled out of
 * sight, or from the list's laid-out children, and each row is flattened into its texts joined by
 * "|". The reports covered are item sales, item rank, receipts and their detail, refunds, card and
 * cash payments, and order cancels. The tests exercise sorting, paging, filters by store, type and
 * POS, refresh, and the no-data state.
 */
package com.norretix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.utils.TextFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


/**
 * Jobs 21-28: sales by item, item ranking, receipts and their detail, refunds, card and cash payments, order cancels.
 * A phone-sized screen: on Robolectric's default one the receipt list gets no height at all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SalesListJobsTest {
    /**
     * yyyyMMdd is the date form the report requests use here. It is fixed once, when the class
     * loads.
     */
    static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh driver.
     */
    final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /** What the stand-in answers to the same request (today, the employee's stores when store is ""). */
    static Map<String, Object> ask(String api, String emp, String... kv) {
        // Each request covers today only, with the employee code: E001 for owner and E002 for
        // staff. Extra pairs are appended after these.
        List<String> form = new ArrayList<>(List.of("MNG_EMP_CODE", emp, "FR_HDATE", TODAY, "TO_HDATE", TODAY));
        form.addAll(List.of(kv));
        return AppDriver.ask(api, form.toArray(new String[0]));
    }

    static List<Map<String, Object>> rowsOf(Map<String, Object> answer) {
        return (List<Map<String, Object>>) answer.get("Data");
    }

    static String money(Object v) {
        // Whole currency units (0 decimals). The Shinjuku rank test uses 2.
        return TextFormatter.getCurrencyText(((Number) v).doubleValue(), 0);
    }

    /** Opens a menu entry: from Home through its menu button, from a report screen through its close button. */
    void open(String entry) {
        // Which button is clicked depends on the current screen, so open works both from Home and
        // from inside another report.
        d.click(d.screen() instanceof FragmentHome ? "btMenu" : "btClose").click(entry);
    }

    RecyclerView list(String id) {
        return d.screen().getView().findViewById(AppDriver.id(id));
    }

    /** Every row of the list as its adapter binds it (also those scrolled out of sight): the texts joined by "|". */
    List<String> rows(String id) {
        // The cast to RecyclerView comes from the generic return of findViewById.
        RecyclerView rv = list(id);
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, without recycling, so every
            // row is read whether or not it is laid out. A null adapter gives an empty list.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(texts(h.itemView));
        }
        return out;
    }

    /** The rows that the list shows on the screen: its child views' texts. */
    List<String> shownRows(String id) {
        RecyclerView rv = list(id);
        List<String> out = new ArrayList<>();
        // Only the attached children, in child order, so this is what the screen actually lays
        // out.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    static String texts(View v) {
        // A TextView (buttons included) gives its text plus "|". A group joins its children depth
        // first, and other views add nothing. Visibility is not checked, so a row of name, qty and
        // amount reads "Latte|2|9,000|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    String s(int id) {
        return d.activity.getString(id);
    }

    /** Picks an entry of the shown list dialog (store, type or POS picker). */
    void pick(String field, String entry) {
        d.click(field).click(entry);
    }

    @Test
    public void salesByItemShowsEachItemWithTotals() throws IOException {
        d.launch();
        // Staff's only store is S02.
        d.login("staff", "2222", null);
        open("btSaleItems");
        List<String> expected = new ArrayList<>();
        int qty = 0;
        double amount = 0;
        for (Map<String, Object> m : rowsOf(ask("SalesItem", "E002", "store_Code", "S02"))) {
            expected.add(m.get("ITEM_NAME") + "|" + m.get("QTY") + "|" + money(m.get("TAMT")) + "|");
            // QTY must come back as an Integer for this cast. The sums are compared with the
            // totals bar below.
            qty += (int) m.get("QTY");
            amount += ((Number) m.get("TAMT")).doubleValue();
        }
        // More than one row, so the order comparison means something.
        assertTrue(expected.size() > 1);
        assertEquals(expected, rows("recyclerView"));
        assertEquals(String.valueOf(qty), d.text("txtTotalCount"));
        assertEquals(money(amount), d.text("txtTotalAmount"));
    }

    @Test
    public void itemRankSortsByHeaderBothWaysAndCharts() throws IOException {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        open("btSaleItemRank");
        // An empty store_Code asks for all of the employee's stores.
        List<Map<String, Object>> ranked = rowsOf(ask("SalesItemRank", "E001", "store_Code", ""));
        List<String> names = ranked.stream().map(m -> (String) m.get("ITEM_NAME")).collect(Collectors.toList());
        // Column 0 is the rank, so column 1 holds the names.
        assertEquals(names, column(1));
        // The first row reads rank 1, name, qty, amount and share with "%".
        assertEquals("1|" + names.get(0) + "|" + ranked.get(0).get("QTY") + "|" + money(ranked.get(0).get("TAMT")) + "|" + ranked.get(0).get("QTY_PER") + "%|", rows("recyclerView").get(0));
        assertEquals("100.0%", d.text("txtTotalPer"));

        d.click("countLayout");
        // The first click on the count header sorts ascending and the second descending. The share
        // (column 4) and amount (column 3) headers then start ascending.
        assertTrue(sorted(column(2), 1));
        d.click("countLayout");
        assertTrue(sorted(column(2), -1));
        d.click("shareLayout");
        assertTrue(sorted(column(4), 1));
        d.click("tamtLayout");
        assertTrue(sorted(column(3), 1));

        d.click("btChart");
        assertEquals(View.VISIBLE, d.view("chartLayout").getVisibility());
        com.github.mikephil.charting.charts.BarChart chart = (com.github.mikephil.charting.charts.BarChart) d.view("chart");
        List<String> shown = column(1);
        for (int i = 0; i < shown.size(); i++)
            assertEquals(shown.get(i), chart.getXAxis().valueFormatter.getFormattedValue(i, chart.getXAxis()));
        d.click("btChart2");
        // btChart2 hides the chart again. The view is looked up on the current screen.
        assertEquals(View.GONE, d.screen().getView().findViewById(AppDriver.id("chartLayout")).getVisibility());
    }

    /** Cents of a store whose currency has two digits (Shinjuku): each row's amount keeps them, also under a device locale with a decimal comma. */
    @Test
    public void itemRankRowsKeepCentsUnderACommaLocale() throws IOException {
        java.util.Locale device = java.util.Locale.getDefault();
        // The German locale uses a decimal comma. The finally block restores the default so later
        // tests format as before.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            d.launch();
            d.login("owner", "1111", "Shinjuku");
            open("btSaleItemRank");
            List<String> expected = rowsOf(ask("SalesItemRank", "E001", "store_Code", "")).stream()
                    .map(m -> m.get("RANK") + "|" + m.get("ITEM_NAME") + "|" + m.get("QTY") + "|"
                            + TextFormatter.getCurrencyText(((Number) m.get("TAMT")).doubleValue(), 2) + "|" + m.get("QTY_PER") + "%|")
                    .collect(Collectors.toList());
            // Amounts keep two decimals under the comma, so 4.25 shows as "4,25".
            assertTrue(expected.stream().anyMatch(r -> r.contains("Lemonade|1|4,25|")));
            assertEquals(expected, rows("recyclerView"));
            // The rows on screen are the first ones of the full list, so the laid-out views agree
            // with the adapter.
            assertEquals(expected.subList(0, shownRows("recyclerView").size()), shownRows("recyclerView"));
        } finally {
            java.util.Locale.setDefault(device);
        }
    }

    List<String> column(int i) {
        // split takes a regex, so the bar is escaped. A trailing empty piece is dropped, and index
        // i counts from 0.
        return rows("recyclerView").stream().map(r -> r.split("\\|")[i]).collect(Collectors.toList());
    }

    static boolean sorted(List<String> values, int direction) {
        for (int i = 1; i < values.size(); i++)
            if (direction * Double.compare(number(values.get(i - 1)), number(values.get(i))) > 0) return false;
        return true;
    }

    static double number(String shown) {
        // Strips thousands commas and the percent sign, so "1,234" gives 1234 and "12.5%" gives
        // 12.5.
        return Double.parseDouble(shown.replaceAll("[,%]", ""));
    }

    @Test
    public void receiptsLoadPagesOfTenAsTheListScrolls() throws IOException {
        d.launch();
        d.login("owner", "1111", "Hongdae");
        open("btSaleReceipt");
        // PAGESIZE 100 fetches every receipt in one answer to compare against. The screen itself
        // loads 10 at a time.
        Map<String, Object> all = ask("SalesReceipt", "E001", "store_Code", "", "PAGESIZE", "100");
        assertEquals(10, rows("recyclerView").size());
        // The total covers all of the day's receipts, not just the loaded page.
        assertEquals(money(((Map) all.get("Total")).get("TAMT")), d.text("txtTotalAmount"));
        Map<String, Object> now = (Map<String, Object>) ask("SalesNow/DD", "E001", "store_Code", "").get("Data");
        assertEquals(money(now.get("TAMT")), d.text("txtSaleDayAmount"));
        // The day's count shows with the count-unit string after it.
        assertEquals(now.get("CNT") + s(R.string.countUnit), d.text("txtSaleDayCount"));

        // the next page comes as the list scrolls to its end (a scroll callback that runs while the list lays itself out)
        d.scroll("recyclerView");
        // One scroll to the end adds the second page: 20 rows in the API's order.
        assertEquals(receipts(all).subList(0, 20), rows("recyclerView"));

        // a second search after a full page starts again from the first page, once, and the screen shows its rows
        pick("storeLayout", "Gangnam");
        d.click("btSearch");
        List<String> links = receipts(ask("SalesReceipt", "E001", "store_Code", "S01", "PAGESIZE", "100"));
        // Gangnam has between 11 and 19 receipts, so a second page exists and is the last one.
        assertTrue(links.size() > 10 && links.size() < 20);
        assertEquals(links.subList(0, 10), rows("recyclerView"));
        List<String> shown = shownRows("recyclerView");
        assertFalse(shown.isEmpty());
        assertEquals(links.subList(0, shown.size()), shown);

        d.scroll("recyclerView");
        // The second scroll finds no further page and changes nothing.
        assertEquals(links, rows("recyclerView"));
        d.scroll("recyclerView");
        assertEquals(links, rows("recyclerView"));
    }

    /** A store picked without a new search leaves the shown list's next page to the search that loaded it. */
    @Test
    public void receiptsNextPageKeepsTheSearchOfTheShownList() throws IOException {
        d.launch();
        d.login("owner", "1111", "Hongdae");
        open("btSaleReceipt");
        Map<String, Object> all = ask("SalesReceipt", "E001", "store_Code", "", "PAGESIZE", "100");
        // The store is picked without a search. The next page must still belong to the first
        // search, which covered all stores.
        pick("storeLayout", "Gangnam");
        d.scroll("recyclerView");
        List<String> twenty = receipts(all).subList(0, 20);
        assertEquals(twenty, rows("recyclerView"));
        List<String> shown = shownRows("recyclerView");
        assertFalse(shown.isEmpty());
        // The laid-out rows form a run within the 20 loaded rows, whichever part is scrolled into
        // view.
        assertTrue(java.util.Collections.indexOfSubList(twenty, shown) >= 0);
        assertEquals(money(((Map) all.get("Total")).get("TAMT")), d.text("txtTotalAmount"));
    }

    static List<String> receipts(Map<String, Object> answer) {
        // A receipt row reads link, time and amount.
        return rowsOf(answer).stream().map(m -> m.get("CHECK_LINK") + "|" + m.get("MOD_DATE") + "|" + money(m.get("TAMT")) + "|").collect(Collectors.toList());
    }

    @Test
    public void receiptNumberSearchAndItsClearIcon() {
        d.launch();
        d.login("staff", "2222", null);
        open("btSaleReceipt");
        List<String> before = rows("recyclerView");
        // The receipt number of the second row, taken from the first field.
        String link = before.get(1).split("\\|")[0];

        d.click("receiptLayout");
        d.type("", link);
        d.click("md_buttonDefaultPositive");
        assertEquals(link, d.text("txtReceiptNo"));
        d.click("btSearch");
        // A search by number returns only that receipt.
        assertEquals(List.of(before.get(1)), rows("recyclerView"));

        d.click("txtReceiptAll");
        assertEquals(s(R.string.all), d.text("txtReceiptNo"));
        // The clear icon resets the number to "all" and hides itself, keeping its space
        // (INVISIBLE).
        assertEquals(View.INVISIBLE, d.screen().getView().findViewById(AppDriver.id("txtReceiptAll")).getVisibility());
        d.click("btSearch");
        assertEquals(before, rows("recyclerView"));

        // an empty number also means every receipt
        d.click("receiptLayout");
        d.type("", "");
        d.click("md_buttonDefaultPositive");
        assertEquals(s(R.string.all), d.text("txtReceiptNo"));
    }

    @Test
    public void receiptDetailShowsItemAndPaymentLinesWithTotals() throws IOException {
        d.launch();
        d.login("staff", "2222", null);
        open("btSaleReceipt");
        String tapped = rows("recyclerView").get(3);
        // Scrolls row 3 into view so its text can be clicked.
        list("recyclerView").scrollToPosition(3);
        d.settle();
        d.click(tapped.split("\\|")[0]);
        assertTrue(d.screen() instanceof FragmentSaleReceiptDetail);
        // The detail request uses SALENUM and POS_CODE from row 3 of the same default receipt
        // answer.
        Map<String, Object> row = rowsOf(ask("SalesReceipt", "E002", "store_Code", "S02")).get(3);
        Map<String, Object> detail = (Map<String, Object>) ask("SalesReceiptDetail", "E002", "store_Code", "S02", "HDATE", TODAY,
                "salenum", (String) row.get("SALENUM"), "pos_code", (String) row.get("POS_CODE")).get("Data");
        // The second round runs after btRefresh and expects the same detail, reloaded.
        for (int round = 0; round < 2; round++) {
            assertEquals(tapped.split("\\|")[0], d.text("txtReceiptNo"));
            List<String> items = rows("recyclerViewItem"), pays = rows("recyclerViewPay");
            List<Map<String, Object>> itemRows = (List) detail.get("ITEM"), payRows = (List) detail.get("AC");
            assertTrue(itemRows.size() > 1);
            assertEquals(itemRows.size(), items.size());
            assertEquals(payRows.size(), pays.size());
            int qty = 0;
            for (int i = 0; i < items.size(); i++) {
                // Only the name and qty prefix is compared. Anything after it in the row is not
                // checked.
                assertTrue(items.get(i).startsWith(itemRows.get(i).get("ITEM_NAME") + "|" + itemRows.get(i).get("QTY") + "|"));
                qty += (int) itemRows.get(i).get("QTY");
            }
            assertEquals(String.valueOf(qty), d.text("txtTotalCount"));
            assertEquals(money(detail.get("TAMT")), d.text("txtTotalAmount"));
            assertEquals(money(detail.get("TAMT")), d.text("txtTotalAmount2"));
            // The first payment line reads payment name and amount.
            assertEquals(payRows.get(0).get("PAYMENT_NAME") + "|" + money(payRows.get(0).get("PAYAMT")) + "|", pays.get(0));
            d.click("btRefresh");
        }
    }

    @Test
    public void refundsShowTimeItemAndQty() throws IOException {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        open("btSalesRefund");
        List<String> expected = rowsOf(ask("SalesRefund", "E001", "store_Code", "")).stream()
                .map(m -> m.get("MOD_DATE") + "|" + m.get("ITEM_NAME") + "|" + m.get("QTY") + "|").collect(Collectors.toList());
        assertTrue(expected.size() > 1);
        assertEquals(expected, rows("recyclerView"));
    }

    @Test
    public void cardPaymentsFilterByTypeAndByPosOfTheChosenStore() throws IOException {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        open("btSalesPayCard");
        // Empty store, POS and type strings give all of today's card payments, and the total is
        // their summed PAYAMT.
        assertEquals(card("", "", ""), rows("recyclerView"));
        assertEquals(money(rowsOf(ask("SalesPayCard", "E001", "store_Code", "")).stream().mapToDouble(m -> ((Number) m.get("PAYAMT")).doubleValue()).sum()),
                d.text("txtTotalAmount"));

        // "Credit approval" is sent as APP_TYPE "1".
        pick("typeLayout", s(R.string.creditApproval));
        d.click("btSearch");
        List<String> credit = card("", "", "1");
        // The filtered list is non-trivial and strictly smaller than the whole.
        assertTrue(credit.size() > 1 && credit.size() < card("", "", "").size());
        assertEquals(credit, rows("recyclerView"));

        pick("storeLayout", "Hongdae");
        pick("typeLayout", s(R.string.all));
        d.click("posLayout");
        // The POS picker lists the POS of the chosen store (Hongdae), so Gangnam's "Counter 1" is
        // absent.
        assertNull(AppDriver.find(d.root(), "Counter 1"));
        d.click("Counter");
        d.click("btSearch");
        // Hongdae's "Counter" is POS "01".
        assertEquals(card("S02", "01", ""), rows("recyclerView"));
        assertEquals("Counter", d.text("txtPos"));
    }

    List<String> card(String store, String pos, String type) throws IOException {
        return rowsOf(ask("SalesPayCard", "E001", "store_Code", store, "POS_CODE", pos, "APP_TYPE", type)).stream()
                .map(m -> m.get("MOD_DATE") + "|" + m.get("CARD_COMPANY_NAME") + "|"
                        + s((int) m.get("APP_TYPE") == 1 ? R.string.approval : (int) m.get("APP_TYPE") == 2 ? R.string.cancel : R.string.signApproval)
                        + "|" + money(m.get("PAYAMT")) + "|").collect(Collectors.toList());
    }

    @Test
    public void cashPaymentsFilterByTypeAndByPosOfTheChosenStore() throws IOException {
        d.launch();
        d.login("owner", "1111", "Hongdae");
        open("btSalesPayCash");
        List<Map<String, Object>> all = rowsOf(ask("SalesPayCash2", "E001", "store_Code", ""));
        assertTrue(all.size() > 1);
        // Every cash row shows the approval text, and its second field is the receipt link.
        assertEquals(all.stream().map(m -> m.get("MOD_DATE") + "|" + m.get("CHECK_LINK") + "|" + s(R.string.approval) + "|" + money(m.get("PAYAMT")) + "|")
                .collect(Collectors.toList()), rows("recyclerView"));
        assertEquals(money(all.stream().mapToDouble(m -> ((Number) m.get("PAYAMT")).doubleValue()).sum()), d.text("txtTotalAmount"));

        // no cancelled cash receipt today: the list says so
        pick("typeLayout", s(R.string.cancelApproval));
        d.click("btSearch");
        // The API confirms there are no cancelled cash payments today, so the no-data text is
        // expected.
        assertEquals(0, rowsOf(ask("SalesPayCash2", "E001", "store_Code", "", "APP_TYPE", "2")).size());
        assertEquals(s(R.string.historyNoData), d.text("txtNoData"));

        pick("typeLayout", s(R.string.approval));
        pick("storeLayout", "Gangnam");
        pick("posLayout", "Counter 2");
        d.click("btSearch");
        // Gangnam's "Counter 2" is POS "02". Approval is APP_TYPE "1".
        List<Map<String, Object>> pos2 = rowsOf(ask("SalesPayCash2", "E001", "store_Code", "S01", "POS_CODE", "02", "APP_TYPE", "1"));
        assertEquals(pos2.size(), rows("recyclerView").size());
        assertEquals(pos2.get(0).get("CHECK_LINK"), rows("recyclerView").get(0).split("\\|")[1]);
    }

    @Test
    public void orderCancelsFilterByPosOfTheChosenStoreWithTotalQty() throws IOException {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        open("btOrderCancelList");
        List<Map<String, Object>> all = rowsOf(ask("OrderCancel", "E001", "store_Code", ""));
        assertTrue(all.size() > 1);
        List<String> shown = rows("recyclerView");
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> m = all.get(i);
            // The first two characters of both dates are dropped from the displayed text.
            assertEquals(m.get("POS_NAME") + "|" + m.get("TAB_NAME") + "|" + ((String) m.get("ORDER_DATE")).substring(2) + "|"
                    + ((String) m.get("CANCEL_DATE")).substring(2) + "|" + m.get("ITEM_NAME") + "|" + m.get("QTY") + "|", shown.get(i));
        }
        // The total counts the summed QTY, not the number of rows.
        assertEquals(String.valueOf(all.stream().mapToInt(m -> (int) m.get("QTY")).sum()), d.text("txtTotalCount"));

        pick("storeLayout", "Shinjuku");
        pick("posLayout", "Register");
        d.click("btSearch");
        // Shinjuku's "Register" is POS "01".
        assertEquals(rowsOf(ask("OrderCancel", "E001", "store_Code", "S03", "POS_CODE", "01")).size(), rows("recyclerView").size());
        assertTrue(rows("recyclerView").get(0).startsWith("Register|"));
    }

    /** A screen handed data without refresh keeps its rows; its refresh then loads again, and the menu's next handoff resets it. */
    @Test
    public void screensHandedDataWithoutRefreshStillRefresh() {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        // The screens show dates in "yyyy. MM. dd" form.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy. MM. dd"));
        for (String entry : List.of("btSaleItems", "btSaleItemRank", "btSalesRefund", "btOrderCancelList", "btSalesPayCard", "btSalesPayCash")) {
            open(entry);
            BaseFragment screen = d.screen();
            List<String> shown = rows("recyclerView");
            assertFalse(entry, shown.isEmpty());
            d.click("btClose");
            // Hands the same screen back with refresh false. It must keep its rows instead of
            // loading again.
            d.activity.replaceFragment(screen, new java.util.HashMap<>(Map.of("refresh", false)), 0, 0);
            d.settle();
            assertEquals(entry, shown, rows("recyclerView"));

            // A start of tomorrow has no sales, so the refresh must give zero rows.
            d.click("txtStart").date(LocalDate.now().plusDays(1));
            d.click("btRefresh");
            assertEquals(entry, 0, rows("recyclerView").size());
            // Opening from the menu again resets the start to today and reloads.
            open(entry);
            assertEquals(entry, today, d.text("txtStart"));
            assertEquals(entry, shown, rows("recyclerView"));
        }
    }

    /** The rules all these report screens share: one store opens no picker, a start after the finish moves the finish, no rows show the no-data text without totals. */
    @Test
    public void oneStoreNoPickerStartAfterFinishAndNoData() {
        d.launch();
        d.login("staff", "2222", null);
        open("btSaleItemRank");
        d.click("storeLayout");
        // With one store, no picker opens. An earlier dialog, if any, must not be showing either.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Moving the start past the finish pulls the finish to the same day.
        d.click("txtStart").date(tomorrow);
        String day = tomorrow.format(DateTimeFormatter.ofPattern("yyyy. MM. dd"));
        assertEquals(day, d.text("txtStart"));
        assertEquals(day, d.text("txtFinish"));

        d.click("btSearch");
        assertEquals(s(R.string.saleNoData), d.text("txtNoData"));
        assertEquals(0, rows("recyclerView").size());
        // With no rows, the totals bar is hidden entirely (GONE).
        assertEquals(View.GONE, d.screen().getView().findViewById(AppDriver.id("totalLayout")).getVisibility());
    }
}
