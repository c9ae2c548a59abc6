/*
 * Robolectric tests for the message list on the main screen's tab 1 and the notice list reached
 * from tab 2, run against the server started before each test. Helpers log in, switch tabs, wait
 * for a RecyclerView to hold a given row count and then lay it out so view holders exist. Row data
 * is read straight from the BaseQuickAdapter. The tests cover paging with the date filter and page
 * strip, the detail screen that each message's source_url selects, long-press deletion, notices
 * becoming read, and the message added when a record is saved. They rely on the server's fixed
 * data, such as seven messages in the default date range.
 */
package cn.evriren.environmentuser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.activity.*;
import cn.evriren.environmentuser.ui.message.bean.MessageListBean;
import cn.evriren.environmentuser.ui.mine.ui.NoticeListActivity;

import static cn.evriren.environmentuser.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** Logs in and shows the main screen's tab (1 messages, 2 mine). */
    private MainActivity main(int tab) {
        // MainActivity is built from the intent the finished login started, so it receives
        // whatever extras login passed to it.
        Activity login = login("cfdw01", "123456");
        waitFor(login::isFinishing);
        return tab(Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get(), tab);
    }

    /**
     * The tab number is a child position in ll_tab, so adding or reordering tab views changes
     * which page a number opens.
     */
    private static MainActivity tab(MainActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(tab).performClick();
        return main;
    }

    /** Waits for the list to hold n rows, then lays them out. */
    private static RecyclerView rows(Activity a, int id, int n) {
        // The wait checks the adapter's count rather than child views, because rows are bound only
        // by the layout that follows.
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // Robolectric does not lay this view out by itself. Without a measure and layout,
        // findViewHolderForAdapterPosition returns null and row() would fail.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        return rv;
    }

    private static MessageListBean.MainDataBean item(RecyclerView rv, int i) {
        // The cast assumes a BaseQuickAdapter holding MainDataBean. The notice list is read the
        // same way further down.
        return (MessageListBean.MainDataBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(i);
    }

    private static View row(RecyclerView rv, int i) {
        // Call this only on a list returned by rows(). An unbound position has no view holder, and
        // reading itemView would then throw.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Whether a TextView under v shows s. */
    private static boolean shows(View v, String s) {
        // The search goes depth first with a substring match. A RecyclerView that does not match
        // yet is laid out on the way, so its rows exist on the next poll; that is why shows() is
        // used inside waitFor.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        if (v instanceof RecyclerView) {
            v.measure(0, 0);
            v.layout(0, 0, 1000, 10000);
        }
        return false;
    }

    @Test
    public void messagesTabListsTheDateRangeInPages() {
        MainActivity main = main(1);
        // The default date range holds seven messages, and row 0 is the newest one.
        RecyclerView rv = rows(main, R.id.rv_message, 7);
        View top = row(rv, 0);
        assertEquals("异常说明已提交", ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("异常说明 YCSM0002 已提交，等待处理。", ((TextView) top.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) top.findViewById(R.id.tv_date)).getText().toString().endsWith(" 10:00:00"));
        // The details link shows on row 0, whose source_url names a screen, and is hidden on row
        // 6, a system notice.
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_details).getVisibility());
        assertEquals("系统通知", item(rv, 6).getBt());
        assertEquals(View.GONE, row(rv, 6).findViewById(R.id.tv_details).getVisibility());
        // After a web address is put into source_url and the row is rebound, the link hides. The
        // link appears only for source_url values the adapter recognises.
        item(rv, 0).setSource_url("https://example.com/notice");
        rv.getAdapter().notifyItemChanged(0);
        assertEquals(View.GONE, row(rows(main, R.id.rv_message, 7), 0).findViewById(R.id.tv_details).getVisibility());
        // One page of results gives a page strip with a single entry.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_page)).getAdapter().getItemCount());

        click(main, R.id.tv_date_start);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((DatePicker) popup.getContentView().findViewById(R.id.date_picker)).updateDate(2023, 11, 1);
        // DatePicker months start at 0, so the 11 passed above means December, which matches the
        // 2023-12-01 label.
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("2023-12-01", text(main, R.id.tv_date_start));
        click(main, R.id.iv_search);
        // From 2023-12-01 on, there are 13 messages. Page one holds 10 and page two, reached with
        // iv_add, holds the remaining 3.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_page)).getAdapter().getItemCount() == 2);
        click(main, R.id.iv_add);
        rv = rows(main, R.id.rv_message, 3);
        assertEquals("系统通知", item(rv, 2).getBt());
        click(main, R.id.iv_add);
        // On the last page iv_add does not move on; it only shows this toast.
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        row(rows(main, R.id.rv_page, 2), 0).performClick();
        // Tapping strip entry 0 goes back to page one with its ten rows, newest first.
        assertEquals("异常说明已提交", item(rows(main, R.id.rv_message, 10), 0).getBt());
        click(main, R.id.tv_date_start);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((DatePicker) popup.getContentView().findViewById(R.id.date_picker)).updateDate(2023, 11, 5);
        // With the start moved to 2023-12-05, tapping a strip entry reloads with the new range.
        // That range fits on one page, so the strip shrinks to a single entry.
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        row(rows(main, R.id.rv_page, 2), 1).performClick();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_page)).getChildCount() == 1);
    }

    @Test
    public void tappingAMessageOpensItsKindsScreenShowingTheRecord() throws Exception {
        MainActivity main = main(1);
        RecyclerView rv = rows(main, R.id.rv_message, 7);
        // The table is indexed by source_url minus 11, and each entry pairs a screen class with
        // text its record shows. For example, source_url 15 gives index 4, the exception screen.
        Object[][] kinds = {{FeedbackDetailsActivity.class, "本月转移计划已确认"}, {StockRegisterDetailsActivity.class, "新增入库"},
                {ProductDetailsActivity.class, "废活性炭"}, {SuggestDetailsActivity.class, "建议增加周末清运"},
                {ExceptionDetailsActivity.class, "储存间漏水"}, {ChangePlanDetailsActivity.class, "含铜污泥"}};
        for (int i = 0; i < 7; i++) {
            MessageListBean.MainDataBean m = item(rv, i);
            row(rv, i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // A message with an empty source_url starts nothing when tapped.
            if (m.getSource_url().isEmpty()) {
                assertNull(next);
                continue;
            }
            Object[] kind = kinds[Integer.parseInt(m.getSource_url()) - 11];
            assertEquals(((Class<?>) kind[0]).getName(), next.getComponent().getClassName());
            // The record id travels as the string extra "id", copied from source_id.
            assertEquals(m.getSource_id(), next.getStringExtra("id"));
            Activity screen = Robolectric.buildActivity(((Class<?>) kind[0]).asSubclass(Activity.class), next).setup().get();
            View content = screen.findViewById(android.R.id.content);
            // Detail screens load their record from the server, so the test waits until the
            // expected text appears anywhere under the content view.
            waitFor(() -> shows(content, (String) kind[1]));
        }
    }

    @Test
    public void longPressDeletesAfterConfirming() {
        MainActivity main = main(1);
        RecyclerView rv = rows(main, R.id.rv_message, 7);
        String id = item(rv, 0).getId();
        // A second MainActivity loads its own copy of the list before the delete. Its first row
        // still points at the message about to be removed.
        MainActivity other = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        View stale = row(rows(other, R.id.rv_message, 7), 0);
        row(rv, 0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除此消息?", shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog without deleting, so the same row can be
        // long-pressed again right after.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        row(rv, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The toast count is taken after the success toast. This lets the test show that the stale
        // delete adds exactly one toast, the refusal, and no second success.
        int toasts = ShadowToast.shownToastCount();
        // After the delete the list reloads with six rows, and none of them carries the removed
        // id.
        rv = rows(main, R.id.rv_message, 6);
        for (int i = 0; i < 6; i++) assertNotEquals(id, item(rv, i).getId());
        // A list opened before the delete still holds the message: the server refuses, no success.
        stale.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount() - toasts);
    }

    @Test
    public void noticesListTheNewMessagesAndOpeningOneMakesItRead() throws Exception {
        MainActivity main = main(2);
        click(main, R.id.ll_notice);
        Intent intent = shadowOf(main).getNextStartedActivity();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        RecyclerView rv = rows(notices, R.id.rv_notice, 10);
        // Ten rows plus a two-entry strip, with two rows on page two, means 12 new notices.
        assertEquals(2, ((RecyclerView) notices.findViewById(R.id.rv_page)).getAdapter().getItemCount());
        click(notices, R.id.iv_add);
        rv = rows(notices, R.id.rv_notice, 2);
        assertEquals("新的反馈", item(rv, 1).getBt());
        // Tapping a notice starts the detail screen for its source and marks it read on the
        // server.
        row(rv, 1).performClick();
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(FeedbackDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(FeedbackDetailsActivity.class, next).setup().get();
        waitFor(() -> text(details, R.id.tv_title).contains("本月转移计划已确认"));
        // A new list shows 11 notices: page two now holds a single row, and it is not the notice
        // just read.
        NoticeListActivity again = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        rv = rows(again, R.id.rv_notice, 10);
        click(again, R.id.iv_add);
        rv = rows(again, R.id.rv_notice, 1);
        assertNotEquals("新的反馈", item(rv, 0).getBt());
        click(again, R.id.iv_reduce);
        // Opening the first notice reads it as well. That leaves 10, one page, so the strip tap
        // below ends with a single entry.
        row(rows(again, R.id.rv_notice, 10), 0).performClick();
        Activity read = SuggestTest.next();
        waitFor(() -> shows(read.getWindow().getDecorView(), "储存间漏水"));
        row(rows(again, R.id.rv_page, 2), 1).performClick();
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_page)).getChildCount() == 1);
    }
    @Test
    public void savingARecordAddsAMessageAboutIt() {
        Activity login = login("cfdw01", "123456");
        waitFor(login::isFinishing);
        AddExceptionActivity form = Robolectric.buildActivity(AddExceptionActivity.class).setup().get();
        // The form fetches its serial number from the server. It is read only once it is shown,
        // because the new message's text must contain it.
        waitFor(() -> !text(form, R.id.tv_serial_number).isEmpty());
        String lsh = text(form, R.id.tv_serial_number);
        type(form, R.id.et_title, "废液桶破损");
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        // A new main screen fetches the list again. It now has eight messages with the new one
        // first, and its source_url 15 maps to the exception screen in the table above.
        MainActivity main = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        MessageListBean.MainDataBean m = item(rows(main, R.id.rv_message, 8), 0);
        assertEquals("异常说明已提交", m.getBt());
        assertTrue(m.getNr().contains(lsh));
        assertEquals("15", m.getSource_url());
    }
}
