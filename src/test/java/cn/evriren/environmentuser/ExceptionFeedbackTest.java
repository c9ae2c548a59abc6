/*
 * Drives the exception-report and feedback screens end to end under Robolectric, against a local
 * server that setUp restarts from its seed data and logs in to, so each test starts from the same
 * records. Every step that waits on a reply goes through waitFor, which runs the main looper until
 * a condition on the views holds. Assertions then read toasts, row counts, cell texts and state
 * icons. The helper form builds or picks up the exception form and returns only once its data has
 * loaded, and icon reads the resource behind a row's state image.
 */
package cn.evriren.environmentuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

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

import cn.evriren.environmentuser.ui.home.activity.AddExceptionActivity;
import cn.evriren.environmentuser.ui.home.activity.BigImageActivity;

import static cn.evriren.environmentuser.SuggestTest.*;
import static cn.evriren.environmentuser.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExceptionFeedbackTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly seeded server and a finished login; the wait ends when the
        // login screen finishes, which is once the login reply has been handled.
        startServer();
        waitFor(login("cfdw01", "123456")::isFinishing);
    }

    private static Activity form(Activity from) throws Exception {
        // A null from builds the form directly; any other value is only checked for null, and the
        // form comes from next(), so the caller must already have tapped the control that opens
        // it.
        Activity form = from == null ? Robolectric.buildActivity(AddExceptionActivity.class).setup().get() : next();
        // The serial number arrives with the form-load reply, so an empty field means the form is
        // not ready yet; waiting for it keeps later steps from acting on an unloaded form.
        waitFor(() -> !text(form, R.id.tv_serial_number).isEmpty());
        return form;
    }

    private static int icon(View row) {
        // Compares by the resource id the drawable was created from, which is what the R.mipmap
        // constants in the assertions name.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void exceptionListFromHomePagesAndFilters() throws Exception {
        // Ten new exceptions plus the seeded pending 储存间漏水 make 11 rows: at ten per page that is
        // two pages, the second holding one row.
        for (int i = 0; i < 10; i++) {
            Activity form = form(null);
            type(form, R.id.et_title, "异常" + i);
            click(form, R.id.tv_submit);
            waitFor(form::isFinishing);
        }
        Activity a = open(3);
        waitFor(() -> count(a, R.id.rv_list) == 10);
        assertEquals(2, count(a, R.id.rv_page));
        View first = row(a, R.id.rv_list, 0);
        // Rows come newest first, so the last one submitted, 异常9, leads page one, and being
        // pending it shows the waiting icon.
        assertEquals("异常9", cell(first, R.id.tv_exception_title));
        assertEquals(R.mipmap.replay_wait, icon(first));
        // Paging before the first page or past the last is refused with a toast.
        click(a, R.id.iv_reduce);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        click(a, R.id.iv_add);
        waitFor(() -> count(a, R.id.rv_list) == 1);
        assertEquals("储存间漏水", cell(row(a, R.id.rv_list, 0), R.id.tv_exception_title));
        click(a, R.id.iv_add);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        row(a, R.id.rv_page, 0).performClick();
        waitFor(() -> count(a, R.id.rv_list) == 10);

        // From the start date on and with state 1 (已完成), only the completed seeded record 暂存间门锁损坏
        // remains.
        pickDate(a, R.id.tv_date_start, 2023, 11, 1);
        pickState(a, 1);
        assertEquals("已完成", text(a, R.id.tv_state));
        click(a, R.id.iv_search);
        waitFor(() -> count(a, R.id.rv_list) == 1);
        View done = row(a, R.id.rv_list, 0);
        assertEquals("暂存间门锁损坏", cell(done, R.id.tv_exception_title));
        assertEquals(R.mipmap.replay_finish, icon(done));
        // A completed row hides the modify action that the pending rows in the other tests show.
        assertEquals(View.GONE, done.findViewById(R.id.tv_remake).getVisibility());
        // Ending the range on this date excludes that record too, so the list empties and the
        // no-data layout shows instead.
        pickDate(a, R.id.tv_date_end, 2023, 11, 4);
        click(a, R.id.iv_search);
        waitFor(() -> count(a, R.id.rv_list) == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void submitNeedsTitleAndPhoneKeepsTheFormOnARefusalAndSaves() throws Exception {
        Activity list = open(3);
        click(list, R.id.tv_add);
        Activity form = form(list);
        // Expected serial: prefix YCSM, today's date as yyyyMMdd, then 001, because the fresh
        // server has no exception saved today.
        assertEquals("YCSM" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "001", text(form, R.id.tv_serial_number));
        // The title check comes before the phone check, so an empty form reports the missing title
        // first.
        click(form, R.id.tv_submit);
        assertEquals("请输入异常标题", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_title, "废液桶破损");
        type(form, R.id.et_phone, "");
        click(form, R.id.tv_submit);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13900000009");
        // Restarting the server drops the token this form was loaded with, so the next submit is
        // refused with the token message and the form stays open.
        startServer();
        click(form, R.id.tv_submit);
        waitFor(() -> "令牌无效，请重新打开页面".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        // A new form is needed because the old form's token is unknown to the restarted server.
        Activity again = form(null);
        type(again, R.id.et_title, "废液桶破损");
        // gone.png is never created, so its upload fails and submitting is blocked with the
        // upload-failure toast until that picture, row 1 after a.png, is deleted.
        pickPhotos(again, photo("a.png"), new File("gone.png"));
        click(again, R.id.fw_right_txt);
        assertEquals("图片上传失败，请删除后重新添加", ShadowToast.getTextOfLatestToast());
        row(again, R.id.rv_images, 1).findViewById(R.id.tv_delete).performClick();
        click(again, R.id.fw_right_txt);
        waitFor(again::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        Activity saved = Robolectric.buildActivity(list.getClass()).setup().get();
        // Two rows: the seeded pending record and the new one, listed first.
        waitFor(() -> count(saved, R.id.rv_list) == 2);
        View first = row(saved, R.id.rv_list, 0);
        assertEquals("废液桶破损", cell(first, R.id.tv_exception_title));
        // The phone is the account's default that the new form filled in; 13900000009 was typed
        // only on the refused form.
        assertEquals("13800000001", cell(first, R.id.tv_phone));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void modifyAndDeleteAPendingException() throws Exception {
        Activity list = open(3);
        // Row 0 is the seeded pending 储存间漏水; its modify control opens the form in edit mode, which
        // the wait confirms by the loaded title.
        row(list, R.id.rv_list, 0).findViewById(R.id.tv_remake).performClick();
        Activity form = next();
        waitFor(() -> text(form, R.id.et_title).equals("储存间漏水"));
        assertEquals("异常说明修改", text(form, R.id.fw_title_txt));
        type(form, R.id.et_title, "储存间屋顶漏水");
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);

        // A freshly built list shows the saved change, so it reached the server and not only the
        // old screen.
        Activity again = Robolectric.buildActivity(list.getClass()).setup().get();
        View first = row(again, R.id.rv_list, 0);
        assertEquals("储存间屋顶漏水", cell(first, R.id.tv_exception_title));
        first.findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation, and only the positive button sends the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(again, R.id.rv_list) == 0);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void exceptionDetailsShowFieldsRepliesAndPhotos() throws Exception {
        Activity list = open(3);
        pickDate(list, R.id.tv_date_start, 2023, 11, 1);
        click(list, R.id.iv_search);
        waitFor(() -> count(list, R.id.rv_list) == 2);
        // Row 1 of the two dated rows is 暂存间门锁损坏, as the details title confirms.
        row(list, R.id.rv_list, 1).performClick();
        Activity details = next();
        waitFor(() -> count(details, R.id.rv_images) == 1);
        assertEquals("流水号：YCSM0001", text(details, R.id.tv_serial_number));
        assertEquals("登记人：王明", text(details, R.id.tv_name));
        assertEquals("标题：暂存间门锁损坏", text(details, R.id.tv_title));
        assertEquals(1, count(details, R.id.rv_comment));
        row(details, R.id.rv_images, 0).performClick();
        // Robolectric records the started intent instead of showing the screen, so the test checks
        // that the full-size image activity was the one started.
        assertEquals(BigImageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackListFromHomeShowsSentOrReadAndFilters() throws Exception {
        Activity a = open(4);
        waitFor(() -> count(a, R.id.rv_list) == 2);
        // Row 0 has been read and row 1 only sent; both fit on one page, so paging forward is
        // refused.
        assertEquals(R.mipmap.feedback_read, icon(row(a, R.id.rv_list, 0)));
        assertEquals(R.mipmap.feedback_send, icon(row(a, R.id.rv_list, 1)));
        assertEquals("本月转移计划已确认", cell(row(a, R.id.rv_list, 1), R.id.tv_title));
        click(a, R.id.iv_add);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        pickState(a, 1);
        click(a, R.id.iv_search);
        waitFor(() -> count(a, R.id.rv_list) == 1);
        assertEquals("请及时登记库存", cell(row(a, R.id.rv_list, 0), R.id.tv_title));
        pickDate(a, R.id.tv_date_end, 2023, 11, 31);
        click(a, R.id.iv_search);
        waitFor(() -> count(a, R.id.rv_list) == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void feedbackDetailsShowFieldsAndFilesAndMarkItRead() throws Exception {
        Activity list = open(4);
        // Row 1 is the sent, unread feedback; opening its details marks it read.
        row(list, R.id.rv_list, 1).performClick();
        Activity details = next();
        waitFor(() -> count(details, R.id.rv_images) == 1);
        assertEquals("流水号：FDFK0001", text(details, R.id.tv_serial_number));
        assertEquals("反馈单位：绍兴明达化工有限公司", text(details, R.id.tv_name));
        assertEquals("内容：请按计划时间备好货物。", text(details, R.id.tv_content));
        // A new list instance shows row 1 with the read icon, so the read state was stored on the
        // server and the row kept its place.
        Activity again = Robolectric.buildActivity(list.getClass()).setup().get();
        assertEquals(R.mipmap.feedback_read, icon(row(again, R.id.rv_list, 1)));
    }
}
