/*
 * Robolectric tests that drive the sales and table screens through AppDriver and check what each
 * screen shows against data fetched directly from the server with the same form fields. Every test
 * launches the app, logs in and opens a menu entry, then compares on-screen text, list sizes and
 * chart bars with sums computed here. The request helpers build on each other: ask adds the
 * owner's employee code, rows adds a store and a date range, and num, sum and money turn the
 * returned rows into expected text. The server is started once for the class, so a test that
 * changes its orders or the JVM's default time zone puts them back in a finally block.
 */
package com.norretix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.norretix.cloud.item.SaleMonthItem;
import com.norretix.cloud.utils.TextFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Jobs 13-20: table state and detail, daily / weekday / monthly / hourly sales, the day or month detail, sales summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp")
@SuppressWarnings({"unchecked", "rawtypes"})
public class SalesReportJobsTest {
    // Gives eight-digit dates for FR_HDATE and TO_HDATE; the monthly request keeps only the first
    // six characters of it.
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    // Read once when the class loads, so every test and every expected value uses the same day.
    static final LocalDate TODAY = LocalDate.now();
    // JUnit creates a new instance for each test method, so each test gets its own driver.
    AppDriver d = new AppDriver();

    // Runs once before any test, so every test in the class shares the same server and its data.
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /** What the stand-in answers (its "Data") for this form request of the owner, asked directly. */
    static Object ask(String api, String... kv) {
        // The list must be an ArrayList because List.of is immutable and the caller's pairs are
        // appended to it.
        List<String> form = new ArrayList<>(List.of("MNG_EMP_CODE", "E001"));
        form.addAll(List.of(kv));
        // The pairs alternate field name and value. Only the Data entry is returned, and the
        // caller casts it to a list of rows or to a single map depending on the API.
        return AppDriver.ask(api, form.toArray(new String[0])).get("Data");
    }

    static List<Map> rows(String api, String store, LocalDate from, LocalDate to) throws Exception {
        // An empty store code asks for every store, matching the screens' All choice.
        return (List<Map>) ask(api, "store_Code", store, "FR_HDATE", from.format(YMD), "TO_HDATE", to.format(YMD));
    }

    static double num(Map m, String key) {
        // Accepts integer or decimal values alike; a missing key throws a NullPointerException, so
        // rows passed here must carry the key.
        return ((Number) m.get(key)).doubleValue();
    }

    static double sum(List<Map> rows, String key) {
        // An empty list sums to 0.
        return rows.stream().mapToDouble(m -> num(m, key)).sum();
    }

    static String money(double v) {
        return TextFormatter.getCurrencyText(v, 0); // Gangnam, the app's store, has 0 digits
    }

    AppDriver open(String menuEntry) {
        d.launch();
        return d.login("owner", "1111", "Gangnam").click("btMenu").click(menuEntry);
    }

    RecyclerView list() {
        return (RecyclerView) d.view("recyclerView");
    }

    View row(int position) {
        // RecyclerView only binds rows near the visible area, so the scroll and settle are needed
        // before findViewHolderForAdapterPosition can return a holder.
        list().scrollToPosition(position);
        d.settle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    String cell(int position, String id) {
        return ((TextView) row(position).findViewById(AppDriver.id(id))).getText().toString();
    }

    String str(int id) {
        return d.activity.getString(id);
    }

    void pickStore(String name) {
        d.click("storeLayout").click(name);
    }

    /** The stand-in's current-period amount (SalesNow/DD, DW or MM) of the store, as the screen shows it. */
    static String nowAmount(String api, String store) {
        // The current-period requests take only a store code, no dates, and answer with one map
        // rather than a list of rows.
        return money(num((Map) ask(api, "store_Code", store), "TAMT"));
    }

    /** Search and refresh show the current period of the store picked before them. */
    void summaryFollowsThePickedStore(String api, String view) {
        // S01 is the code for Gangnam and S02 for Hongdae, so each click must show that store's
        // own amount.
        pickStore("Gangnam");
        d.click("btSearch");
        assertEquals(nowAmount(api, "S01"), d.text(view));
        pickStore("Hongdae");
        d.click("btRefresh");
        assertEquals(nowAmount(api, "S02"), d.text(view));
    }

    /** Picks a day in the date dialog the view opens. */
    void pickDate(String view, LocalDate day) {
        d.click(view).date(day);
    }

    /** The bars the chart on screen was given: {x, y} per entry. */
    List<float[]> bars() throws Exception {
        // Reads the chart's data field by reflection because the test needs the exact entries
        // handed to the chart; only the first data set is read.
        Field f = BarChart.class.getDeclaredField("data");
        f.setAccessible(true);
        BarData data = (BarData) f.get(d.view("chart"));
        List<float[]> bars = new ArrayList<>();
        for (int i = 0; i < data.dataSets.get(0).getEntryCount(); i++) {
            BarEntry e = data.dataSets.get(0).getEntryForIndex(i);
            bars.add(new float[]{e.getX(), e.getY()});
        }
        return bars;
    }

    @Test
    public void tableStateListsTheOpenTablesOfTheChosenStore() throws Exception {
        open("btTableState");
        List<Map> gangnam = (List<Map>) ask("OrderTableStatus", "store_Code", "S01");
        assertEquals("Gangnam", d.text("txtStoreName"));
        // The row count, the count label and the amount label must all agree with the server's
        // open tables for S01.
        assertEquals(gangnam.size(), list().getAdapter().getItemCount());
        assertEquals(String.valueOf(gangnam.size()), d.text("txtOrderTableCount"));
        assertEquals(money(sum(gangnam, "TAMT")), d.text("txtOrderTableAmount"));
        assertEquals("11:30:00", cell(0, "txtStartTime"));

        pickStore(str(R.string.all));
        d.click("btRefresh");
        // The same request with an empty store code returns the tables of every store.
        List<Map> all = (List<Map>) ask("OrderTableStatus", "store_Code", "");
        assertTrue(all.size() > gangnam.size());
        assertEquals(String.valueOf(all.size()), d.text("txtOrderTableCount"));
        assertEquals(money(sum(all, "TAMT")), d.text("txtOrderTableAmount"));

        // Empties the orders list inside the server's private db map so that refresh finds no
        // tables. It is restored in finally because the server is shared with every other test in
        // the class.
        Field db = AppDriver.server.getClass().getDeclaredField("db");
        db.setAccessible(true);
        List<Map> orders = (List<Map>) ((Map) db.get(AppDriver.server)).get("orders"), saved = new ArrayList<>(orders);
        orders.clear();
        try {
            d.click("btRefresh");
            assertEquals(str(R.string.orderTableNoData), d.text("txtNoData"));
            assertEquals("0", d.text("txtOrderTableCount"));
        } finally {
            orders.addAll(saved);
        }
    }

    @Test
    public void tableDetailShowsTheLinesOfTheTappedTableOfAnyStore() {
        open("btTableState");
        pickStore(str(R.string.all));
        d.click("btRefresh").click("Table A"); // Hongdae's table, while the app's store is Gangnam
        assertTrue(d.screen() instanceof FragmentTableStateDetail);
        assertEquals("Table A", d.text("table_name_text"));
        // The table total is the sum of its two lines, 11,000 plus 6,000.
        assertEquals("17,000", d.text("payment_amount_text"));
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("Vanilla Latte", cell(0, "txtMenuName"));
        assertEquals("2", cell(0, "txtQty"));
        assertEquals("11,000", cell(0, "txtAmount"));
        assertEquals("Cheesecake", cell(1, "txtMenuName"));
        assertEquals("6,000", cell(1, "txtAmount"));

        d.back(); // the list keeps the store picked for it
        assertEquals(str(R.string.all), d.text("txtStoreName"));
        d.click("Table 1");
        assertEquals("Americano", cell(0, "txtMenuName"));
        assertEquals("9,000", cell(0, "txtAmount"));
    }

    @Test
    public void dailySalesShowsDaysTotalsTodayAndChartAndRefreshesForThePickedStore() throws Exception {
        open("btSaleDay");
        // Seven days back plus today is an eight-day range, which is why the chart has eight bars.
        LocalDate from = TODAY.minusDays(7);
        List<Map> all = rows("SalesDD", "", from, TODAY);
        assertEquals(str(R.string.all), d.text("txtStoreName"));
        assertEquals(all.size(), list().getAdapter().getItemCount());
        assertEquals(money(sum(all, "TAMT")), d.text("txtTotalAmount"));
        assertEquals(String.valueOf((int) sum(all, "CNT")), d.text("txtTotalCount"));
        assertEquals(nowAmount("SalesNow/DD", ""), d.text("txtSaleDayAmount"));

        d.click("btChart");
        List<float[]> bars = bars();
        assertEquals(8, bars.size()); // one bar a day, days without sales at 0
        for (Map r : all) {
            // The bar index is the number of days since the start, so a row dated three days after
            // from must land on bar 3.
            int x = (int) (LocalDate.parse((String) r.get("HDATE"), YMD).toEpochDay() - from.toEpochDay());
            assertEquals(num(r, "TAMT"), bars.get(x)[1], 0.01);
        }
        // Only days returned by the server may have nonzero bars, so every other day must be drawn
        // at 0.
        assertEquals(all.size(), bars.stream().filter(b -> b[1] != 0).count());

        pickStore("Gangnam");
        d.click("btRefresh");
        List<Map> gangnam = rows("SalesDD", "S01", from, TODAY);
        assertEquals(gangnam.size(), list().getAdapter().getItemCount());
        assertEquals(money(sum(gangnam, "TAMT")), d.text("txtTotalAmount"));
        assertEquals(nowAmount("SalesNow/DD", "S01"), d.text("txtSaleDayAmount"));
        // Makes sure the refresh really replaced the all-store totals instead of leaving them
        // unchanged.
        assertFalse(d.text("txtTotalAmount").equals(money(sum(all, "TAMT"))));
    }

    @Test
    public void dayDetailShowsReceiptsAndTheEightPaymentKinds() throws Exception {
        open("btSaleDay");
        pickStore("Gangnam");
        d.click("btSearch");
        assertEquals(nowAmount("SalesNow/DD", "S01"), d.text("txtSaleDayAmount"));
        // get(0) fails if Gangnam has no sales today, so the server data must include today.
        Map today = rows("SalesDD", "S01", TODAY, TODAY).get(0);
        row(list().getAdapter().getItemCount() - 1).performClick(); // the last row is today
        d.settle();
        assertTrue(d.screen() instanceof FragmentSaleDetail);
        assertEquals(str(R.string.saleDayDetailTitle1), d.text("txtTitle1"));
        assertEquals("Gangnam", d.text("txtStoreName"));
        assertEquals(TODAY.format(DateTimeFormatter.ofPattern("yyyy. MM. dd")), d.text("txtDate"));
        assertEquals(String.valueOf((int) num(today, "CNT")), d.text("txtReceipCount"));
        // Each pair maps a server suffix to a view id prefix; for example, CNT_CASH1 is shown in
        // txtCashCount and PAY_CASH1 in txtCashAmount.
        String[][] kinds = {{"CASH1", "txtCash"}, {"CASH2", "txtCashReceipt"}, {"CARD", "txtCreditCard"}, {"GIFT", "txtGiftCard"},
                {"CHECK", "txtCheckMoney"}, {"POINT", "txtPoint"}, {"TAB", "txtTab"}, {"OTHER", "txtOther"}};
        double paid = 0;
        int count = 0;
        for (String[] k : kinds) {
            // Every kind must be nonzero, so a label stuck at 0 cannot match by chance.
            assertTrue(k[0], num(today, "CNT_" + k[0]) > 0);
            assertEquals(k[0], String.valueOf((int) num(today, "CNT_" + k[0])), d.text(k[1] + "Count"));
            assertEquals(k[0], money(num(today, "PAY_" + k[0])), d.text(k[1] + "Amount"));
            paid += num(today, "PAY_" + k[0]);
            count += (int) num(today, "CNT_" + k[0]);
        }
        assertEquals(String.valueOf(count), d.text("txtTotalCount"));
        assertEquals(money(paid), d.text("txtTotalAmount"));
        assertEquals(money(num(today, "TAMT")), d.text("txtSaleDayTotalAmount"));
        // The eight payment kinds must add up to the day's total sales.
        assertEquals(d.text("txtTotalAmount"), d.text("txtSaleDayTotalAmount"));
    }

    @Test
    public void weekdaySalesShowsDaysOfTheWeekTotalsAveragesThisWeekAndChart() throws Exception {
        open("btSaleDayOfWeek");
        // The start date is picked by hand because the screen's default range is not what this
        // test checks.
        LocalDate from = TODAY.minusDays(14);
        pickDate("txtStart", from);
        d.click("btSearch");
        List<Map> all = rows("SalesDW", "", from, TODAY);
        // The server answers with one row per weekday, even over a fourteen-day range.
        assertEquals(7, all.size());
        assertEquals(7, list().getAdapter().getItemCount());
        assertEquals(str(R.string.sunday), cell(0, "txtDayOfWeek"));
        assertEquals(str(R.string.saturday), cell(6, "txtDayOfWeek"));
        double total = sum(all, "TAMT");
        assertEquals(money(total), d.text("txtTotalAmount"));
        assertEquals(String.valueOf((int) sum(all, "CNT")), d.text("txtTotalCount"));
        // The average always divides by 7, whatever the range.
        assertEquals(money(total / 7), d.text("txtAverageAmount"));
        assertEquals(nowAmount("SalesNow/DW", ""), d.text("txtSaleWeekAmount"));

        d.click("btChart");
        List<float[]> bars = bars();
        assertEquals(7, bars.size());
        // DW runs from 1 to 7 starting at Sunday, matching row 0 of the list, so the bar index is
        // DW minus 1.
        for (Map r : all) assertEquals(num(r, "TAMT"), bars.get(Integer.parseInt((String) r.get("DW")) - 1)[1], 0.01);

        summaryFollowsThePickedStore("SalesNow/DW", "txtSaleWeekAmount");
    }

    @Test
    public void monthlySalesShowsMonthsTotalsThisMonthAndChartAndARowOpensTheMonthDetail() throws Exception {
        open("btSaleMonth");
        // The first day of the month two months back makes a three-month range, so the chart has
        // three bars.
        LocalDate from = TODAY.minusMonths(2).withDayOfMonth(1);
        List<Map> all = (List<Map>) ask("SalesMM", "store_Code", "", "FR_HDATE", from.format(YMD).substring(0, 6), "TO_HDATE", TODAY.format(YMD).substring(0, 6));
        assertEquals(all.size(), list().getAdapter().getItemCount());
        assertTrue(all.size() > 1);
        assertEquals(money(sum(all, "TAMT")), d.text("txtTotalAmount"));
        assertEquals(money(sum(all, "DC")), d.text("txtTotalDiscount"));
        ((SaleMonthItem) ((FastItemAdapter) list().getAdapter()).getAdapterItem(0)).rowMap.remove("DC"); // a row without a discount
        list().getAdapter().notifyItemChanged(0);
        assertEquals(money(0), cell(0, "txtDiscount"));
        double thisMonth = num((Map) ask("SalesNow/MM", "store_Code", ""), "TAMT");
        assertEquals(money(thisMonth), d.text("txtSaleMonthAmount"));

        d.click("btChart");
        List<float[]> bars = bars();
        assertEquals(3, bars.size());
        // The last of the three bars is the current month and must equal its current-period
        // amount.
        assertEquals(thisMonth, bars.get(2)[1], 0.01);

        // The last list row is the current month, and tapping it opens the month view of the same
        // detail screen.
        row(all.size() - 1).performClick();
        d.settle();
        assertTrue(d.screen() instanceof FragmentSaleDetail);
        assertEquals(str(R.string.saleMonthDetailTitle1), d.text("txtTitle1"));
        assertEquals(TODAY.format(DateTimeFormatter.ofPattern("yyyy. MM")), d.text("txtDate"));
        assertEquals(money(thisMonth), d.text("txtSaleDayTotalAmount"));
        d.back();
        assertTrue(d.screen() instanceof FragmentSaleMonth);
    }

    @Test
    public void hourlySalesShowsHoursTotalsWithTheAverageUnitPriceTodayAndChart() throws Exception {
        open("btSaleTime");
        List<Map> all = rows("SalesHH", "", TODAY, TODAY);
        assertTrue(all.size() > 1);
        assertEquals(all.size(), list().getAdapter().getItemCount());
        double amount = sum(all, "TAMT");
        // The total count also divides the amount to get the unit price below.
        int count = (int) sum(all, "CNT");
        assertEquals(String.valueOf(count), d.text("txtTotalCount"));
        assertEquals(money(amount), d.text("txtTotalAmount"));
        // The unit price is truncated to an int before formatting; for example, 25,000 over 3
        // sales shows as 8,333.
        assertEquals(money((int) (amount / count)), d.text("txtTotalUnitPrice"));
        assertEquals(nowAmount("SalesNow/DD", ""), d.text("txtSaleDayAmount"));

        d.click("btChart");
        List<float[]> bars = bars();
        // The chart has one bar per hour, and HNUM, from 0 to 23, is used directly as the bar
        // index.
        assertEquals(24, bars.size());
        for (Map r : all) assertEquals(num(r, "TAMT"), bars.get((int) num(r, "HNUM"))[1], 0.01);

        summaryFollowsThePickedStore("SalesNow/DD", "txtSaleDayAmount");
    }

    @Test
    public void dailyChartKeepsTheLastDayAcrossAClockChange() throws Exception {
        // The default time zone is JVM-wide, so it is saved here and restored in finally for the
        // other tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin")); // clocks go forward on 29 March 2026
        try {
            open("btSaleDay");
            pickDate("txtStart", LocalDate.of(2026, 3, 27));
            pickDate("txtFinish", LocalDate.of(2026, 3, 31));
            d.click("btSearch").click("btChart");
            // The range from 27 to 31 March inclusive is five days, so the day that crosses the
            // clock change must not drop a bar.
            assertEquals(5, bars().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void salesSummaryShowsStoresTotalsChartAndNoDataText() throws Exception {
        open("btSaleSummary");
        // This API uses STORE_CODE in upper case and also takes the allStore flag.
        List<Map> all = (List<Map>) ask("SalesSummary", "STORE_CODE", "", "FR_HDATE", TODAY.format(YMD), "TO_HDATE", TODAY.format(YMD), "allStore", "0");
        assertTrue(all.size() > 1);
        assertEquals(str(R.string.all), d.text("storeSearchTxt"));
        assertEquals(all.size(), list().getAdapter().getItemCount());
        assertEquals(all.get(0).get("STORE_NAME"), cell(0, "storeNameTxt"));
        assertEquals(money(sum(all, "SALE_TAMT")), d.text("totalPayAmountTxt"));
        assertEquals(money(sum(all, "ORDER_TAMT")), d.text("totalOrderAmountTxt"));
        // The total sales amount is the payment total plus the order total.
        assertEquals(money(sum(all, "SALE_TAMT") + sum(all, "ORDER_TAMT")), d.text("totalSalesAmountTxt"));

        // Here, this click opens the chart.
        d.click("closeChartLayout");
        List<float[]> bars = bars();
        assertEquals(all.size(), bars.size());
        // The bars follow the order of the server's rows, one bar per store.
        for (int i = 0; i < all.size(); i++) assertEquals(num(all.get(i), "SALE_TAMT"), bars.get(i)[1], 0.01);
        d.back(); // closes the chart first

        pickDate("daySearchLayout", TODAY.minusYears(1)); // a day without sales
        d.click("searchLayout");
        assertEquals(str(R.string.saleNoData), d.text("txtNoData"));
        // Choosing the second sales condition lists every store even when none has sales.
        d.click("sales_conditions_layout").click(str(R.string.sales_conditions_option_title_2));
        assertEquals(3, list().getAdapter().getItemCount()); // every store, at 0
        assertEquals(money(0), d.text("totalPayAmountTxt"));
    }

    @Test
    public void datePickersKeepStartNotAfterFinishAndOneStorePickersStayClosed() throws Exception {
        d.launch();
        // The staff login passes no store, and the app opens on Hongdae as that account's only
        // store.
        d.login("staff", "2222", null).click("btMenu").click("btSaleDay");
        assertEquals("Hongdae", d.text("txtStoreName"));
        d.click("storeLayout"); // one store: nothing to pick
        // Passes if no dialog was ever shown or if the latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        LocalDate day = TODAY.minusDays(1);
        pickDate("txtFinish", TODAY.minusDays(10)); // a finish before the start pulls the start back to it
        assertEquals(d.text("txtFinish"), d.text("txtStart"));
        pickDate("txtStart", day); // a start after the finish pulls the finish along
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy. MM. dd")), d.text("txtFinish"));
        d.click("btSearch");
        // The search covers a single day, so the list has one row whose amount is that day's
        // Hongdae total.
        Map hongdae = rows("SalesDD", "S02", day, day).get(0);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(money(num(hongdae, "TAMT")), d.text("txtTotalAmount"));
    }
}
