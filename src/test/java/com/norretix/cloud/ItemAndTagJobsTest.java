/*
 * Robolectric tests that drive the app through AppDriver and check each screen against what the
 * same APIs answer through AppDriver.ask. The tests log in, open the menu, and check several
 * areas: the item list with its group tabs and its list or grid view, item pictures taken by
 * camera or picked from the album and then cropped, turned, uploaded or deleted, inventory
 * searches, a refund barcode read back with ZXing, and writing and clearing NFC table tags. The
 * tag tests hand a fresh Ntag424Tag to the static AppDriver.TagIsoDep.chip before each tap. That
 * field is static, so it lives on from one test to the next until a test replaces it. server()
 * runs once before any test, and each test builds its own AppDriver.
 */
package com.norretix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stub.Ntag424Tag;

/** Jobs 29-33: item list, item picture, inventory, refund barcode, NFC table tags. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp", shadows = AppDriver.TagIsoDep.class)
public class ItemAndTagJobsTest {

    @BeforeClass
    public static void server() {
        // JUnit runs this once, before the first test of the class, so all tests share it.
        AppDriver.server();
    }

    /** Asks the stand-in what the app asks it (form POST), for the expected values. */
    static <T> T data(String api, String... kv) {
        // The cast is unchecked, and the caller's target type picks T. Only the "Data" entry of
        // the answer is returned: a list of row maps for "MenuGroup" or "MenuItem", and a string
        // for "KioskPw".
        return (T) AppDriver.ask(api, kv).get("Data");
    }

    static List<String> col(List<Map<String, Object>> rows, String key) {
        // String.valueOf turns numbers into text (4 becomes "4") and a missing key into "null",
        // and the stream keeps the row order, so the result can be compared one to one with texts
        // read off the screen.
        return rows.stream().map(r -> String.valueOf(r.get(key))).collect(Collectors.toList());
    }

    /** Texts of the shown views with this id under v, in screen order. */
    static List<String> shown(View v, String id) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view cuts off its whole subtree, so texts on hidden pages or in
        // hidden layouts are left out.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Pre-order: a matching view is added before anything beneath it. A view with this id must
        // be a TextView, or the cast throws.
        if (v.getId() == AppDriver.id(id)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    static String string(int id) {
        // Reads from the application context, so the same strings work before any activity exists
        // and after one is recreated.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static AppDriver menu(String user, String pw, String store) {
        AppDriver d = new AppDriver();
        d.launch();
        // The store may be null. The staff tests pass null, and their answers are then checked
        // against S02.
        return d.login(user, pw, store).click("btMenu");
    }

    /** The row of the shown item list (ViewPager pages) whose name is this. */
    static View row(AppDriver d, String name) {
        View v = d.view(name);
        while (v.getId() != AppDriver.id("layout")) v = (View) v.getParent();
        return v;
    }

    static boolean reddish(int c) {
        // Loose bounds absorb JPEG blur. Pure red (255, 0, 0) passes, while pixels mixed at the
        // colour edge fail both this test and bluish.
        return Color.red(c) > 200 && Color.blue(c) < 80;
    }

    static boolean bluish(int c) {
        return Color.blue(c) > 200 && Color.red(c) < 80;
    }

    /** A 300 x 500 JPEG, its top half red and its bottom half blue. */
    static void picture(File f) throws IOException {
        // Portrait: 300 wide and 500 high. The orientation tests rely on these sizes.
        Bitmap b = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The whole bitmap turns blue first. The clip then limits the red fill to rows 0 to 249,
        // so rows 250 to 499 stay blue.
        c.drawColor(Color.BLUE);
        c.clipRect(0, 0, 300, 250);
        c.drawColor(Color.RED);
        try (OutputStream out = new FileOutputStream(f)) {
            // Quality 95 keeps the colours well inside the reddish and bluish bounds.
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** The gallery answers the album pick the app asked for with the made picture. */
    static void albumPicture(AppDriver d) throws IOException {
        // Takes the album request the app has already started. It returns null if none was
        // started, and then the next line throws.
        ShadowActivity.IntentForResult album = shadowOf(d.activity).getNextStartedActivityForResult();
        // Written to the cache dir and overwritten on each call.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        picture(f);
        // Answers as a gallery does: RESULT_OK with the picked file's Uri as the data.
        shadowOf(d.activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        d.settle();
    }

    /** The picture the stand-in serves for this item now (null: none). */
    static Bitmap served(String store, String group, String item) throws IOException {
        // Reads the group's items again from the API and takes the row whose ITEM_NAME matches. If
        // no row matches, get() throws NoSuchElementException.
        Map<String, Object> m = ItemAndTagJobsTest.<List<Map<String, Object>>>data("MenuItem", "storeCode", store, "groupCode", group).stream().filter(r -> item.equals(r.get("ITEM_NAME"))).findFirst().get();
        // A null PICTURE means no picture is stored. FULL_PICTURE is then never read.
        if (m.get("PICTURE") == null) return null;
        try (InputStream in = new URL((String) m.get("FULL_PICTURE")).openStream()) {
            // decodeStream gives null for bytes it can't decode.
            return BitmapFactory.decodeStream(in);
        }
    }

    static Bitmap detailPicture(AppDriver d) {
        ImageView iv = (ImageView) d.view("imageView");
        // The picture loads after the screen shows. Polling until the drawable is a BitmapDrawable
        // avoids reading the placeholder.
        d.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    @Test
    public void itemListShowsMenuGroupsInListOrGrid() {
        // Gangnam's item list. The expected values below come from store S01.
        AppDriver d = menu("owner", "1111", "Gangnam").click("btAddItem");
        List<Map<String, Object>> groups = data("MenuGroup", "storeCode", "S01");
        TabLayout tabs = (TabLayout) d.view("tabLayout");
        // There is one tab per menu group, named in the order the API returns the groups.
        assertEquals(groups.size(), tabs.getTabCount());
        for (int i = 0; i < groups.size(); i++) assertEquals(groups.get(i).get("GROUP_NAME"), tabs.getTabAt(i).getText().toString());
        List<Map<String, Object>> items = new ArrayList<>();
        // Every group's items are joined in group order. The assertions below expect every page of
        // the pager to be laid out and visible at once.
        for (Map<String, Object> g : groups) items.addAll(data("MenuItem", "storeCode", "S01", "groupCode", (String) g.get("GROUP_CODE")));
        View pager = d.view("viewPager");
        assertEquals(col(items, "ITEM_NAME"), shown(pager, "txtName"));
        DecimalFormat won = new DecimalFormat("#,##0");
        // Prices are shown with a thousands comma and no decimals, so 5500 becomes "5,500".
        assertEquals(items.stream().map(i -> won.format(((Number) i.get("PRICE")).doubleValue())).collect(Collectors.toList()), shown(pager, "txtCost"));
        for (Map<String, Object> i : items) {
            View r = row(d, (String) i.get("ITEM_NAME"));
            // A row with a picture shows imageView, and a row without one shows noImageLayout,
            // never both.
            assertEquals(i.get("PICTURE") != null, r.findViewById(R.id.imageView).getVisibility() == View.VISIBLE);
            assertEquals(i.get("PICTURE") == null, r.findViewById(R.id.noImageLayout).getVisibility() == View.VISIBLE);
        }

        // Clicking the second tab's name moves the pager to page 1.
        d.click((String) groups.get(1).get("GROUP_NAME"));
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        d.click("btListType");
        // After the toggle, the button shows the list icon as the way back.
        assertEquals(string(R.string.fa_th_list), d.text("btListType"));
        RecyclerView list = (RecyclerView) d.view("menuListRecycler");
        // The grid has 4 columns.
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(col(items, "ITEM_NAME"), shown(pager, "txtName"));
        d.click("btListType");
        // The second toggle leaves the grid layout again. The view is looked up afresh because the
        // list may have been rebuilt.
        assertFalse(((RecyclerView) d.view("menuListRecycler")).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void itemListFollowsTheStoreAndShowsNoDataOnFailure() {
        // The item list is opened and closed once, so reopening it must load the new store rather
        // than reuse Gangnam's.
        AppDriver d = menu("owner", "1111", "Gangnam").click("btAddItem").click("btClose");
        d.click("txtStoreName").click("Shinjuku").click("btAddItem");
        List<Map<String, Object>> groups = data("MenuGroup", "storeCode", "S03");
        List<String> names = new ArrayList<>();
        for (Map<String, Object> g : groups) names.addAll(col(data("MenuItem", "storeCode", "S03", "groupCode", (String) g.get("GROUP_CODE")), "ITEM_NAME"));
        assertEquals(groups.get(0).get("GROUP_NAME"), ((TabLayout) d.view("tabLayout")).getTabAt(0).getText().toString());
        assertEquals(names, shown(d.view("viewPager"), "txtName"));
        // Shinjuku prices keep two decimals, unlike the whole-number prices of the other stores.
        assertTrue(shown(d.view("viewPager"), "txtCost").contains("3.50"));

        d.click("btClose");
        // The click runs while requests fail. The screen then shows the no-data text and builds no
        // pager at all.
        AppDriver.offline(() -> d.click("btAddItem"));
        assertEquals(string(R.string.itemNoData), d.text("txtNoData"));
        assertTrue(AppDriver.find(d.root(), "viewPager") == null);
    }

    @Test
    public void itemPictureFromCameraIsCroppedTurnedAndUploaded() throws IOException {
        // Points external storage at the parent of the public Pictures folder. The camera Uri's
        // path after "/pictures/" then resolves to a file under it, and the test writes the photo
        // there.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        AppDriver d = menu("owner", "1111", "Gangnam").click("btAddItem");
        row(d, "Vanilla Latte").performClick();
        d.settle();
        assertEquals("Vanilla Latte", d.text("txtItemName"));
        // The detail screen shows the price in the same comma format as the list.
        assertEquals("5,500", d.text("txtItemPrice"));
        d.click("btAddItem").click("btCamera");

        ShadowActivity.IntentForResult camera = shadowOf(d.activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo where the capture Uri points, as a camera app would.
        picture(new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/pictures/".length())));
        // With EXTRA_OUTPUT set, a camera returns no data Intent, so the result carries null.
        shadowOf(d.activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        d.settle();
        assertTrue(d.screen() instanceof FragmentItemImageCrop);
        // btCamera on the crop screen is pressed once, which gives the quarter turn checked below,
        // and btCheck uploads.
        d.click("btCamera").click("btCheck");

        // turned a quarter clockwise, the red top lies on the right; 5:3 of 500 x 300 is all of it
        Bitmap up = served("S01", "G1", "Vanilla Latte");
        // The turned 500 x 300 picture is already 5:3, so it is all kept and scaled by 1.2 to 600
        // x 360.
        assertEquals(600, up.getWidth());
        assertEquals(360, up.getHeight());
        assertTrue(bluish(up.getPixel(100, 180)) && reddish(up.getPixel(500, 180)));
        assertTrue(d.screen() instanceof FragmentItemDetail);
        Bitmap shownPicture = detailPicture(d);
        // Samples at 1/6 and 5/6 of the width, in the middle row, so the check holds whatever size
        // the detail view scales to.
        assertTrue(bluish(shownPicture.getPixel(shownPicture.getWidth() / 6, shownPicture.getHeight() / 2)));
        assertTrue(reddish(shownPicture.getPixel(shownPicture.getWidth() * 5 / 6, shownPicture.getHeight() / 2)));

        d.click("btClose");
        assertTrue(d.screen() instanceof FragmentItemList);
        ImageView listed = row(d, "Vanilla Latte").findViewById(R.id.imageView);
        assertEquals(View.VISIBLE, listed.getVisibility());
        // waitFor's result is asserted, so a picture that never loads fails here rather than
        // passing silently.
        assertTrue(d.waitFor(() -> listed.getDrawable() != null));
    }

    @Test
    public void itemPictureFromAlbumAndDeleted() throws IOException {
        // Staff has one store. Its items are read from S02 below.
        AppDriver d = menu("staff", "2222", null).click("btAddItem");
        row(d, "Americano").performClick();
        d.settle();
        d.click("btAddItem").click("btAlbum");
        ShadowActivity.IntentForResult album = shadowOf(d.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // A cancelled pick leaves the detail screen as it was, with no crop screen.
        shadowOf(d.activity).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        d.settle();
        assertTrue(d.screen() instanceof FragmentItemDetail);

        d.click("btAlbum");
        albumPicture(d);
        d.click("btCheck");
        // not turned: the middle 300 x 180 band, red above blue
        Bitmap up = served("S02", "G1", "Americano");
        // The 5:3 band of 300 x 500 is 300 x 180, rows 160 to 339, and red ends at row 250. If the
        // band is scaled by 2 to 600 x 360, y 60 falls on source row 190 (red) and y 300 on row
        // 310 (blue).
        assertTrue(reddish(up.getPixel(300, 60)) && bluish(up.getPixel(300, 300)));

        d.click("btAddItem").click("btDeleteImage");
        // After the delete, the API reports no picture for the item.
        assertEquals(null, served("S02", "G1", "Americano"));
        assertEquals(View.VISIBLE, d.view("noImageLayout").getVisibility());
        d.click("btClose");
        // isShown also requires every ancestor to be visible, so the row must actually be on
        // screen.
        assertTrue(row(d, "Americano").findViewById(R.id.noImageLayout).isShown());
    }

    /** Runs the app's queued tasks one at a time until the condition holds: the requests made so far are answered, the next not yet made. */
    static void stepUntil(BooleanSupplier condition) {
        // Capped at 1000 tasks, so a condition that never holds returns instead of hanging. The
        // assertions that follow then fail.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void itemListGroupItemsFailingToLoad() {
        AppDriver d = menu("owner", "1111", "Gangnam");
        // getInstance gives the shared list fragment. A dummy "-" entry makes the map non-empty,
        // so the step loop below stops at the moment the app clears it to reload.
        FragmentItemList list = FragmentItemList.getInstance();
        list.menuItemMap.put("-", new ArrayList<>());
        // performClick, not d.click, so the queued tasks stay unrun until stepUntil runs them one
        // by one.
        d.view("btAddItem").performClick();
        stepUntil(list.menuItemMap::isEmpty); // the groups are asked for; their items fail
        // Only the item requests still pending run offline. The group request has already been
        // answered.
        AppDriver.offline(d::settle);
        assertEquals(string(R.string.networkError), ShadowToast.getTextOfLatestToast());
        // The tabs are still built from the groups that did load.
        assertEquals(ItemAndTagJobsTest.<List<Map<String, Object>>>data("MenuGroup", "storeCode", "S01").size(), ((TabLayout) d.view("tabLayout")).getTabCount());
        // The list-type toggle still works on a list whose items failed.
        d.click("btListType");
        assertEquals(string(R.string.fa_th_list), d.text("btListType"));
    }

    // the activity recreated (the screen turned) with the item pages open: it restores none of them and starts at the login
    @Test
    public void itemListOpenWhenTheScreenTurnsStartsAgainAtTheLogin() {
        AppDriver d = menu("owner", "1111", "Gangnam").click("btAddItem");
        // recreate replaces the activity instance, so the driver's reference must be updated
        // before views are looked up.
        d.controller.recreate();
        d.activity = d.controller.get();
        d.settle();
        assertTrue(d.view("btLogin").isShown());
    }

    @Test
    public void itemPictureCameraWithoutItsFolder() throws IOException {
        AppDriver d = menu("staff", "2222", null).click("btAddItem");
        row(d, "Americano").performClick();
        d.settle();
        // the shared pictures folder can't hold the app's folder (as under scoped storage)
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cloud");
        // The link points inside a regular temp file. The path exists, but no folder can be made
        // at or under it, so the app can't create its save folder.
        Files.createSymbolicLink(folder.toPath(), File.createTempFile("file", null).toPath().resolve("Cloud"));
        try {
            d.click("btAddItem").click("btCamera");
            assertEquals("Unable to create save directory, make sure WRITE_EXTERNAL_STORAGE permission is granted.", ShadowToast.getTextOfLatestToast());
            // No camera activity is started when the folder fails.
            assertEquals(null, shadowOf(d.activity).getNextStartedActivityForResult());
            d.click("btAlbum");
            // The album needs no folder, so it still opens.
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(d.activity).getNextStartedActivityForResult().intent.getAction());
        } finally {
            // Deletes the link itself and not its target, so later tests see the Pictures folder
            // as it was.
            Files.delete(folder.toPath());
        }
    }

    @Test
    public void itemPictureUploadedWhileTheGroupReloadFails() throws IOException {
        AppDriver d = menu("staff", "2222", null).click("btAddItem");
        row(d, "Cafe Latte").performClick();
        d.settle();
        d.click("btAddItem").click("btAlbum");
        albumPicture(d);
        // performClick leaves the upload and the reload queued, so stepUntil can run them one task
        // at a time.
        d.view("btCheck").performClick();
        stepUntil(() -> AppDriver.topDialog() != null); // the picture is sent; reloading its group fails
        AppDriver.offline(d::settle);
        // The picture reached the API even though the reload after it failed.
        assertTrue(reddish(served("S02", "G1", "Cafe Latte").getPixel(300, 60)));
        assertEquals(string(R.string.networkError), ShadowToast.getTextOfLatestToast());
        // The app stays on the crop screen with btCheck shown, so the upload can be tried again.
        assertTrue(d.screen() instanceof FragmentItemImageCrop);
        assertTrue(d.view("btCheck").isShown());
    }

    @Test
    public void inventoryByStoreCategoryAndIncludeOption() {
        // The inventory starts on the logged-in store.
        AppDriver d = menu("owner", "1111", "Gangnam").click("btIv");
        assertEquals("Gangnam", d.text("txtStoreName"));
        // Empty strings mean no category, no include option and no search text. These are the
        // values the first load sends.
        List<Map<String, Object>> rows = data("IV", "store_Code", "S01", "CATEGORY_CODE", "", "INCLUDE_NONE", "", "ITEM_SEARCH", "");
        View list = d.view("recyclerView");
        assertEquals(col(rows, "ITEM_NAME"), shown(list, "txtItemName"));
        assertEquals(col(rows, "BARCODE"), shown(list, "txtBarcode"));
        assertEquals(col(rows, "IV_QTY"), shown(list, "txtIvState"));

        // Switching to Shinjuku changes the store, so the category choices must come from S03.
        d.click("storeLayout").click("Shinjuku");
        d.click("categoryLayout");
        // The category picker offers "all" first, then the store's categories in API order.
        List<String> offered = new ArrayList<>(List.of(string(R.string.all)));
        offered.addAll(col(data("SelectCategory", "STORE_CODE", "S03"), "CATEGORY_NAME"));
        List<String> listed = shown(d.root(), "md_title");
        // The first md_title text is skipped. The compared entries follow it.
        assertEquals(offered, listed.subList(1, listed.size()));
        // "Food" is category C2 in the request below.
        d.click("Food");
        // The ticked checkInclude is sent as INCLUDE_NONE "1".
        d.click("checkInclude").click("btSearch");
        rows = data("IV", "store_Code", "S03", "CATEGORY_CODE", "C2", "INCLUDE_NONE", "1", "ITEM_SEARCH", "");
        assertEquals(col(rows, "ITEM_NAME"), shown(d.view("recyclerView"), "txtItemName"));
        assertEquals(col(rows, "IV_QTY"), shown(d.view("recyclerView"), "txtIvState"));
        assertEquals("Shinjuku", d.text("txtStoreName"));
        assertEquals("Food", d.text("txtCategory1"));
    }

    @Test
    public void inventorySearchesNameOrBarcodeShowsNoDataAndSurvivesLogout() {
        // Logs out and in again at another store. The inventory must follow the new login (S02)
        // and not keep Gangnam.
        AppDriver d = menu("owner", "1111", "Gangnam").click("btLogOut");
        d.login("owner", "1111", "Hongdae").click("btMenu").click("btIv");
        assertEquals(col(data("IV", "store_Code", "S02", "ITEM_SEARCH", ""), "ITEM_NAME"), shown(d.view("recyclerView"), "txtItemName"));

        d.click("barcodeLayout");
        d.type("", "0000000011");
        d.click("md_buttonDefaultPositive").click("btSearch");
        // A barcode search narrows the list to the one matching item.
        assertEquals(List.of("Americano"), shown(d.view("recyclerView"), "txtItemName"));

        d.click("itemLayout");
        d.type("", "latte");
        d.click("md_buttonDefaultPositive");
        // Entering a name clears the barcode, so the two searches don't combine.
        assertEquals("", d.text("txtBarcode"));
        d.click("checkInclude").click("btSearch");
        // The expected request carries the name and the include option but no barcode.
        assertEquals(col(data("IV", "store_Code", "S02", "INCLUDE_NONE", "1", "ITEM_SEARCH", "latte"), "ITEM_NAME"), shown(d.view("recyclerView"), "txtItemName"));

        d.click("itemLayout");
        d.type("", "no such item");
        d.click("md_buttonDefaultPositive").click("btSearch");
        // A search with no match shows the inventory's no-data text.
        assertEquals(string(R.string.ivNoData), d.text("txtNoData"));
    }

    @Test
    public void refundBarcodeEncodesCaRefundPasswordAndDate() throws Exception {
        AppDriver d = menu("staff", "2222", null).click("btBarcode");
        // The refund password for S02, asked for with mode "11".
        String pw = data("KioskPw", "mode", "11", "storeCode", "S02");
        Bitmap b = ((BitmapDrawable) ((ImageView) d.view("imgBarcode")).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the pixels row by row into one int array, the layout RGBLuminanceSource expects.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // decode throws NotFoundException if no barcode can be read, which fails the test.
        Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))));
        assertEquals(BarcodeFormat.CODE_128, r.getBarcodeFormat());
        // The content is "CA", then the password, then today's month and day as two digits each.
        assertEquals("CA" + pw + new SimpleDateFormat("MMdd").format(new Date()), r.getText());
    }

    /** Logs in as owner at Gangnam with NFC present and on; the menu is shown. */
    static AppDriver nfcMenu() {
        // nfcOn makes an NFC adapter present and enabled. nfcMissingOnTheDevice leaves it out.
        return menu("owner", "1111", "Gangnam").nfcOn();
    }

    static String ndef(Ntag424Tag chip) {
        // ISO-8859-1 maps each byte to exactly one char, so string indexes equal byte offsets. The
        // 248-byte check below relies on this.
        return new String(chip.ndefFile, StandardCharsets.ISO_8859_1);
    }

    static BooleanSupplier toast(int id) {
        // Used as tap's wait condition: it holds once the latest toast shows this string.
        return () -> string(id).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nfcTagWrittenAndCleared() {
        AppDriver d = nfcMenu().click("btNfc");
        assertEquals(string(R.string.nfc_title), d.text("txtTitle"));
        assertEquals("Gangnam", d.text("txtStoreName"));
        d.click("tableLayout");
        List<Map<String, Object>> tables = data("Tables", "StoreCode", "S01");
        List<String> listed = shown(d.root(), "md_title");
        // Each table is listed as "[group] name", in API order, after the dialog's first md_title.
        assertEquals(tables.stream().map(t -> "[" + t.get("TableGroupName") + "] " + t.get("TableName")).collect(Collectors.toList()), listed.subList(1, listed.size()));
        Map<String, Object> table = tables.get(1);
        d.click("[" + table.get("TableGroupName") + "] " + table.get("TableName"));

        // The shadow's static field is what the tapped IsoDep talks to. Each NFC test sets it
        // before tapping.
        Ntag424Tag chip = AppDriver.TagIsoDep.chip = new Ntag424Tag();
        d.click("tag_write_btn");
        assertEquals(string(R.string.nfc_tag_write), d.text("titleText"));
        // tap(tag(true), ...) delivers a tag and waits until the dialog shows the completion
        // title.
        d.tap(AppDriver.tag(true), () -> string(R.string.nfc_complete_title).equals(d.text("titleText")));
        assertEquals(string(R.string.nfc_complete_content), d.text("contentText"));
        // The close button counts down, starting at 3.
        assertEquals(string(R.string.close) + " (3)", d.text("closeBtn"));
        // The written NDEF carries S01 and the chosen table's code.
        assertTrue(ndef(chip).contains("to.nfc-service.example/nfc?key=" + "0".repeat(32) + "DEMO,S01," + table.get("TableCode") + ","));
        // Settling lets the countdown run out, and the dialog then closes itself.
        d.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        d.click("tag_clear_btn");
        assertEquals(string(R.string.nfc_tag_clear_title), d.text("titleText"));
        d.tap(AppDriver.tag(true), () -> string(R.string.nfc_tag_clear_complete_title).equals(d.text("titleText")));
        assertEquals(string(R.string.nfc_tag_clear_complete_content), d.text("contentText"));
        // Clearing zeroes the first 248 bytes of the chip's NDEF file.
        assertEquals("\0".repeat(248), ndef(chip).substring(0, 248));
    }

    @Test
    public void nfcButtonsPerStorePremiumUrlErrorsAndNfcOff() {
        AppDriver d = nfcMenu();
        assertTrue(d.view("btNfc").isShown() && d.view("nfc_premium_btn").isShown());
        d.click("txtStoreName").click("Hongdae");
        // Hongdae offers the plain NFC entry but not the premium one, and Shinjuku offers neither.
        assertTrue(d.view("btNfc").isShown() && AppDriver.find(d.root(), "nfc_premium_btn") == null);
        d.click("txtStoreName").click("Shinjuku");
        assertTrue(AppDriver.find(d.root(), "btNfc") == null && AppDriver.find(d.root(), "nfc_premium_btn") == null);
        d.click("txtStoreName").click("Gangnam").click("nfc_premium_btn");
        assertEquals(string(R.string.nfc_premium_title), d.text("txtTitle"));

        d.click("tag_write_btn");
        // Writing before a table is chosen only shows a toast.
        assertEquals(string(R.string.nfc_table_select_plz), ShadowToast.getTextOfLatestToast());
        d.click("tableLayout").click("[Hall] Table 1").click("tag_write_btn");
        // tag(false) gives a tag the app rejects with error 1.
        d.tap(AppDriver.tag(false), toast(R.string.nfc_write_error_1));
        assertEquals(string(R.string.nfc_write_error_1), ShadowToast.getTextOfLatestToast());
        AppDriver.TagIsoDep.chip = null;
        d.click("tag_write_btn");
        // With no chip behind the tag, the write ends in error 2.
        d.tap(AppDriver.tag(true), toast(R.string.nfc_write_error_2));
        assertEquals(string(R.string.nfc_write_error_2), ShadowToast.getTextOfLatestToast());
        Ntag424Tag chip = AppDriver.TagIsoDep.chip = new Ntag424Tag();
        d.click("tag_write_btn");
        d.tap(AppDriver.tag(true), () -> string(R.string.nfc_complete_title).equals(d.text("titleText")));
        // The premium screen writes its own link form, with the same store and table fields.
        assertTrue(ndef(chip).contains("top.nfc-service.example/auth?data=" + "0".repeat(32) + "DEMO,S01,T01,"));
        d.settle();

        // a tag of Gangnam is neither written nor cleared for Hongdae
        d.click("storeLayout").click("Hongdae").click("tag_clear_btn");
        d.tap(AppDriver.tag(true), toast(R.string.nfc_write_error_4));
        assertEquals(string(R.string.nfc_write_error_4), ShadowToast.getTextOfLatestToast());
        // The Gangnam table fields are still on the chip after the refused clear.
        assertTrue(ndef(chip).contains("DEMO,S01,T01,"));

        // With NFC off, the app asks the user to enable it and opens the NFC settings screen.
        shadowOf(NfcAdapter.getDefaultAdapter(d.activity)).setEnabled(false);
        d.click("tag_clear_btn");
        assertEquals(string(R.string.nfc_enable_plz), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(d.activity).getNextStartedActivity().getAction());
    }

    @Test
    public void nfcMissingOnTheDevice() {
        AppDriver d = menu("owner", "1111", "Gangnam").click("btNfc").click("tag_clear_btn");
        // Without nfcOn, the device has no NFC adapter, and the clear button reports error 3.
        assertEquals(string(R.string.nfc_write_error_3), ShadowToast.getTextOfLatestToast());
    }
}
