package com.norretix.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import stub.Ntag424Tag;

/**
 * Starts the app (Robolectric is its host here) against the stand-in server and performs the steps given with
 * -Dsteps, e.g. "type:etStoreId=DEMO;type:etUserId=staff;type:etUserPassword=2222;click:btLogin;click:btMenu".
 * A step is type:id=text (no id: the shown dialog's field), click:id-or-text, back, wait, and the host's parts: album
 * (hands the album pick a picture), date:yyyy-MM-dd (the shown date picker), scroll:id (a list to its last row),
 * restart (the app's next start), push:title|body (a push message) and tag (the stand-in NFC tag, one for the run).
 * After each step it prints the shown views; -Dpng=file saves the screen at the end, -Ddeny=permission,... denies
 * permissions. NFC is present and on. Not a test: surefire's default includes leave it out; run it with
 * -Dtest=AppLauncher (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp", shadows = AppDriver.TagIsoDep.class)
public class AppLauncher {

    @BeforeClass
    public static void startServer() {
        System.out.println("stand-in server: " + AppDriver.server().url());
    }

    @Test
    public void run() throws IOException {
        AppDriver d = new AppDriver();
        String deny = System.getProperty("deny", "");
        d.launch(deny.isEmpty() ? new String[0] : deny.split(","));
        d.nfcOn();
        AppDriver.TagIsoDep.chip = new Ntag424Tag();
        print("start", d);
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] s = step.trim().split(":", 2);
            switch (s[0]) {
                case "": continue;
                case "type": d.type(s[1].split("=", 2)[0], s[1].split("=", 2)[1]); break;
                case "click": d.click(s[1]); break;
                case "back": d.back(); break;
                case "wait": d.settle(); break;
                case "album": album(d); break;
                case "date": d.date(LocalDate.parse(s[1])); break;
                case "scroll": d.scroll(s[1]); break;
                case "restart": d = d.restart().nfcOn(); break;
                case "push": push(d, s[1].split("\\|", 2)); break;
                case "tag": tag(d); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            print(step, d);
        }
        String png = System.getProperty("png");
        if (png != null) {
            View v = d.root();
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to " + png);
        }
    }

    /** The gallery is the host's: answers the album pick the app asked for with a made picture (orange over blue). */
    static void album(AppDriver d) throws IOException {
        ShadowActivity.IntentForResult asked = shadowOf(d.activity).getNextStartedActivityForResult();
        File f = new File(d.activity.getCacheDir(), "album.jpg");
        Bitmap b = Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(240, 140, 30));
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(b).drawRect(0, 200, 500, 400, blue);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(d.activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        d.settle();
    }

    /** Prints the notifications shown after the push: title, text, the activity that a tap opens. */
    static void push(AppDriver d, String[] titleAndBody) {
        for (Notification n : d.push(titleAndBody[0], titleAndBody.length > 1 ? titleAndBody[1] : "")) {
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("notification \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" opens " + open.getComponent().getClassName());
        }
    }

    /** Taps the stand-in tag on the app and waits until the screen or a toast tells the outcome. */
    static void tag(AppDriver d) {
        String before = d.dump();
        Toast toast = ShadowToast.getLatestToast();
        d.tap(AppDriver.tag(true), () -> ShadowToast.getLatestToast() != toast || !d.dump().equals(before));
    }

    static void print(String step, AppDriver d) {
        System.out.println("=== " + step + " | screen " + (d.screen() == null ? "-" : d.screen().getClass().getSimpleName())
                + (ShadowToast.getLatestToast() != null ? " | toast \"" + ShadowToast.getTextOfLatestToast() + "\"" : ""));
        System.out.print(d.dump());
    }
}
