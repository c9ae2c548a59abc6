/*
 * Robolectric tests for the transfer plan screens behind home entry 1, plus the request form
 * opened from a stock row behind home entry 0. Each test logs in first and runs on a tall h2000dp
 * screen, so every row is laid out as a child view. Helpers open whatever screen was started last,
 * find rows by the product name in tv_name, drive the date and time popups, and read the resource
 * id of the state icon. openPlans sets the list and rows fields that row() and the tests read, so
 * it must run before them. The tests cover the date and state filters with ten-row pages, new,
 * changed and deleted plans, and the details screen.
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
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.widget.rv.GridImageAdapter;

import static cn.evriren.environmentuser.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlanTest {
    private Activity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        startServer();
        // Every test needs a stored user. Waiting for the login screen to finish makes sure the
        // user is saved before any plan screen is built.
        waitFor(login("cfdw01", "123456")::isFinishing);
    }

    /** The screen that from started last, shown. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from) throws Exception {
        // The class comes from the intent's component name, so whichever screen was started last
        // can be built. It fails if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Home entry i opened. */
    private static Activity home(int i) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.ll_home)).getChildAt(i).performClick();
        return open(main);
    }

    /** The plan list (home entry 1) once it shows n rows. */
    private void openPlans(int n) throws Exception {
        // The fields are overwritten on each call, so a second openPlans in a test makes row()
        // read the newer list.
        list = home(1);
        rows = list.findViewById(R.id.rv_apply_plan);
        // The wait counts child views, which needs the rows laid out; the tall screen qualifier
        // leaves room for all of them.
        waitFor(() -> rows.getChildCount() == n);
    }

    private View row(String product) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Returns the first row whose tv_name matches. If none does, it fails with the product
            // as the message.
            if (at(rows.getChildAt(i), R.id.tv_name).equals(product)) return rows.getChildAt(i);
        }
        throw new AssertionError(product);
    }

    private static String at(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Picks a date in SelectDatePopup, then an hour in SelectTimePopup unless hour < 0. */
    private static void pick(LocalDate d, int hour) {
        ((DatePicker) popup(R.id.date_picker)).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        // LocalDate counts months from 1 and DatePicker from 0, which is why one was subtracted
        // above; a March date is set as month 2.
        popup(R.id.tv_confirm).performClick();
        if (hour >= 0) {
            ((TimePicker) popup(R.id.time_picker)).setHour(hour);
            ((TimePicker) popup(R.id.time_picker)).setMinute(0);
            // In forms whose fields carry a time, confirming the date brings up the time popup,
            // and popup() then reads that latest window.
            popup(R.id.tv_confirm).performClick();
        }
    }

    private static int icon(View row) {
        // getCreatedFromResId returns the mipmap the state icon was set from, so icons are
        // compared as resource ids.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listFiltersByDatesAndStatePagesByTenAndMarksPendingRows() throws Exception {
        openPlans(2);
        String today = LocalDate.now().toString();
        // The default start is the first of the current month. The first eight characters of
        // yyyy-MM-dd keep the year and month, and 01 is appended.
        assertEquals(today.substring(0, 8) + "01", text(list, R.id.tv_date_start));
        assertEquals(today, text(list, R.id.tv_date_end));
        // The pending plan can be edited and deleted, while the accepted one has no delete button;
        // the icon follows the state.
        assertEquals(View.VISIBLE, row("含铜污泥").findViewById(R.id.tv_update).getVisibility());
        assertEquals(View.GONE, row("废矿物油").findViewById(R.id.tv_delete).getVisibility());
        assertEquals(R.mipmap.plan_wait, icon(row("含铜污泥")));
        assertEquals(R.mipmap.accepted, icon(row("废矿物油")));
        RecyclerView strip = list.findViewById(R.id.rv_page);
        assertEquals(1, strip.getChildCount());

        click(list, R.id.tv_add_plan);
        Activity form = open(list);
        waitFor(() -> !text(form, R.id.et_number).isEmpty());
        // Nine submits of the same filled form give nine toasts. With the two existing plans that
        // makes 11: ten on page one and one on page two.
        int toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < 9; i++) click(form, R.id.tv_submit);
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 9);
        click(list, R.id.iv_search);
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && strip.getChildCount() == 2);
        click(list, R.id.iv_add);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Searching again resets to page one, and strip entry 0 does the same from page two.
        click(list, R.id.iv_search);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        click(list, R.id.iv_add);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        strip.getChildAt(0).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 10);

        click(list, R.id.tv_state);
        ((RecyclerView) popup(R.id.rv_state)).getChildAt(1).performClick();
        // Item 1 of the state popup is the accepted state, and choosing it relabels tv_state.
        assertEquals("已接受", text(list, R.id.tv_state));
        // Tapping a strip entry reloads with the accepted filter, which fits on one page.
        // Searching then shows only the one accepted plan.
        strip.getChildAt(1).performClick();
        waitFor(() -> strip.getChildCount() == 1);
        click(list, R.id.iv_search);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        click(list, R.id.tv_date_end);
        // The end date becomes the last day of the previous month, before the default start.
        // Nothing matches, so the empty view shows.
        pick(LocalDate.now().withDayOfMonth(1).minusDays(1), -1);
        click(list, R.id.iv_search);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void newPlanFromTheFinishButtonIsKeptPending() throws Exception {
        openPlans(2);
        View title = list.findViewById(R.id.fw_title_txt), action = list.findViewById(R.id.fw_right_txt);
        // The title and the right action must share a vertical centre, within one pixel.
        assertEquals(title.getTop() + title.getHeight() / 2, action.getTop() + action.getHeight() / 2, 1);
        click(list, R.id.fw_right_txt);
        Activity form = open(list);
        waitFor(() -> !text(form, R.id.tv_contract).isEmpty());
        // The form fills in the first contract and its product from the server.
        assertEquals("HT2024-001", text(form, R.id.tv_contract));
        assertEquals("废矿物油", text(form, R.id.tv_contract_product));
        click(form, R.id.tv_contract);
        // Choosing contract item 1 switches both the product and its unit.
        shadowOf(waitForListDialog()).clickOnItem(1);
        assertEquals("含铜污泥", text(form, R.id.tv_contract_product));
        assertEquals("千克", text(form, R.id.tv_measurement));
        LocalDate day = LocalDate.now();
        click(form, R.id.tv_time_start);
        // The end time of 09:00 is earlier than the start of 15:00 on the same day. The plan is
        // still saved, and the list shows that range.
        pick(day, 15);
        click(form, R.id.tv_time_end);
        pick(day, 9);
        type(form, R.id.et_number, "");
        // The finish button runs the same checks as submit, and an empty quantity stops it.
        click(form, R.id.fw_right_txt);
        assertEquals("请输入预计转移数量", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_number, "500");
        click(form, R.id.fw_right_txt);
        waitFor(form::isFinishing);
        click(list, R.id.iv_search);
        // The new plan is listed first with the pending icon.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("500", at(rows.getChildAt(0), R.id.tv_number));
        assertEquals(day + " 15:00至" + day + " 09:00", at(rows.getChildAt(0), R.id.tv_time));
        assertEquals(R.mipmap.plan_wait, icon(rows.getChildAt(0)));
    }

    @Test
    public void requestForAProductIsKeptPending() throws Exception {
        Activity stock = home(0);
        RecyclerView products = stock.findViewById(R.id.rv_home_stock);
        waitFor(() -> products.getChildCount() > 0);
        // The change button on the first stock row opens the plan form filled with that product
        // and a quantity of 8.5.
        products.getChildAt(0).findViewById(R.id.tvOrderChange).performClick();
        Activity form = open(stock);
        waitFor(() -> !text(form, R.id.et_number).isEmpty());
        assertEquals("废矿物油", text(form, R.id.tv_contract_product));
        assertEquals("8.5", text(form, R.id.et_number));
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        // Three rows are expected: the two existing plans plus this request.
        openPlans(3);
        assertEquals("废矿物油", at(rows.getChildAt(0), R.id.tv_name));
        assertEquals(R.mipmap.plan_wait, icon(rows.getChildAt(0)));
    }

    @Test
    public void modifyBringsBackValuesAndPhotosAndSavesChanges() throws Exception {
        openPlans(2);
        row("含铜污泥").findViewById(R.id.tv_update).performClick();
        Activity form = open(list);
        waitFor(() -> !text(form, R.id.et_number).isEmpty());
        // Modify loads the plan's saved quantity and start time into the form.
        assertEquals("12000", text(form, R.id.et_number));
        assertEquals(LocalDate.now() + " 09:00", text(form, R.id.tv_time_start));
        // the plan's photo deselected in the picker, a new one and an unreadable file added
        pickPhotos(form, photo("plan.png"), new File("gone.png"));
        type(form, R.id.et_number, "15000");
        type(form, R.id.et_content, "改期");
        click(form, R.id.tv_submit);
        // The unreadable file makes the upload fail while the form stays open. Deleting the second
        // image lets the next submit go through.
        assertEquals("图片上传失败，请删除后重新添加", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) form.findViewById(R.id.rv_images)).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        click(list, R.id.iv_search);
        // The test waits on the row's quantity rather than the row count, because the count does
        // not change.
        waitFor(() -> at(row("含铜污泥"), R.id.tv_number).equals("15000"));
        row("含铜污泥").findViewById(R.id.tv_update).performClick();
        Activity again = open(list);
        waitFor(() -> !text(again, R.id.et_content).isEmpty());
        assertEquals("改期", text(again, R.id.et_content));
        GridImageAdapter photos = (GridImageAdapter) ((RecyclerView) again.findViewById(R.id.rv_images)).getAdapter();
        // Only the newly uploaded photo remains, and its stored path ends with _plan.png.
        assertEquals(1, photos.getData().size());
        assertTrue(photos.getData().get(0).getPath().endsWith("_plan.png"));
    }

    @Test
    public void deleteAsksThenRemovesThePendingPlan() throws Exception {
        openPlans(2);
        row("含铜污泥").findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming deletes the plan, and the list reloads to the one remaining plan.
        assertEquals("确认删除？", shadowOf(confirm).getMessage());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()) && rows.getChildCount() == 1);
        assertEquals("废矿物油", at(rows.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void detailsShowTheFieldsCommentsAndPhotos() throws Exception {
        openPlans(2);
        row("废矿物油").performClick();
        Activity view = open(list);
        waitFor(() -> !text(view, R.id.tv_content).isEmpty());
        assertEquals("HT2024-001", text(view, R.id.tv_contract));
        // The accepted plan's details include its contract, change quantity, content, one comment
        // and one photo.
        assertEquals("6", text(view, R.id.tv_change_number));
        assertEquals("月初清运", text(view, R.id.tv_content));
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        row("含铜污泥").performClick();
        Activity bare = open(list);
        waitFor(() -> !text(bare, R.id.tv_change_number).isEmpty());
        // tv_photo shows only for a plan with photos: the accepted plan has one, and the pending
        // plan has none.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_photo).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.tv_photo).getVisibility());
    }
}
