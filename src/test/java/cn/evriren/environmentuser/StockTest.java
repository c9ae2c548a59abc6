/*
 * Robolectric tests drive the stock screens end to end against a local server that is restarted
 * before each test. They cover the list reached from the main screen, its page strip, the unpaged
 * twin list, stock registration with photo upload, product details, product settings and the
 * registration history. Most tests begin with openStockList. Helpers then give each RecyclerView a
 * fixed layout so that view holders exist, and read cells by adapter position and view id.
 * Robolectric only records activity starts, so every started intent is taken from a shadow,
 * checked, and built by hand with open.
 */
package cn.evriren.environmentuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.activity.*;

import static cn.evriren.environmentuser.TestSupport.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockTest {
    /**
     * Id of the stock RecyclerView in HomeStockActivity1; most assertions read rows from this
     * list.
     */
    private static final int LIST = R.id.rv_home_stock;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, so registrations and settings saved by one test do not
        // show up in another. serveExtraProducts restarts the server again with changed data.
        startServer();
    }

    /** Logs in and opens the stock list from the main screen's first home entry. */
    private static Activity openStockList() {
        Activity login = login("cfdw01", "123456");
        // The main screen is built only once the login screen has finished.
        waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.ll_home)).getChildAt(0).performClick();
        // The intent is checked before it is built, so a click that opens the wrong screen fails
        // here rather than later.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeStockActivity1.class.getName(), next.getComponent().getClassName());
        Activity list = open(HomeStockActivity1.class, next);
        // Rows come from the server asynchronously, so the list is polled until it is non-empty.
        waitFor(() -> rows(list, LIST) > 0);
        return list;
    }

    private static Activity open(Class<? extends Activity> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static Intent started() {
        // Consumes the next intent queued on the application's shadow, so successive calls return
        // successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView rv(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Robolectric does no real layout pass here. The list is measured 1080 px wide with up to
        // 20000 px of height and then laid out, so a holder is bound for every row that fits;
        // without this, findViewHolderForAdapterPosition returns null. The layout is redone on
        // every call so that it reflects the latest adapter data.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static int rows(Activity a, int list) {
        // Counts adapter items rather than laid-out children, so rows outside the laid-out area
        // are counted too.
        return rv(a, list).getAdapter().getItemCount();
    }

    private static View child(Activity a, int list, int position, int id) {
        View row = rv(a, list).findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 selects the whole row, as used to click a page number in rv_page or the add
        // tile in rv_images.
        return id == 0 ? row : row.findViewById(id);
    }

    private static String cell(Activity a, int list, int position, int id) {
        return ((TextView) child(a, list, position, id)).getText().toString();
    }

    @Test
    public void stockListShowsFormattedRowsAndTheTransferButtonWhereAllowed() {
        Activity list = openStockList();
        // The first unit has three products. Small values are shown as plain numbers, while row
        // 2's larger values are abbreviated.
        assertEquals(3, rows(list, LIST));
        assertEquals("废矿物油(吨)", cell(list, LIST, 0, R.id.tv_name));
        assertEquals("20", cell(list, LIST, 0, R.id.tv_capacity));
        assertEquals("15", cell(list, LIST, 0, R.id.tv_warning_line));
        assertEquals("11", cell(list, LIST, 0, R.id.tv_reservation_line));
        assertEquals("8", cell(list, LIST, 0, R.id.tv_stock));
        // The capacity that is passed below as kc_rl "50000" is shown as 50000 / 10000 with two
        // decimals, giving "5.00万".
        assertEquals("5.00万", cell(list, LIST, 2, R.id.tv_capacity));
        assertEquals("3.80万", cell(list, LIST, 2, R.id.tv_reservation_line));
        assertEquals("1.20万", cell(list, LIST, 2, R.id.tv_stock));
        assertEquals(View.VISIBLE, child(list, LIST, 0, R.id.tvOrderChange).getVisibility());
        assertEquals(View.GONE, child(list, LIST, 1, R.id.tvOrderChange).getVisibility());
        // The transfer button is visible on rows 0 and 2 only. Clicking it on row 2 passes that
        // product's id and its unabbreviated capacity.
        child(list, LIST, 2, R.id.tvOrderChange).performClick();
        Intent plan = started();
        assertEquals(AddChangePlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("3", plan.getStringExtra("id"));
        assertEquals("50000", plan.getStringExtra("kc_rl"));
    }

    @Test
    public void pageStripMovesBetweenPagesAndStopsAtTheEnds() throws Exception {
        // Nine extra products plus the three seeded ones make 12, which splits into a page of 10
        // and a page of 2, giving two page buttons.
        serveExtraProducts(9);
        Activity list = openStockList();
        assertEquals(10, rows(list, LIST));
        assertEquals(2, rows(list, R.id.rv_page));
        // Stepping back from page 1, or forward from the last page, only shows a toast and does
        // not reload.
        click(list, R.id.iv_reduce);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        click(list, R.id.iv_add);
        waitFor(() -> rows(list, LIST) == 2);
        click(list, R.id.iv_add);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        child(list, R.id.rv_page, 0, 0).performClick();
        waitFor(() -> rows(list, LIST) == 10);
        // The server now holds 22 products, which is three pages of 10, 10 and 2. The strip shows
        // three buttons only after the next page click reloads from the server.
        serveExtraProducts(19);
        child(list, R.id.rv_page, 1, 0).performClick();
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_page)).getChildCount() == 3);
    }

    @Test
    public void unpagedTwinListsTheProducts() {
        Activity login = login("cfdw01", "123456");
        waitFor(login::isFinishing);
        // Built without an intent, this screen lists all three products in recycler_view and has
        // no page strip.
        Activity twin = open(HomeStockActivity.class, null);
        waitFor(() -> rows(twin, R.id.recycler_view) == 3);
        assertEquals("废活性炭(吨)", cell(twin, R.id.recycler_view, 1, R.id.tv_name));
    }

    @Test
    public void stockRegistrationUploadsPhotosAndUpdatesTheStock() throws Exception {
        Activity list = openStockList();
        // The form loads its KCDJ serial number and the user's name from the server, hence the
        // wait on the serial field.
        child(list, LIST, 1, R.id.tvStockRegister).performClick();
        Activity form = open(StockRegisterActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> !text(form, R.id.tv_serial_number).isEmpty());
        assertTrue(text(form, R.id.tv_serial_number).startsWith("KCDJ"));
        assertEquals("王明", text(form, R.id.tv_name));
        click(form, R.id.tv_submit);
        assertEquals("请输入库存数量", ShadowToast.getTextOfLatestToast());

        // While no photo has been picked, position 0 of rv_images is the add tile; clicking it
        // opens the picture selector for a result.
        child(form, R.id.rv_images, 0, 0).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity", gallery.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        File dir = Files.createTempDirectory("pick").toFile();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(dir, name);
            // Each file is written from fixed Base64-decoded bytes so that it is readable and can
            // be uploaded.
            Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            picked.add(m);
        }
        // The selector's result is fed back as two picked photos. The form uploads them behind a
        // dialog, and the test waits for that dialog to close. Afterwards the grid holds the two
        // photos followed by the add tile, which makes 3 rows.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(3, rows(form, R.id.rv_images));

        // Photos come before the add tile, so position 1 is the second photo. The viewer receives
        // both uploaded URLs and opens at "2/2".
        child(form, R.id.rv_images, 1, 0).performClick();
        Intent big = started();
        List<String> urls = big.getStringArrayListExtra("urls");
        assertEquals(2, urls.size());
        assertTrue(urls.get(0).contains("/files/") && urls.get(0).endsWith(".png"));
        Activity image = open(BigImageActivity.class, big);
        assertEquals("2/2", text(image, R.id.tv_index));
        // The image is loaded asynchronously, so the test polls for a drawable.
        waitFor(() -> ((ImageView) image.findViewById(R.id.iv_image)).getDrawable() != null);
        click(image, R.id.tv_prev);
        assertEquals("1/2", text(image, R.id.tv_index));

        // Deleting the first photo leaves one photo plus the add tile. The viewer then gets a
        // single URL.
        child(form, R.id.rv_images, 0, R.id.tv_delete).performClick();
        assertEquals(2, rows(form, R.id.rv_images));
        child(form, R.id.rv_images, 0, 0).performClick();
        assertEquals(1, started().getStringArrayListExtra("urls").size());
        // b deselected in the picker, c and an unreadable file added: that one's upload fails
        pickPhotos(form, photo("c.png"), new File("gone.png"));
        // The quantity 12000 later appears as "1.20万" in the list and as "1.2万" in the history,
        // which trims the trailing zero.
        type(form, R.id.et_stock_number, "12000");
        click(form, R.id.tv_submit);
        // Submitting is refused while any photo's upload has failed. Deleting the unreadable entry
        // at position 1 leaves c alone, and its uploaded name ends in "_c.png".
        assertEquals("图片上传失败，请删除后重新添加", ShadowToast.getTextOfLatestToast());
        child(form, R.id.rv_images, 1, R.id.tv_delete).performClick();
        child(form, R.id.rv_images, 0, 0).performClick();
        assertTrue(started().getStringArrayListExtra("urls").get(0).endsWith("_c.png"));
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // A new list built without an intent shows the registered quantity on row 1.
        Activity again = open(HomeStockActivity1.class, null);
        waitFor(() -> rows(again, LIST) == 3);
        assertEquals("1.20万", cell(again, LIST, 1, R.id.tv_stock));
        // ll_stock opens that product's registration history; its single entry is the registration
        // just submitted.
        child(again, LIST, 1, R.id.ll_stock).performClick();
        Activity history = open(StockRegisterDetailsActivity.class, shadowOf(again).getNextStartedActivity());
        waitFor(() -> rows(history, R.id.rv_list) == 1);
        assertEquals("1.2万", cell(history, R.id.rv_list, 0, R.id.tv_stock));
    }

    @Test
    public void productDetailsShowEveryField() {
        Activity list = openStockList();
        child(list, LIST, 0, R.id.ll).performClick();
        // The details load asynchronously, so the test waits for the company field.
        Activity details = open(ProductDetailsActivity.class, started());
        waitFor(() -> !text(details, R.id.tv_company).isEmpty());
        // ids and want are parallel arrays compared index by index, so their lengths and order
        // must match.
        int[] ids = {R.id.tv_company, R.id.tv_contract, R.id.tv_contract_product, R.id.tv_contract_number, R.id.tv_change_finish,
                R.id.tv_product_form, R.id.tv_packing_method, R.id.tv_measurement, R.id.tv_content, R.id.tv_help,
                R.id.tv_stock_line, R.id.tv_max_capacity, R.id.tv_warn_capacity, R.id.tv_stock_ton, R.id.tv_stock};
        String[] want = {"绍兴明达化工有限公司", "HT2024-001", "废矿物油", "50", "12", "液态", "桶装", "吨", "矿物油",
                "围堰收集，吸附棉清理", "11.5", "20", "15", "8.5", "8.5"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(details, ids[i]));
        }
    }

    @Test
    public void productSettingsPickCheckAndSave() {
        Activity list = openStockList();
        child(list, LIST, 1, R.id.tvProductSetting).performClick();
        // This intent is kept and used again below to build ProductDetailsActivity, so the details
        // screen receives the same product's extras.
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity form = open(ProductSettingActivity.class, next);
        waitFor(() -> !text(form, R.id.et_max_capacity).isEmpty());
        assertEquals("固态", text(form, R.id.tv_product_form));
        assertEquals("吨袋", text(form, R.id.tv_packing_method));
        click(form, R.id.tv_product_form);
        // The form dialog offers three choices, and picking item 2 shows "半固态".
        AlertDialog dialog = waitForListDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(2);
        assertEquals("半固态", text(form, R.id.tv_product_form));
        // Input is cut to three decimals: "12.34567" becomes "12.345".
        type(form, R.id.et_max_capacity, "12.34567");
        assertEquals("12.345", text(form, R.id.et_max_capacity));
        int[] ids = {R.id.et_max_capacity, R.id.et_warn_capacity, R.id.et_content, R.id.et_help};
        String[] messages = {"请输入最大库存容量", "请输入预警库存容量", "请输入主要成分", "补救措施不能为空"};
        // Each required field is cleared in turn, submit shows that field's message, and the field
        // is then restored. This way only one field is ever empty, and the loop ends with the form
        // valid again.
        for (int i = 0; i < ids.length; i++) {
            String kept = text(form, ids[i]);
            type(form, ids[i], "");
            click(form, R.id.tv_submit);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(form, ids[i], kept);
        }
        type(form, R.id.et_warn_capacity, "9.5");
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        Activity details = open(ProductDetailsActivity.class, next);
        waitFor(() -> !text(details, R.id.tv_company).isEmpty());
        // The details screen reads back the saved form, packing, maximum and warning values.
        assertEquals("半固态", text(details, R.id.tv_product_form));
        assertEquals("12.345", text(details, R.id.tv_max_capacity));
        assertEquals("9.5", text(details, R.id.tv_warn_capacity));
        assertEquals("9.345", text(details, R.id.tv_stock_line));
    }

    @Test
    public void stockHistoryListsTheRegistrationsInTheDateRange() {
        Activity list = openStockList();
        child(list, LIST, 0, R.id.ll_stock).performClick();
        Activity history = open(StockRegisterDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        int rv = R.id.rv_list;
        // Product 0 has two registrations, and both fit on one page, so stepping forward only
        // shows a toast.
        waitFor(() -> rows(history, rv) == 2);
        assertEquals("8.5", cell(history, rv, 0, R.id.tv_stock));
        assertEquals("cfdw01", cell(history, rv, 0, R.id.tv_name));
        assertEquals("新增入库", cell(history, rv, 0, R.id.tv_remark));
        click(history, R.id.iv_add);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        click(history, R.id.tv_date_start);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The end field holds today as yyyy-MM-dd. DatePicker months are zero-based, hence the
        // minus one.
        String[] today = text(history, R.id.tv_date_end).split("-");
        ((DatePicker) popup.findViewById(R.id.date_picker)).updateDate(Integer.parseInt(today[0]), Integer.parseInt(today[1]) - 1, Integer.parseInt(today[2]));
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals(text(history, R.id.tv_date_end), text(history, R.id.tv_date_start));
        click(history, R.id.iv_search);
        // Narrowing the range to today keeps one of the two registrations, except on the first of
        // a month, when both still match.
        int want = today[2].equals("01") ? 2 : 1;
        waitFor(() -> rows(history, rv) == want);
    }

    /** Restarts the stand-in with n more products of the first unit (copies of product 2). */
    private static void serveExtraProducts(int n) throws Exception {
        // Reads the seed data from stubs/data.json relative to the working directory, appends n
        // copies of products[1], writes the result to a temporary file and restarts the server
        // with it.
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data.json")), UTF_8)).getAsJsonObject();
        JsonArray products = db.getAsJsonArray("products");
        for (int i = 0; i < n; i++) {
            // deepCopy makes each added product its own object, so setting one copy's id cannot
            // change the others.
            JsonObject p = products.get(1).getAsJsonObject().deepCopy();
            // Ids 100, 101 and so on keep the copies distinct from each other.
            p.addProperty("id", 100 + i);
            products.add(p);
        }
        File data = File.createTempFile("data", ".json");
        Files.write(data.toPath(), db.toString().getBytes(UTF_8));
        startServer(data.getPath());
    }
}
