/*
 * Lists notification messages one page at a time, with a horizontal strip of page numbers and
 * buttons to step back and forward. initViewsAndEvents sets up both lists and requests page 1, and
 * each request returns through handleList. handleList replaces the messages and rebuilds the strip
 * from the reported page count. The page field is the shared cursor: strip taps and the step
 * buttons change it, mark the matching number and ask the presenter for that page. Tapping a
 * message opens a detail screen chosen by its source code string.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.MessageAdapter;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.message.bean.MessageListBean;
import cn.evriren.environmentuser.ui.message.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseTitleActivity implements MessagePresenter.IMessageListView {


    @BindView(R.id.rv_notice)
    RecyclerView rvMessage;
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.ll_page)
    View llPage;
    /**
     * Current page counted from 1; strip index i shows page i + 1.
     */
    private int page = 1;
    private PlanPageAdapter adapter;
    /**
     * Replaced by each response, so message taps index the same list the adapter is showing.
     */
    private List<MessageListBean.MainDataBean> list;
    private MessagePresenter presenter;
    private MessageAdapter messageAdapter;
    private List<PlanPageBean> numberList;
    private int totalPage;


    @Override
    protected String getActionBarTitle() {
        return "消息通知";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new MessagePresenter(mActivity, this);
        initMainRv();
        initPageRv();
        getList(page);
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                handleReduceAndAdd(false);
                break;
            case R.id.iv_reduce:
                handleReduceAndAdd(true);
                break;
        }
    }


    //处理页码加减
    private void handleReduceAndAdd(boolean isReduce) {
        if (isReduce) {
            if (page == 1) {
                toast("已经是第一页了");
            } else {
                page--;
                // Clears every mark and checks only index page - 1, then loads that page and
                // scrolls the strip so the entry sits at its start.
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        LinearLayoutManager manager = (LinearLayoutManager) rvPage.getLayoutManager();
                        manager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        } else {
            // numberList holds one entry per page from the last response, so its size is the last
            // page. On page 2 of 3 a tap moves to page 3 and marks index 2, while on page 3 it
            // only toasts.
            if (page < numberList.size()) {
                page++;
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        LinearLayoutManager manager = (LinearLayoutManager) rvPage.getLayoutManager();
                        manager.scrollToPositionWithOffset(i, 0);
                    }
                }
            } else {
                toast("已经是最后一页了");
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initPageRv() {
        numberList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvPage.setLayoutManager(manager);
        adapter = new PlanPageAdapter(R.layout.item_play_page, numberList);
        rvPage.setAdapter(adapter);
        // A strip tap sets page to position + 1, so tapping the third number loads page 3 and
        // checks only that entry.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < numberList.size(); i++) {
                numberList.get(i).setCheck(false);
                if (i == position) {
                    page = i + 1;
                    getList(page);
                    numberList.get(position).setCheck(true);
                }
            }

            adapter.notifyDataSetChanged();
        });
    }

    private void getList(int page) {
        // Every request uses the same fixed filter arguments, and only the page number varies.
        presenter.getList(page, "", "", "是");
    }

    private void initMainRv() {
        list = new ArrayList<>();
        messageAdapter = new MessageAdapter();
        rvMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageListBean.MainDataBean mainDataBean = list.get(position);
            // Source codes with no matching case do nothing, so such a message stays on this
            // screen.
            switch (mainDataBean.getSource_url()) {
                case "11"://获取信息反馈详情
                    Goto.goFeedbackDetails(mActivity, mainDataBean.getSource_id());
                    break;
                case "12":
                    Goto.goStockRegisterDetails(mActivity, mainDataBean.getSource_id());
                    break;
                case "13":
                    Goto.goProductDetails(mActivity, mainDataBean.getSource_id());
                    break;
                case "14"://建议消息通知
                    Goto.goSuggestDetails(mActivity, mainDataBean.getSource_id());
                    break;
                case "15"://异常消息通知
                    Goto.goExceptionDetails(mActivity, mainDataBean.getSource_id());
                    break;
                case "16"://变更消息通知
                    Goto.goChangePlanDetails(mActivity, mainDataBean.getSource_id());
                    break;
            }
        });
    }

    @Override
    public void handleList(MessageListBean bean) {
        // The message list is swapped wholesale, not appended, so only the requested page is
        // shown.
        list = bean.getMain_data();
        messageAdapter.setNewInstance(list);
        messageAdapter.notifyDataSetChanged();
        totalPage = bean.getPagination().totalPage;
        numberList.clear();
        // Rebuilds entries for pages 1 to totalPage and checks the one equal to page. totalPage 3
        // with page 2 gives entries 1, 2 and 3 with only 2 checked. totalPage 0 leaves the strip
        // empty, so the forward button only toasts.
        for (int i = 1; i < totalPage + 1; i++) {
            PlanPageBean pageBean = new PlanPageBean();
            pageBean.setCheck(i == page);
            pageBean.setNumber(i);
            numberList.add(pageBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleDeleteSuccess() {

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

}
