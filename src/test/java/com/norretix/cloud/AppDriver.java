package com.norretix.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;
import com.norretix.cloud.fcm.MyFCMListenerService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.Ntag424Tag;
import stub.PosServer;

/**
 * Runs the app under Robolectric against the stand-in server, for the tests and the launcher: starts the server once,
 * points App at it, launches MainActivity as Android would and works its views. Network calls run on the calling
 * thread (io scheduler = trampoline); {@link #settle()} then runs the main looper until it stays empty.
 */
public class AppDriver {
    public static final String COMPANY = "DEMO";
    static PosServer server;

    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    /** Starts the stand-in server (once) and sets the setting App reads; call before the Application is created. */
    public static PosServer server() {
        try {
            if (server == null) server = PosServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("pos.server", server.url());
        return server;
    }

    /** Runs r with the stand-in out of reach: the requests the app makes meanwhile fail. */
    public static void offline(Runnable r) {
        System.setProperty("pos.server", "http://127.0.0.1:9/");
        try {
            r.run();
        } finally {
            server();
        }
    }

    /** Launches MainActivity with every permission it asks for granted, except those named. */
    public MainActivity launch(String... denied) {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<String> grant = new ArrayList<>(List.of(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
        grant.removeAll(List.of(denied));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grant.toArray(new String[0]));
        resetScreens();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null) { // the host's permission dialog: the user denies those named
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = List.of(denied).contains(asked.requestedPermissions[i]) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            }
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
        settle();
        return activity;
    }

    /** The screens are singletons; a new MainActivity (a new test) needs new ones, as a new process would have. */
    static void resetScreens() {
        for (Field f : MainActivity.class.getDeclaredFields()) {
            if (!BaseFragment.class.isAssignableFrom(f.getType())) continue;
            try {
                Field instance = f.getType().getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    /**
     * Runs the main looper, moving its clock on 100 ms a round, until nothing is queued two rounds running (network
     * answers, delayed posts, timers on other threads), or 40 rounds pass (an endless animation).
     */
    public void settle() {
        for (int round = 0, quiet = 0; round < 40 && quiet < 2; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
            quiet = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() == 0 ? quiet + 1 : 0;
        }
    }

    /** Settles until the condition holds (or 10 s pass). */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            settle();
        }
        return true;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public App app() {
        return activity.getApp();
    }

    public BaseFragment screen() {
        return app().getCurrentFragment();
    }

    /** The root that has the user's attention: the topmost dialog still showing, else the activity's window. */
    public View root() {
        Dialog top = topDialog();
        return top != null ? top.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The topmost dialog still showing (the latest one made may be gone), or null. */
    public static Dialog topDialog() {
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        shown.add(ShadowDialog.getLatestDialog());
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) != null && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    public static int id(String name) {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        return r.getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The shown view with this id name, or with this text, in the current root. */
    public View view(String idOrText) {
        View v = find(root(), idOrText);
        if (v == null) throw new AssertionError("no shown view " + idOrText);
        return v;
    }

    static View find(View v, String idOrText) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && v.getId() == id(idOrText)) return v;
        if (v instanceof TextView && idOrText.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), idOrText);
                if (f != null) return f;
            }
        }
        return null;
    }

    public String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Types into the shown field with this id; no id: into the first shown EditText of the root (a dialog's input). */
    public AppDriver type(String id, String text) {
        EditText field = (EditText) (id.isEmpty() ? firstEditText(root()) : view(id));
        if (field == null) throw new AssertionError("no shown EditText");
        field.setText(text);
        settle();
        return this;
    }

    static EditText firstEditText(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The shown date picker dialog set to this day, then its OK button. */
    public AppDriver date(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) topDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return this;
    }

    /** Scrolls the shown list with this id to its last row and lets the app react (the next page). */
    public AppDriver scroll(String id) {
        RecyclerView list = (RecyclerView) view(id);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        return this;
    }

    public AppDriver click(String idOrText) {
        View v = view(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
        return this;
    }

    public AppDriver back() {
        activity.onBackPressed();
        settle();
        return this;
    }

    /** The next start, as a new process would have it: this activity gone, no screen shown yet; the preferences stay. */
    public AppDriver restart() {
        controller.pause().stop().destroy();
        app().setCurrentFragment(null);
        AppDriver next = new AppDriver();
        next.launch();
        return next;
    }

    /** NFC present and on (the tests that tap tags run with {@link TagIsoDep} among their shadows). */
    public AppDriver nfcOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true);
        return this;
    }

    /** The NFC tag is a device: IsoDep talks to the stand-in tag (none: the tag was taken away). */
    @Implements(IsoDep.class)
    public static class TagIsoDep extends ShadowIsoDep {
        public static Ntag424Tag chip;

        @Implementation
        protected byte[] transceive(byte[] data) throws IOException {
            if (chip == null) throw new IOException("Tag was lost.");
            return chip.transceive(data);
        }
    }

    /** A tag as Android hands it to the app: with IsoDep, or with NfcA alone. */
    public static Tag tag(boolean isoDep) {
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, new byte[]{4, 1, 2, 3, 4, 5, 6}),
                ClassParameter.from(int[].class, new int[]{isoDep ? 3 : 1}), ClassParameter.from(Bundle[].class, new Bundle[]{new Bundle()}),
                ClassParameter.from(long.class, 0L));
    }

    /** Android's foreground dispatch: the registered intent, with the tag, reaches MainActivity; waits until done holds (or 5 s pass). */
    public void tap(Tag t, BooleanSupplier done) {
        Intent dispatch = shadowOf(shadowOf(NfcAdapter.getDefaultAdapter(activity)).getIntent()).getSavedIntent();
        controller.newIntent(new Intent(dispatch).setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, t));
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A push message with this notification title and body (none: data only), delivered to the app's service as FCM does; the notifications then shown. */
    public List<Notification> push(String title, String body) {
        MyFCMListenerService service = Robolectric.setupService(MyFCMListenerService.class);
        Bundle b = new Bundle();
        if (body != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.notification.title", title);
            b.putString("gcm.notification.body", body);
        }
        service.onMessageReceived(new RemoteMessage(b));
        settle();
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Logs in through the login screen; several stores open the picker, where the store with this name is taken. */
    public AppDriver login(String user, String password, String storeName) {
        type("etStoreId", COMPANY).type("etUserId", user).type("etUserPassword", password).click("btLogin");
        if (storeName != null) click(storeName);
        return this;
    }

    /** The stand-in's whole answer to a form request, asked directly as the app asks it (for expected values). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> ask(String api, String... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/Mobile/" + api).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("CompanyID", COMPANY);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) b.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) {
                o.write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new ObjectMapper().readValue(c.getInputStream(), Map.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the shown views of the current root: id, class, text. */
    public String dump() {
        StringBuilder b = new StringBuilder();
        dump(root(), "", b);
        return b.toString();
    }

    static void dump(View v, String indent, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) b.append(indent).append(id).append(' ').append(v.getClass().getSimpleName()).append(text).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ", b);
        }
    }
}
