package cn.evriren.environmentuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.activity.AddChangePlanActivity;
import cn.evriren.environmentuser.ui.home.activity.BigImageActivity;
import cn.evriren.environmentuser.ui.home.activity.HomeStockActivity;
import cn.evriren.environmentuser.ui.home.activity.HomeStockActivity1;
import cn.evriren.environmentuser.ui.home.activity.StockRegisterActivity;
import standin.StandInServer;

import static cn.evriren.environmentuser.TestSupport.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** Logs in and opens the stock list from the main screen's first home entry. */
    private static HomeStockActivity1 openStockList() {
        Activity login = login("cfdw01", "123456");
        waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.ll_home)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeStockActivity1.class.getName(), next.getComponent().getClassName());
        HomeStockActivity1 list = Robolectric.buildActivity(HomeStockActivity1.class, next).setup().get();
        waitFor(() -> rv(list, R.id.rv_home_stock).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView rv(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static View row(Activity a, int list, int position) {
        return rv(a, list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String cell(Activity a, int position, int id) {
        return ((TextView) row(a, R.id.rv_home_stock, position).findViewById(id)).getText().toString();
    }

    @Test
    public void stockListShowsFormattedRowsAndTheTransferButtonWhereAllowed() {
        HomeStockActivity1 list = openStockList();
        assertEquals(3, rv(list, R.id.rv_home_stock).getAdapter().getItemCount());
        assertEquals("废矿物油(吨)", cell(list, 0, R.id.tv_name));
        assertEquals("20", cell(list, 0, R.id.tv_capacity));
        assertEquals("15", cell(list, 0, R.id.tv_warning_line));
        assertEquals("11", cell(list, 0, R.id.tv_reservation_line));
        assertEquals("8", cell(list, 0, R.id.tv_stock));
        assertEquals("5.00万", cell(list, 2, R.id.tv_capacity));
        assertEquals("3.80万", cell(list, 2, R.id.tv_reservation_line));
        assertEquals("1.20万", cell(list, 2, R.id.tv_stock));
        assertEquals(View.VISIBLE, row(list, R.id.rv_home_stock, 0).findViewById(R.id.tvOrderChange).getVisibility());
        assertEquals(View.GONE, row(list, R.id.rv_home_stock, 1).findViewById(R.id.tvOrderChange).getVisibility());
        row(list, R.id.rv_home_stock, 2).findViewById(R.id.tvOrderChange).performClick();
        Intent plan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddChangePlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("3", plan.getStringExtra("id"));
        assertEquals("50000", plan.getStringExtra("kc_rl"));
    }

    @Test
    public void pageStripMovesBetweenPagesAndStopsAtTheEnds() throws Exception {
        serveExtraProducts(9);
        HomeStockActivity1 list = openStockList();
        assertEquals(10, rv(list, R.id.rv_home_stock).getAdapter().getItemCount());
        assertEquals(2, rv(list, R.id.rv_page).getAdapter().getItemCount());
        click(list, R.id.iv_reduce);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        click(list, R.id.iv_add);
        waitFor(() -> rv(list, R.id.rv_home_stock).getAdapter().getItemCount() == 2);
        click(list, R.id.iv_add);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        row(list, R.id.rv_page, 0).performClick();
        waitFor(() -> rv(list, R.id.rv_home_stock).getAdapter().getItemCount() == 10);
    }

    @Test
    public void unpagedTwinListsTheProducts() {
        Activity login = login("cfdw01", "123456");
        waitFor(login::isFinishing);
        HomeStockActivity twin = Robolectric.buildActivity(HomeStockActivity.class).setup().get();
        waitFor(() -> rv(twin, R.id.recycler_view).getAdapter().getItemCount() == 3);
        assertEquals("废活性炭(吨)", ((TextView) row(twin, R.id.recycler_view, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void stockRegistrationUploadsPhotosAndUpdatesTheStock() throws Exception {
        HomeStockActivity1 list = openStockList();
        row(list, R.id.rv_home_stock, 1).findViewById(R.id.tvStockRegister).performClick();
        StockRegisterActivity form = Robolectric.buildActivity(StockRegisterActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(form, R.id.tv_serial_number).isEmpty());
        assertTrue(text(form, R.id.tv_serial_number).startsWith("KCDJ"));
        assertEquals("王明", text(form, R.id.tv_name));
        assertEquals("13800000001", text(form, R.id.et_phone));
        click(form, R.id.tv_submit);
        assertEquals("请输入库存数量", ShadowToast.getTextOfLatestToast());

        row(form, R.id.rv_images, 0).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity", gallery.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        File dir = Files.createTempDirectory("pick").toFile();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(dir, name);
            Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(3, rv(form, R.id.rv_images).getAdapter().getItemCount());

        row(form, R.id.rv_images, 1).performClick();
        Intent big = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<String> urls = big.getStringArrayListExtra("urls");
        assertEquals(2, urls.size());
        assertTrue(urls.get(0).contains("/files/") && urls.get(0).endsWith(".png"));
        BigImageActivity image = Robolectric.buildActivity(BigImageActivity.class, big).setup().get();
        assertEquals("2/2", text(image, R.id.tv_index));
        click(image, R.id.tv_prev);
        assertEquals("1/2", text(image, R.id.tv_index));

        row(form, R.id.rv_images, 0).findViewById(R.id.tv_delete).performClick();
        assertEquals(2, rv(form, R.id.rv_images).getAdapter().getItemCount());
        row(form, R.id.rv_images, 0).performClick();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringArrayListExtra("urls").size());
        type(form, R.id.et_stock_number, "7");
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        HomeStockActivity1 again = Robolectric.buildActivity(HomeStockActivity1.class).setup().get();
        waitFor(() -> rv(again, R.id.rv_home_stock).getAdapter().getItemCount() == 3);
        assertEquals("7", cell(again, 1, R.id.tv_stock));
        assertEquals("3", cell(again, 1, R.id.tv_reservation_line));
    }

    /** Restarts the stand-in with n more products of the first unit (product 2 copied). */
    private static void serveExtraProducts(int n) throws Exception {
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data.json")), UTF_8)).getAsJsonObject();
        JsonArray products = db.getAsJsonArray("products");
        for (int i = 0; i < n; i++) {
            JsonObject p = products.get(1).getAsJsonObject().deepCopy();
            p.addProperty("id", 100 + i);
            products.add(p);
        }
        File data = File.createTempFile("data", ".json");
        Files.write(data.toPath(), db.toString().getBytes(UTF_8));
        Field server = TestSupport.class.getDeclaredField("server");
        server.setAccessible(true);
        ((StandInServer) server.get(null)).stop();
        int port = android.net.Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server.set(null, StandInServer.start(port, data.getPath()));
    }
}
