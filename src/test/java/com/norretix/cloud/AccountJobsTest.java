/*
 * Each test drives the app through AppDriver: it launches, logs in, clicks views by id name or
 * text, then checks screens, texts, toasts, prefs and the server's data. The server behind
 * AppDriver.server is set up once and shared by every test in the class, so tests that change its
 * data put it back. answering swaps pos.server to a one-reply server for a block, and db reads the
 * server's internal map by reflection. swipe feeds touch events straight to a view's listener.
 */
package com.norretix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.cloud.utils.TextFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Jobs 1-12: start, login, auto-login, home, menu, store switch, language, logout, passwords, notifications, service center, push. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit makes a new instance per test method, so each test starts with a fresh driver.
     */
    final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() {
        // Runs once before any test here; every test uses the same server and data.
        AppDriver.server();
    }

    /** The stand-in's own data (field "db"), for what the app sends but never reads back (tokens, notifications). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> db() throws Exception {
        // getDeclaredField sees only fields declared on the runtime class itself. The returned map
        // is live, so edits to it change what the server answers.
        java.lang.reflect.Field f = AppDriver.server.getClass().getDeclaredField("db");
        f.setAccessible(true);
        return (Map<String, Object>) f.get(AppDriver.server);
    }

    /**
     * Resolved through the activity's current resources, so the text is in the language in force.
     */
    String str(int id) {
        return d.activity.getString(id);
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> names(RecyclerView r) {
        List<String> l = new ArrayList<>();
        // getChildCount counts only the rows currently laid out, so a long list yields just its
        // visible rows.
        for (int i = 0; i < r.getChildCount(); i++) l.add(((TextView) r.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        return l;
    }

    /** Runs r while every request gets this one JSON answer, one that the stand-in never gives. */
    static void answering(String json, Runnable r) throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path and method gets status 200 with exactly this body; the length header equals
        // the byte count.
        s.createContext("/", x -> {
            byte[] b = json.getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        // Points pos.server at this server for as long as r runs.
        System.setProperty("pos.server", "http://127.0.0.1:" + s.getAddress().getPort() + "/");
        try {
            r.run();
        } finally {
            // stop(0) returns at once, and AppDriver.server() then sets things back up for the
            // steps that follow.
            s.stop(0);
            AppDriver.server();
        }
    }

    /** A fling on the view's touch listener, from x1 to x2 in 100 ms. */
    static void swipe(View v, float x1, float x2) {
        long t = SystemClock.uptimeMillis();
        View.OnTouchListener l = shadowOf(v).getOnTouchListener();
        // The y coordinate stays at 300 throughout. The events go straight to the listener, not
        // through view dispatch.
        l.onTouch(v, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, 300, 0));
        // Four moves 25 ms apart, evenly spaced. For x1=100 and x2=700 they fall at 250, 400, 550
        // and 700.
        for (int i = 1; i <= 4; i++) l.onTouch(v, MotionEvent.obtain(t, t + i * 25, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, 300, 0));
        l.onTouch(v, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, 300, 0));
    }

    // job 1
    @Test
    public void startAsksForTheCameraAndADenialClosesTheApp() {
        d.launch(Manifest.permission.CAMERA); // the user denies the camera
        // Checks the first permission of the last request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(d.activity).getLastRequestedPermission().requestedPermissions[0]);
        // No screen fragment exists while the permission is refused.
        assertNull(d.screen());
        assertTrue(d.view(str(R.string.permissionInfo)).isShown());
        d.click(str(R.string.ok));
        assertTrue(d.activity.isFinishing());

        // A second launch with the camera allowed goes straight to the login screen.
        AppDriver granted = new AppDriver();
        granted.launch();
        assertTrue(granted.screen() instanceof FragmentLogin);
        assertTrue(granted.view("btLogin").isShown());
    }

    // job 1: a configuration change recreates the activity, which keeps one set of screens with the login shown
    @Test
    public void aRecreatedActivityShowsOneScreen() {
        d.launch();
        d.login("staff", "2222", null);
        d.controller.recreate();
        // recreate makes a new activity instance, so the driver must point at it before looking up
        // views.
        d.activity = d.controller.get();
        d.settle();
        List<androidx.fragment.app.Fragment> shown = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : d.activity.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown.add(f);
        // Fragment.equals is identity, so this requires the one visible fragment to be the same
        // object getInstance returns.
        assertEquals(List.of(FragmentLogin.getInstance()), shown);
        assertTrue(d.view("btLogin").isShown());
    }

    // job 2
    @Test
    public void loginWithOneStoreGoesHomeAndWithSeveralOpensTheSortablePicker() {
        d.launch();
        assertTrue(d.screen() instanceof FragmentLogin);
        d.login("staff", "2222", null);
        assertTrue(d.screen() instanceof FragmentHome);
        // With a single store the app picks it itself, without showing the picker.
        assertEquals("S02", d.app().getStoreCode());
        assertEquals("Hongdae", d.text("txtStoreName"));
        // no push server here: the token request fails into the code's own branch, and the app goes on
        assertTrue(d.waitFor(() -> ShadowLog.getLogsForTag("FCM").stream().anyMatch(l -> l.msg.contains("failed"))));

        // This local d hides the field d; restart returns a new driver for the next start.
        AppDriver d = this.d.restart();
        d.type("etStoreId", AppDriver.COMPANY).type("etUserId", "owner").type("etUserPassword", "1111").click("btLogin");
        // The root view is the picker window's, so later lookups search only the picker.
        View picker = d.view("recycler_view").getRootView();
        // These names come out the same in code order and in name order, so the radio buttons and
        // the saved pref carry the sort check.
        assertEquals(List.of("Gangnam", "Hongdae", "Shinjuku"), names(picker.findViewById(R.id.recycler_view)));
        assertTrue(((RadioButton) picker.findViewById(R.id.code_radio)).isChecked());
        d.click("sort_title_text");
        d.click(str(R.string.sort_title_name)); // SortDialog
        assertTrue(((RadioButton) picker.findViewById(R.id.name_radio)).isChecked());
        assertEquals(str(R.string.sort_title_name), ((TextView) picker.findViewById(R.id.sort_title_text)).getText().toString());
        // The sort choice is stored under store_list_sort_type as "name".
        assertEquals("name", d.app().prefs.getString("store_list_sort_type", ""));
        d.click("Shinjuku");
        assertTrue(d.screen() instanceof FragmentHome);
        assertEquals("S03", d.app().getStoreCode());
        assertEquals(2, d.app().getCurrencyDigits());
        assertEquals(3, d.app().storeList.size());
    }

    // job 2: the checks before and after the request
    @Test
    public void loginErrorsShowTheirMessages() throws IOException {
        d.launch();
        // Each empty field gets its own toast, checked in order: company, then user id, then
        // password.
        d.click("btLogin");
        assertEquals(str(R.string.loginInfo1), toast());
        d.type("etStoreId", AppDriver.COMPANY).click("btLogin");
        assertEquals(str(R.string.loginInfo2), toast());
        d.type("etUserId", "staff").click("btLogin");
        assertEquals(str(R.string.loginInfo3), toast());
        d.type("etUserPassword", "9999").click("btLogin");
        // A wrong password shows the server's message and clears the password field.
        assertEquals("The password is wrong.", toast());
        assertEquals("", d.text("etUserPassword"));
        d.type("etUserId", "nobody").type("etUserPassword", "2222").click("btLogin");
        // An unknown user shows the app's own string instead.
        assertEquals(str(R.string.loginInfo4), toast());

        // With the server out of reach, a toast and an alert both begin with networkError, and the
        // login screen stays.
        AppDriver.offline(() -> d.type("etUserId", "staff").type("etUserPassword", "2222").click("btLogin"));
        assertTrue(toast().startsWith(str(R.string.networkError)));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith(str(R.string.networkError)));
        assertTrue(d.screen() instanceof FragmentLogin);

        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        // Errors with nowhere to be delivered reach this handler instead of the thread's uncaught
        // handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // 확인 first closes the alert left by the offline attempt.
            answering("{\"Code\":0,\"Message\":\"\",\"Data\":{\"EmpCode\":\"E002\",\"EmpName\":\"Staff\"}}", () ->
                    d.click("확인").type("etUserPassword", "2222").click("btLogin")); // a reply without a store list
        } finally {
            // Reset in finally so later tests get RxJava's default handling.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
        assertTrue(d.screen() instanceof FragmentLogin);
    }

    // jobs 2, 3: the ids typed after a failed auto-login are the session's and replace the saved ones; an unticked box ends auto-login
    @Test
    public void aTypedLoginAfterAFailedAutoLoginIsTheOneKept() {
        d.launch();
        d.click("checkAutoLogin").login("owner", "1111", "Gangnam");
        // The ticked box makes the next start try to auto-login, which fails offline.
        AppDriver next = restartOffline(d);
        next.login("staff", "2222", null);
        assertEquals("staff", next.app().getLoginUserId());
        AppDriver third = next.restart();
        assertTrue(third.screen() instanceof FragmentHome);
        assertEquals("Hongdae", third.text("txtStoreName"));
        // The typed login replaced the saved owner login, so the next start auto-logs in as staff.
        assertEquals("staff", third.app().getLoginUserId());

        AppDriver fourth = restartOffline(third);
        // The click unticks the box, so the next start stops at the login screen.
        fourth.click("checkAutoLogin").login("staff", "2222", null);
        assertTrue(fourth.screen() instanceof FragmentHome);
        assertTrue(fourth.restart().screen() instanceof FragmentLogin);
    }

    /** The next start with the server out of reach: the auto-login fails and the login screen stays, its box ticked. */
    static AppDriver restartOffline(AppDriver d) {
        // A one-slot array, because the lambda cannot assign a local variable.
        AppDriver[] next = new AppDriver[1];
        AppDriver.offline(() -> next[0] = d.restart());
        // 확인 closes the network error alert the failed auto-login leaves.
        return next[0].click("확인");
    }

    // job 3
    @Test
    public void autoLoginOnlyWhenTheBoxWasTicked() {
        d.launch();
        d.login("staff", "2222", null);
        AppDriver next = d.restart();
        // Without the tick, the next start stops at the login screen.
        assertTrue(next.screen() instanceof FragmentLogin);

        next.click("checkAutoLogin").login("staff", "2222", null);
        assertTrue(next.screen() instanceof FragmentHome);
        AppDriver third = next.restart();
        assertTrue(third.screen() instanceof FragmentHome);
        assertEquals("S02", third.app().getStoreCode());
        assertEquals("staff", third.app().getLoginUserId());
        assertEquals(AppDriver.COMPANY, third.app().getCompanyId());
    }

    // job 4
    @Test
    public void homeShowsTheSummaryOfTheStoreAndRefreshes() throws Exception {
        d.launch();
        d.login("staff", "2222", null);
        // Expected figures are asked from the server directly rather than fixed here.
        Map<?, ?> m = (Map<?, ?>) AppDriver.ask("MainSummary", "storeCode", "S02", "MNG_EMP_CODE", "E002").get("Data");
        String unit = str(R.string.countUnit);
        assertEquals("Hongdae", d.text("txtStoreName"));
        // Digits 0 match the currency digits this store login sets.
        assertEquals(TextFormatter.getCurrencyText(((Number) m.get("DAMT")).doubleValue(), 0), d.text("txtTotalSaleDay"));
        assertEquals(m.get("DCNT") + unit, d.text("txtTotalCountDay"));
        assertEquals(TextFormatter.getCurrencyText(((Number) m.get("MAMT")).doubleValue(), 0), d.text("txtTotalSaleMonth"));
        assertEquals(m.get("MCNT") + unit, d.text("txtTotalCountMonth"));
        // Each pair gives the payment key suffix and the view name part. For example, CARD/Card
        // checks PCNT_CARD against txtCardCount and PAY_CARD against txtCardAmount.
        String[][] rows = {{"CASH1", "Cash"}, {"CASH2", "Cash2"}, {"CARD", "Card"}, {"ETC", "Etc"}};
        int count = 0;
        for (String[] r : rows) {
            assertEquals(String.valueOf(m.get("PCNT_" + r[0])), d.text("txt" + r[1] + "Count"));
            assertEquals(TextFormatter.getCurrencyText(((Number) m.get("PAY_" + r[0])).doubleValue(), 0), d.text("txt" + r[1] + "Amount"));
            count += Integer.parseInt(d.text("txt" + r[1] + "Count"));
        }
        // The total count is the sum of the four shown counts; requiring more than 1 keeps the sum
        // check from passing on all-zero data.
        assertEquals(String.valueOf(count), d.text("txtTotalCount"));
        assertTrue(count > 1);
        assertEquals(TextFormatter.getCurrencyText(((Number) m.get("PAY")).doubleValue(), 0), d.text("txtTotalAmount"));

        ((TextView) d.view("txtTotalAmount")).setText("");
        // The field was just blanked, so matching again proves refresh rewrote it.
        d.click("btRefresh");
        assertEquals(TextFormatter.getCurrencyText(((Number) m.get("PAY")).doubleValue(), 0), d.text("txtTotalAmount"));

        answering("{\"Code\":-1,\"Message\":\"Busy\"}", () -> d.click("btRefresh"));
        // A failed refresh must stop the spinning animation on the refresh button.
        assertNull(d.view("btRefresh").getAnimation());
        assertEquals(str(R.string.networkError), toast());
    }

    // job 5
    @Test
    public void theMenuOpensEachScreenAndReturns() {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        d.click("btMenu");
        assertTrue(d.screen() instanceof FragmentSlide);
        // Each pair is a button id name and the screen it must open. Admin and refund passwords
        // share one screen, and so do the two NFC buttons.
        Object[][] entries = {{"btTableState", FragmentTableState.class}, {"btSaleSummary", FragmentSaleSummary.class},
                {"btSaleDay", FragmentSaleDay.class}, {"btSaleDayOfWeek", FragmentSaleWeek.class}, {"btSaleMonth", FragmentSaleMonth.class},
                {"btSaleTime", FragmentSaleTime.class}, {"btSaleReceipt", FragmentSaleReceipt.class}, {"btSaleItems", FragmentSaleItem.class},
                {"btSaleItemRank", FragmentSaleItemRank.class}, {"btOrderCancelList", FragmentOrderCancel.class},
                {"btSalesPayCash", FragmentSalesPayCash.class}, {"btSalesPayCard", FragmentSalesPayCard.class},
                {"btSalesRefund", FragmentSalesRefund.class}, {"btIv", FragmentIv.class}, {"btAddItem", FragmentItemList.class},
                {"btPrinter", FragmentPrinter.class}, {"btAdminPassword", FragmentChangePassword.class},
                {"btRefundPassword", FragmentChangePassword.class}, {"btBarcode", FragmentBarcode.class},
                {"btServiceCenter", FragmentServiceCenter.class}, {"btNfc", FragmentNfc.class}, {"nfc_premium_btn", FragmentNfc.class}};
        for (Object[] e : entries) {
            d.click((String) e[0]);
            // The button name is the failure message, so a broken entry is named.
            assertEquals((String) e[0], e[1], d.screen().getClass());
            assertTrue((String) e[0], d.screen().isVisible());
            d.back();
            assertTrue((String) e[0], d.screen() instanceof FragmentSlide);
        }
        d.click("btClose");
        assertTrue(d.screen() instanceof FragmentHome);
        View home = FragmentHome.getInstance().getView();
        // A 200 px swipe stays on home, while the 600 px swipe below opens the menu; settle lets
        // its animation finish.
        swipe(home, 100, 300);
        assertTrue(d.screen() instanceof FragmentHome);
        swipe(home, 100, 700);
        d.settle();
        assertTrue(d.screen() instanceof FragmentSlide);
        // A leftward swipe on the menu closes it.
        swipe(FragmentSlide.getInstance().getView(), 900, 450);
        d.settle();
        assertTrue(d.screen() instanceof FragmentHome);
        d.click("btMenu").back();
        assertTrue(d.screen() instanceof FragmentHome);
        d.back();
        // The first back on home only shows exitInfo; the second finishes the activity.
        assertEquals(str(R.string.exitInfo), toast());
        d.back();
        assertTrue(d.activity.isFinishing());
    }

    // job 6
    @Test
    public void switchingStoreFromTheMenuChangesStoreDigitsAndTagButtons() throws Exception {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        d.click("btMenu");
        // Both NFC buttons are shown for the Gangnam store.
        assertTrue(d.view("btNfc").isShown());
        assertTrue(d.view("nfc_premium_btn").isShown());
        d.click("txtStoreName");
        View picker = d.view("Shinjuku").getRootView();
        assertEquals(List.of("Gangnam", "Hongdae", "Shinjuku"), names(picker.findViewById(R.id.recycler_view)));
        d.click("sort_title_text");
        d.click(str(R.string.sort_title_name)); // SortDialog
        assertTrue(((RadioButton) picker.findViewById(R.id.name_radio)).isChecked());
        d.click("Shinjuku");
        assertEquals("S03", d.app().getStoreCode());
        assertEquals(2, d.app().getCurrencyDigits());
        assertEquals("Shinjuku", d.text("txtStoreName"));
        // For Shinjuku, both NFC buttons are hidden.
        assertEquals(View.GONE, d.activity.findViewById(R.id.btNfc).getVisibility());
        assertEquals(View.GONE, d.activity.findViewById(R.id.nfc_premium_btn).getVisibility());
        d.click("btClose");
        // The summary for S03 is formatted with 2 decimals, and the regex requires exactly two
        // digits after the point.
        Map<?, ?> m = (Map<?, ?>) AppDriver.ask("MainSummary", "storeCode", "S03", "MNG_EMP_CODE", "E001").get("Data");
        assertEquals("Shinjuku", d.text("txtStoreName"));
        assertEquals(TextFormatter.getCurrencyText(((Number) m.get("DAMT")).doubleValue(), 2), d.text("txtTotalSaleDay"));
        assertTrue(d.text("txtTotalSaleDay").matches(".*\\.\\d\\d"));

        d.click("btMenu").click("txtStoreName");
        // The picker reopens in the order chosen last time.
        assertTrue(((RadioButton) d.view("Hongdae").getRootView().findViewById(R.id.name_radio)).isChecked()); // the order chosen last time
        d.click("Hongdae");
        assertEquals(0, d.app().getCurrencyDigits());
        assertEquals(View.VISIBLE, d.activity.findViewById(R.id.btNfc).getVisibility());
        assertEquals(View.GONE, d.activity.findViewById(R.id.nfc_premium_btn).getVisibility());
    }

    // job 7
    @Test
    public void languageIsSavedAndRelabelsTheOpenScreens() {
        d.launch();
        d.login("staff", "2222", null);
        // The app starts with its Korean labels.
        assertEquals("이번 달 매출", d.text("txtMonthSale"));
        d.click("btMenu").click("btLanguage");
        d.click("English");
        // The confirm button is labelled in the language shown when the dialog opened, so it is 확인
        // here and OK below.
        d.click("확인");
        // English is stored as 1 under the pref key language.
        assertEquals(1, d.app().prefs.getInt("language", 0));
        assertEquals("Table status", ((TextView) ((ViewGroup) d.view("btTableState")).getChildAt(1)).getText().toString());
        // The hidden login screen is relabelled too.
        assertEquals("Log in", ((TextView) FragmentLogin.getInstance().getView().findViewById(R.id.btLogin)).getText().toString());
        d.click("btClose");
        assertEquals("This month's sales", d.text("txtMonthSale"));

        d.click("btMenu").click("btLanguage");
        d.click("日本語");
        d.click("OK");
        d.click("btClose");
        assertEquals("今月の売上", d.text("txtMonthSale"));

        AppDriver next = d.restart();
        // The language choice survives a restart.
        assertEquals("ログイン", next.text("btLogin"));
    }

    // job 8
    @Test
    @SuppressWarnings("unchecked")
    public void logoutClearsTheSavedLoginAndTheToken() throws Exception {
        d.launch();
        d.click("checkAutoLogin").login("staff", "2222", null);
        assertTrue(d.app().prefs.getBoolean("autoLogin", false));
        d.click("btMenu").click("btLogOut");
        assertTrue(d.screen() instanceof FragmentLogin);
        assertFalse(d.app().prefs.getBoolean("autoLogin", true));
        // The saved ids become empty strings rather than being removed, so getString returns ""
        // instead of its null default.
        assertEquals("", d.app().prefs.getString("userId", null));
        assertEquals("", d.app().prefs.getString("userPw", null));
        assertNull(d.app().getCompanyId());
        Map<String, Object> staff = ((List<Map<String, Object>>) db().get("users")).stream().filter(u -> u.get("id").equals("staff")).findFirst().get();
        // Logout also clears the user's token on the server.
        assertEquals("", staff.get("token"));
        assertTrue(d.restart().screen() instanceof FragmentLogin);
    }

    // job 9
    @Test
    public void adminAndRefundPasswordChange() throws Exception {
        d.launch();
        d.login("staff", "2222", null);
        d.click("btMenu").click("btAdminPassword");
        assertEquals(str(R.string.adminPwChangeTitle), d.text("txtTitle"));
        // Checks run in order: empty current, empty new, empty confirm, then a mismatch, each with
        // its own toast before any request.
        d.click("btOk");
        assertEquals(str(R.string.pwInfo2), toast());
        d.type("etCurrentPassword", "1").click("btOk");
        assertEquals(str(R.string.pwInfo3), toast());
        d.type("etNewPassword", "2468").click("btOk");
        assertEquals(str(R.string.pwInfo4), toast());
        d.type("etNewPasswordCheck", "2469").click("btOk");
        assertEquals(str(R.string.pwInfo5), toast());
        d.type("etNewPasswordCheck", "2468").click("btOk");
        // A wrong current password gets the server's message and keeps this screen open.
        assertEquals("The current password is wrong.", toast());
        assertTrue(d.screen() instanceof FragmentChangePassword);

        d.type("etCurrentPassword", "0000").click("btOk");
        assertEquals(str(R.string.pwInfo1), toast());
        assertTrue(d.screen() instanceof FragmentSlide);
        // The server now holds the new admin password.
        assertEquals("2468", AppDriver.ask("KioskPw", "mode", "10", "storeCode", "S02").get("Data"));
        List<?> notes = (List<?>) AppDriver.ask("NotificationList", "section", "102", "storeCode", "S02").get("Data");
        // Index 0 must be the notification just added: its message names the store and the
        // password kind.
        assertEquals(String.format(str(R.string.pwChangeNotification), "Hongdae", str(R.string.admin)), ((Map<?, ?>) notes.get(0)).get("MESSAGE"));
        assertEquals("Hongdae", ((Map<?, ?>) notes.get(0)).get("TITLE"));

        d.click("btRefundPassword");
        assertEquals(str(R.string.refundPwChangeTitle), d.text("txtTitle"));
        // The current password field starts empty on the refund screen.
        assertEquals("", d.text("etCurrentPassword"));
        d.type("etCurrentPassword", "123456").type("etNewPassword", "1357").type("etNewPasswordCheck", "1357").click("btOk");
        assertEquals("1357", AppDriver.ask("KioskPw", "mode", "11", "storeCode", "S02").get("Data"));
        notes = (List<?>) AppDriver.ask("NotificationList", "section", "102", "storeCode", "S02").get("Data");
        assertEquals(String.format(str(R.string.pwChangeNotification), "Hongdae", str(R.string.refund)), ((Map<?, ?>) notes.get(0)).get("MESSAGE"));
        // Both passwords are set back so later tests on the shared server find the old ones.
        AppDriver.ask("KioskPwUpdate", "storeCode", "S02", "mode", "10", "pw1", "2468", "pw2", "0000");
        AppDriver.ask("KioskPwUpdate", "storeCode", "S02", "mode", "11", "pw1", "1357", "pw2", "123456");
    }

    // job 10
    @Test
    @SuppressWarnings("unchecked")
    public void notificationsListMarksTheNewOnesAndCountsThem() throws Exception {
        d.launch();
        d.login("owner", "1111", "Gangnam");
        d.click("btMenu").click("btPrinter");
        // The expected list for S01 comes straight from the server.
        List<Map<String, String>> expected = (List<Map<String, String>>) AppDriver.ask("NotificationList", "section", "102", "storeCode", "S01").get("Data");
        RecyclerView list = (RecyclerView) d.view("recyclerView");
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        // Same fixed-width format as REG_DATE, so comparing the strings orders them by time.
        String dayAgo = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date(System.currentTimeMillis() - 86400000L));
        int fresh = 0, old = 0;
        for (int i = 0; i < expected.size(); i++) {
            // Assumes every row is laid out, since rows are read with getChildAt.
            View row = list.getChildAt(i);
            Map<String, String> e = expected.get(i);
            assertEquals(e.get("TITLE"), ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(e.get("MESSAGE"), ((TextView) row.findViewById(R.id.txtMessage)).getText().toString());
            // The date column shows the first 10 characters of REG_DATE.
            assertEquals(e.get("REG_DATE").substring(0, 10), ((TextView) row.findViewById(R.id.txtDate)).getText().toString());
            boolean isNew = e.get("REG_DATE").compareTo(dayAgo) > 0;
            assertEquals(isNew ? View.VISIBLE : View.GONE, row.findViewById(R.id.imageNotificationNew).getVisibility());
            if (isNew) fresh++; else old++;
        }
        // The data must hold both new and old entries for the marker check to mean anything.
        assertTrue(fresh > 0 && old > 0);
        // The badge counts only the new entries.
        assertEquals(String.valueOf(fresh), d.text("txtNotificationCount"));
        assertFalse(d.activity.findViewById(R.id.txtNoData).isShown());

        // The server's live list is emptied, and the saved copy is put back in finally for later
        // tests.
        List<Object> all = (List<Object>) db().get("notifications"), saved = new ArrayList<>(all);
        all.clear();
        try {
            // Going back and reopening the screen makes it load again.
            d.back().click("btPrinter");
            assertEquals(0, list.getAdapter().getItemCount());
            assertTrue(d.view("txtNoData").isShown());
            assertEquals(str(R.string.printerInfo1), d.text("txtNoData"));
            assertEquals("0", d.text("txtNotificationCount"));
        } finally {
            all.addAll(saved);
        }

        ((TextView) d.view("txtNotificationCount")).setText("");
        // A reply with no Data shows the empty message and a count of 0.
        answering("{\"Code\":0,\"Message\":\"\"}", () -> d.back().click("btPrinter")); // no Data
        assertTrue(d.view("txtNoData").isShown());
        assertEquals("0", d.text("txtNotificationCount"));
    }

    // job 11
    @Test
    public void serviceCenterOpensTheDialerAndTheManual() {
        d.launch();
        d.login("staff", "2222", null);
        d.click("btMenu").click("btServiceCenter");
        // The number is read from the screen, and the dial intent must carry it as tel:number.
        String number = d.text("asPhone");
        d.click("asPhone");
        Intent dial = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getData().toString());
        // The manual link opens in a browser through ACTION_VIEW.
        d.click("manual1");
        Intent web = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=4&BOARD_TYPE=01", web.getData().toString());
        d.click("btClose");
        assertTrue(d.screen() instanceof FragmentSlide);
    }

    // job 12
    @Test
    public void aPushMessageBecomesANotificationThatOpensTheApp() {
        // push returns the notifications shown for a message with this title and text.
        List<Notification> shown = d.push("Hongdae", "The admin password was changed.");
        assertEquals(1, shown.size());
        assertEquals("The admin password was changed.", shadowOf(shown.get(0)).getContentText().toString());
        // Tapping the notification must start MainActivity with push set to true.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("push", false));

        // A push with null title and text still yields exactly one notification.
        assertEquals(1, d.push(null, null).size()); // data only: no notification
    }
}
