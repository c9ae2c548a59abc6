/*
 * Shows a paged list of messages filtered by a start and end date, with a horizontal strip of page
 * numbers beside it. The presenter's list callback fills both the message adapter and the page
 * strip. Page changes from the arrows, the strip or a search all go back through getList, using
 * the shared page, startDate and endDate fields. Tapping a message opens a detail screen chosen by
 * its source code. Long-pressing asks to delete it: a token is fetched first, the delete is sent
 * from the token callback, and then the current page reloads.
 */
package cn.evriren.environmentuser.ui.message;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseFragment;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.MessageAdapter;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.message.bean.MessageListBean;
import cn.evriren.environmentuser.ui.message.presenter.MessagePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.example.framwork.base.QuickActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageFragment extends BaseFragment implements MessagePresenter.IMessageListView {
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_page)
    View llPage;
    /**
     * One picker serves both dates; startFlag records which date the next pick fills.
     */
    private SelectDatePopup datePopup;
    private boolean startFlag;

    /**
     * The query range is sent with every list request as year-month-day strings; picking a date
     * changes these, but only a search or a page change sends them.
     */
    private String startDate, endDate;
    private MessagePresenter presenter;
    CommonPresenter commonPresenter;

    private MessageAdapter messageAdapter;
    /**
     * One-based current page; the page strip item at index i stands for page i + 1.
     */
    private int page = 1;
    private PlanPageAdapter adapter;
    /**
     * Holds one entry per page from the last response and backs the page strip; its size is the
     * upper bound for the add arrow.
     */
    private List<PlanPageBean> numberList;
    /**
     * Messages of the page on screen, read by position when an item is tapped or long-pressed.
     */
    List<MessageListBean.MainDataBean> list;

    private int totalPage;
    /**
     * Id of the message awaiting deletion, stored before the token request because the token
     * callback reads it from here.
     */
    String id;

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    public void loginRefreshView() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        presenter = new MessagePresenter(mActivity, this);
        // The token callback is the second half of deletion: it deletes whichever id was last
        // stored in the id field.
        commonPresenter = new CommonPresenter(mActivity, new CommonPresenter.GetTokenView() {
            @Override
            public void handleToken(String token) {
                presenter.delete(id, token);
            }
        });
        // The default range runs from the first of the current month to today; Calendar.MONTH is
        // zero-based, hence the + 1.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String months;
        // Month and day are zero-padded to two digits, so month 3 and day 7 give startDate
        // year-03-01 and endDate year-03-07.
        if (month < 10) {
            months = "0" + month;
        } else {
            months = month + "";
        }
        String days;
        if (day < 10) {
            days = "0" + day;
        } else days = day + "";

        startDate = year + "-" + months + "-01";
        endDate = year + "-" + months + "-" + days;
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);

        // The adapters and the page list must exist before the first request, since handleList
        // writes into them.
        initMainRv();
        initPageRv();
        initSelectDatePopup();
        getList(page);
    }

    private void getList(int page) {
        // Requests the given page for the current date range, with a fixed fourth argument.
        presenter.getList(page, startDate, endDate, "否");
    }

    @Override
    public void handleList(MessageListBean bean) {
        // The adapter gets the response list itself, and the field is reassigned so click handlers
        // resolve positions against what is shown.
        list = bean.getMain_data();
        messageAdapter.setNewInstance(list);
        messageAdapter.notifyDataSetChanged();

        // Rebuilds the page strip from the total page count, checking only the current page;
        // totalPage 3 and page 2 give pages 1, 2 and 3 with 2 checked, and a total of 0 leaves the
        // strip empty.
        totalPage = bean.getPagination().totalPage;
        numberList.clear();
        for (int i = 1; i < totalPage + 1; i++) {
            PlanPageBean planPageBean = new PlanPageBean();
            if (i == page) {
                planPageBean.setCheck(true);
            } else {
                planPageBean.setCheck(false);
            }
            planPageBean.setNumber(i);
            numberList.add(planPageBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功!");
        // Reloads the same page so the deleted message disappears.
        getList(page);
    }

    private void initSelectDatePopup() {
        datePopup = new SelectDatePopup(mActivity);

        datePopup.setListener(new SelectDatePopup.SelectDateListener() {
            @Override
            public void dateData(String date) {
                // startFlag was set by whichever date view opened the popup; the list is not
                // reloaded until a search.
                if (startFlag) {
                    startDate = date;
                    tvDateStart.setText(date);
                } else {
                    endDate = date;
                    tvDateEnd.setText(date);
                }
            }
        });
    }

    private void initMainRv() {
        list = new ArrayList<>();
        messageAdapter = new MessageAdapter();

        rvMessage.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MessageListBean.MainDataBean bean = list.get(position);
                // Source codes 11 to 16 each open a different detail screen with the message's
                // source id; any other code does nothing.
                switch (bean.getSource_url()) {
                    case "11":
                        //反馈详情
                        Goto.goFeedbackDetails(mActivity, bean.getSource_id());
                        break;
                    case "12":
                        //登记告知详情
                        Goto.goStockRegisterDetails(mActivity, bean.getSource_id());
                        break;
                    case "13":
                        //产品告知
                        Goto.goProductDetails(mActivity, bean.getSource_id());
                        break;
                    case "14":
                        //下料意见
                        Goto.goSuggestDetails(mActivity, bean.getSource_id());
                        break;
                    case "15":
                        //异常
                        Goto.goExceptionDetails(mActivity, bean.getSource_id());
                        break;
                    case "16":
                        //变更计划
                        Goto.goChangePlanDetails(mActivity, bean.getSource_id());
                        break;
                }
            }
        });
        messageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showTwoDialog("提示", "删除此消息?", "取消", "删除", new QuickActivity.IDialogListener() {
                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }

                    @Override
                    public void rightClick() {
                        // The id is stored before the token request because handleToken reads the
                        // field once the token arrives.
                        id = list.get(position).getId();
                        commonPresenter.getAToken(id);
                        dismissQuickDialog();
                    }
                });
                return true;
            }
        });
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.iv_search, R.id.tv_date_start, R.id.tv_date_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                handleReduceAndAdd(true);
                break;
            case R.id.iv_add:
                handleReduceAndAdd(false);
                break;
            // A new date range can change the page count, so the search restarts at page 1.
            case R.id.iv_search:
                page = 1;
                getList(page);
                break;
            case R.id.tv_date_start:
                // Tells the popup callback to fill the start date rather than the end date.
                startFlag = true;
                datePopup.show(mActivity.getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            case R.id.tv_date_end:
                startFlag = false;
                datePopup.show(mActivity.getWindow().getDecorView(), Gravity.BOTTOM);
                break;
        }
    }

    private void handleReduceAndAdd(boolean isReduce) {
        // Moving back stops at page 1 with a toast. Otherwise the page is decremented, only the
        // matching strip item is checked, that page is fetched and the strip scrolls it to the
        // start. From page 3 the loop checks index 1, requests page 2 and scrolls index 1 to the
        // left edge.
        if (isReduce) {
            if (page == 1) {
                toast("已经是第一页了");
            } else {
                page--;
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        // The cast holds because initPageRv installs a LinearLayoutManager.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvPage.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        } else {
            // The bound is the page count from the last response, so with no pages loaded the add
            // arrow only shows the last-page toast.
            if (page < numberList.size()) {
                page++;
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvPage.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            } else {
                toast("已经是最后一页了");
            }
        }
        // Redraws the strip in every branch, including the toast-only ones.
        adapter.notifyDataSetChanged();
    }

    private void initPageRv() {
        numberList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Horizontal, so the page numbers sit in one scrollable row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPage.setLayoutManager(manager);
        adapter = new PlanPageAdapter(R.layout.item_play_page, numberList);

        rvPage.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapped position p selects page p + 1, clears every other check and fetches that
                // page.
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i == position) {
                        page = i + 1;
                        getList(page);
                        numberList.get(position).setCheck(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
