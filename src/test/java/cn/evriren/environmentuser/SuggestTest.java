/*
 * Robolectric tests cover the complaint and suggestion screens. They exercise the list reached
 * from the main screen's third home entry with its paging and its state and date filters, the add
 * form with its validation and photo upload, editing and deleting a pending entry, and the details
 * screen. Each test starts a fresh server and waits for login to finish first. Helpers build
 * whichever activity was started last from its intent, scroll a RecyclerView until a row is bound,
 * and drive the state and date popups and the target dialog.
 */
package cn.evriren.environmentuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.activity.AddSuggestActivity;
import cn.evriren.environmentuser.ui.home.activity.SuggestDetailsActivity;

import static cn.evriren.environmentuser.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        // Every test therefore begins with login already finished.
        waitFor(login("cfdw01", "123456")::isFinishing);
    }

    /** Opens home entry i of the main screen. */
    static Activity open(int i) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.ll_home)).getChildAt(i).performClick();
        return next();
    }

    /** Builds the activity that was started last. */
    @SuppressWarnings("unchecked")
    static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the intent's component name, so callers need not know which screen
        // was opened; the cast is unchecked, hence the suppression.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // Scrolls and then polls instead of forcing a layout, so rows beyond the first screen can
        // also be bound.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // Returns 0 until an adapter is set, so waitFor can poll before any data arrives without a
        // NullPointerException.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Picks the state at position i in the state popup. */
    static void pickState(Activity a, int i) {
        click(a, R.id.tv_state);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = popup.getContentView().findViewById(R.id.rv_state);
        // The state list in the popup binds asynchronously, so the test polls for the row.
        waitFor(() -> states.findViewHolderForAdapterPosition(i) != null);
        states.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static void pickDate(Activity a, int field, int year, int month, int day) {
        click(a, field);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) popup.findViewById(R.id.date_picker)).updateDate(year, month, day);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    private static Activity form(Activity from) throws Exception {
        // With null, a fresh AddSuggestActivity is built directly; otherwise the form is the
        // activity the given screen just started. The wait on the serial number ensures the form's
        // data has loaded.
        Activity form = from == null ? Robolectric.buildActivity(AddSuggestActivity.class).setup().get() : next();
        waitFor(() -> !text(form, R.id.tv_serial_number).isEmpty());
        return form;
    }

    private static void pickTarget(Activity form, int i) {
        click(form, R.id.tv_suggest_target);
        shadowOf(waitForListDialog()).clickOnItem(i);
    }

    @Test
    public void listFromHomePagesFiltersAndShowsReplies() throws Exception {
        // Nine new entries plus the two seeded ones make 11. Page 1 shows 10 with the newest,
        // "建议8", on top, and page 2 holds the single older entry "清运不及时".
        for (int i = 0; i < 9; i++) {
            Activity form = form(null);
            type(form, R.id.et_title, "建议" + i);
            pickTarget(form, 0);
            click(form, R.id.tv_submit);
            waitFor(form::isFinishing);
        }
        Activity a = open(2);
        waitFor(() -> count(a, R.id.rv_suggest) == 10);
        assertEquals("建议8", cell(row(a, R.id.rv_suggest, 0), R.id.tv_title));
        assertEquals(2, count(a, R.id.rv_page));
        click(a, R.id.iv_add);
        waitFor(() -> count(a, R.id.rv_suggest) == 1);
        View last = row(a, R.id.rv_suggest, 0);
        assertEquals("清运不及时", cell(last, R.id.tv_title));
        assertEquals("运输单位", cell(last, R.id.tv_name));
        assertEquals(1, ((RecyclerView) last.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        // That entry has one reply, and its delete button is hidden, whereas new entries show
        // tv_remake.
        assertEquals(View.GONE, last.findViewById(R.id.tv_delete).getVisibility());
        click(a, R.id.iv_add);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        row(a, R.id.rv_page, 0).performClick();
        waitFor(() -> count(a, R.id.rv_suggest) == 10);
        assertEquals(View.VISIBLE, row(a, R.id.rv_suggest, 0).findViewById(R.id.tv_remake).getVisibility());

        // State index 2 filters for "完成". The next page click reloads with the filter, and the
        // strip shrinks to one page.
        pickState(a, 2);
        assertEquals("完成", text(a, R.id.tv_state));
        row(a, R.id.rv_page, 1).performClick();
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_page)).getChildCount() == 1);
        click(a, R.id.iv_search);
        waitFor(() -> count(a, R.id.rv_suggest) == 1);
        // The range 2020-01-01 to 2023-12-31 matches nothing, so the no-data layout appears.
        pickDate(a, R.id.tv_date_start, 2020, 0, 1);
        pickDate(a, R.id.tv_date_end, 2023, 11, 31);
        assertEquals("2023-12-31", text(a, R.id.tv_date_end));
        click(a, R.id.iv_search);
        waitFor(() -> count(a, R.id.rv_suggest) == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void submitNeedsTitleTargetAndPhoneAndSavesPendingWithItsPhoto() throws Exception {
        Activity list = open(2);
        click(list, R.id.tv_suggest);
        Activity form = form(list);
        // The serial number is TSJY plus today's yyyyMMdd plus "001", since this is the first
        // entry added in this test.
        assertEquals("TSJY" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "001", text(form, R.id.tv_serial_number));
        assertTrue(text(form, R.id.tv_date).startsWith(LocalDate.now().toString()));
        click(form, R.id.tv_submit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_title, "噪音");
        click(form, R.id.tv_submit);
        assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());
        pickTarget(form, 2);
        assertEquals("处置单位", text(form, R.id.tv_suggest_target));
        // A phone number that is only a space is treated as empty.
        type(form, R.id.et_phone, " ");
        click(form, R.id.tv_submit);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13900000009");

        pickPhotos(form, photo("a.jpg"));
        // the photo deselected in the picker, another and an unreadable file added
        pickPhotos(form, photo("b.jpg"), new File("gone.jpg"));
        click(form, R.id.tv_submit);
        assertEquals("图片上传失败，请删除后重新添加", ShadowToast.getTextOfLatestToast());
        // Position 1 is the unreadable file whose upload failed; deleting it lets submit go
        // through.
        row(form, R.id.rv_images, 1).findViewById(R.id.tv_delete).performClick();
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());

        // The rebuilt list shows the two seeded entries plus the new one, which comes first.
        Activity again = Robolectric.buildActivity(list.getClass()).setup().get();
        waitFor(() -> count(again, R.id.rv_suggest) == 3);
        View first = row(again, R.id.rv_suggest, 0);
        assertEquals("噪音", cell(first, R.id.tv_title));
        assertEquals("13900000009", cell(first, R.id.tv_phone));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_remake).getVisibility());
        first.performClick();
        Activity details = next();
        // The details show only the uploaded photo b.
        waitFor(() -> count(details, R.id.rv_images) == 1);
    }

    @Test
    public void modifyAndDeleteAPendingOne() throws Exception {
        Activity list = open(2);
        waitFor(() -> count(list, R.id.rv_suggest) == 2);
        // tv_remake opens the form prefilled for editing under the title "投诉建议修改". Saving here
        // uses the title bar's right text instead of tv_submit.
        row(list, R.id.rv_suggest, 0).findViewById(R.id.tv_remake).performClick();
        Activity form = next();
        waitFor(() -> text(form, R.id.et_title).equals("建议增加周末清运"));
        assertEquals("环保管家", text(form, R.id.tv_suggest_target));
        assertEquals("投诉建议修改", text(form, R.id.fw_title_txt));
        type(form, R.id.et_title, "建议增加周六清运");
        pickTarget(form, 1);
        click(form, R.id.fw_right_txt);
        waitFor(form::isFinishing);

        Activity again = Robolectric.buildActivity(list.getClass()).setup().get();
        waitFor(() -> count(again, R.id.rv_suggest) == 2);
        View first = row(again, R.id.rv_suggest, 0);
        assertEquals("建议增加周六清运", cell(first, R.id.tv_title));
        assertEquals("运输单位", cell(first, R.id.tv_name));
        // Delete first asks for confirmation; only the positive button removes the entry and
        // leaves one row.
        first.findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(again, R.id.rv_suggest) == 1);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("清运不及时", cell(row(again, R.id.rv_suggest, 0), R.id.tv_title));
    }

    @Test
    public void detailsShowFieldsAndRepliesAndNoPhotoLabelWithoutPhotos() throws Exception {
        Activity list = open(2);
        waitFor(() -> count(list, R.id.rv_suggest) == 2);
        // Row 1 is a seeded entry without photos, so the tv_photo label is hidden.
        row(list, R.id.rv_suggest, 1).performClick();
        Activity details = next();
        assertTrue(details instanceof SuggestDetailsActivity);
        waitFor(() -> !text(details, R.id.tv_serial_number).isEmpty());
        assertEquals("TSJY0001", text(details, R.id.tv_serial_number));
        assertEquals("运输单位", text(details, R.id.tv_suggest_target));
        assertEquals("约定时间未到场。", text(details, R.id.tv_content));
        assertEquals(1, count(details, R.id.rv_comment));
        assertEquals(View.GONE, details.findViewById(R.id.tv_photo).getVisibility());
    }

    /**
     * Reads a TextView's text from an already bound row view rather than looking the row up
     * through its activity and list.
     */
    static String cell(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }
}
