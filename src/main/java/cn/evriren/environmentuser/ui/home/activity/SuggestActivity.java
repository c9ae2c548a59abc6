/*
 * Lists complaint and suggestion records one page at a time, filtered by a start date, an end date
 * and a state code, and lets the user open, edit or delete a record. The presenter fetches a page
 * on each resume, search or page change, and handleListSuccess refills both the record list and a
 * horizontal row of page numbers from the reply. Deleting takes two round trips: the confirm
 * dialog asks CommonPresenter for a token, handleToken passes it with selectId to the delete call,
 * and handleDeleteSuccess reloads page one. The 1-based page field is shared by the paging
 * buttons, the number row and these callbacks.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.adapter.SuggestAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.ChangeStateBean;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.model.bean.SuggestListBean;
import cn.evriren.environmentuser.ui.home.popup.ChangeStatePopup;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.SuggestPresenter;
import cn.evriren.environmentuser.widget.rv.EmptyRecyclerView;

import com.example.framwork.base.QuickActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SuggestActivity extends BaseTitleActivity implements SuggestPresenter.ISuggestView, CommonPresenter.GetTokenView {
    /**
     * Current 1-based page; sent with every list request and compared against each number entry to
     * decide which one is checked.
     */
    private int page = 1;
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.rv_suggest)
    EmptyRecyclerView rvSuggest;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.layout_no_data)
    View noData;
    @BindView(R.id.ll_page)
    View llPage;

    private SuggestPresenter presenter;
    private SelectDatePopup datePopup;
    /**
     * Set just before the shared date popup is shown, so its single listener knows whether the
     * picked date goes to the start or the end field.
     */
    private boolean startFlag;
    private ChangeStatePopup statePopup;
    /**
     * One entry per page, rebuilt from totalPage on each list reply; the entry at index i stands
     * for page i + 1.
     */
    private List<PlanPageBean> numberList;
    private PlanPageAdapter adapter;
    private List<SuggestListBean.MainDataBean> list;
    private SuggestAdapter suggestAdapter;
    /**
     * State filter sent with each list request; it stays null until a state is picked in the
     * popup.
     */
    private String mType;
    private CommonPresenter commonPresenter;
    private int totalPage;
    /**
     * Id of the record awaiting deletion, kept across the confirm dialog, the token request and
     * the delete call.
     */
    private String selectId;
    /**
     * Picking a new date only stores it here; the list is refetched with it on the next search,
     * page change or resume.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // CommonPresenter supplies tokens for deletes, while SuggestPresenter does the listing and
        // the deleting.
        commonPresenter = new CommonPresenter(mActivity, this);
        presenter = new SuggestPresenter(mActivity, this);
        rvSuggest.setEmptyView(noData);
        //初始化日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added; March gives 2 + 1 = 3, padded to "03".
        int m = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String month = m < 10 ? "0" + m : m + "";
        String dayOfMonth = day < 10 ? "0" + day : day + "";
        // The default range runs from the first of the current month to today; month 3 and day 7
        // give a start ending in -03-01 and an end ending in -03-07.
        startDate = year + "-" + month + "-" + "01";
        endDate = year + "-" + month + "-" + dayOfMonth;
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
        // These must all be set up before the first list reply arrives, since handleListSuccess
        // writes into list, numberList and statePopup.
        initMainRv();
        initPageRv();
        initSelectDatePopup();
        initChangeStatePopup();
    }

    private void initChangeStatePopup() {
        statePopup = new ChangeStatePopup(this);
        statePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shows the chosen state's label and turns its code into the string filter for later
        // requests; the list does not reload here.
        statePopup.setListener(bean -> {
            tvState.setText(bean.getDjzt());
            mType = String.valueOf(bean.getDjztm());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the current page each time the screen comes back to the front, for example
        // after returning from the add or edit screen.
        getList(page);
    }

    /**
     * 获取列表
     */
    private void getList(int page) {
        presenter.getList(startDate, endDate, mType, page);
    }

    /**
     * 初始化选择日期弹窗
     */
    private void initSelectDatePopup() {
        datePopup = new SelectDatePopup(this);
        datePopup.setListener(date -> {
            // startFlag was set by whichever date field was tapped, so one popup serves both
            // fields.
            if (startFlag) {
                tvDateStart.setText(date);
                startDate = date;
            } else {
                tvDateEnd.setText(date);
                endDate = date;
            }

        });
    }

    private void initMainRv() {
        list = new ArrayList<>();
        suggestAdapter = new SuggestAdapter(R.layout.item_suggest, list);
        rvSuggest.setAdapter(suggestAdapter);
        //详情
        suggestAdapter.setOnItemClickListener((adapter, view, position) -> Goto.goSuggestDetails(mApplication, list.get(position).getId()));
        suggestAdapter.setListener(new SuggestAdapter.OnItemClickListener() {
            @Override
            public void onRemake(int position) {
                // Editing reuses the add screen with the record's id; new records are opened with
                // an empty id instead.
                Goto.goAddSuggest(mActivity, list.get(position).getId());
            }

            @Override
            public void onDelete(int position) {
                selectId = list.get(position).getId();
                showDeleteDialog();
            }
        });
    }

    /**
     * 删除dialog
     */
    private void showDeleteDialog() {
        showTwoDialog("提示", "确认删除？", "取消", "确认删除", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // Confirming does not delete directly: it first requests a token, and handleToken
                // then issues the delete for selectId.
                commonPresenter.getAToken(selectId);
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }

    @OnClick({R.id.iv_add, R.id.iv_reduce, R.id.iv_search, R.id.tv_date_start, R.id.tv_date_end, R.id.tv_state, R.id.tv_suggest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:


                // The plus button steps forward one page and the minus button steps back one.
                handleReduceAndAdd(false);
                break;
            case R.id.iv_reduce:

                handleReduceAndAdd(true);
                break;
            case R.id.iv_search:
                // Search always restarts at page 1 with the current dates and state.
                page = 1;
                getList(page);
                break;
            case R.id.tv_date_start:
                startFlag = true;
                // Both date fields open the same popup at the bottom of the window; only startFlag
                // tells them apart.
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            case R.id.tv_date_end:
                startFlag = false;

                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            case R.id.tv_state:
                statePopup.showAsDropDown(tvState, 0, 0, Gravity.START);
                break;
            case R.id.tv_suggest:
                Goto.goAddSuggest(this, "");
                //跳转新增页面
                break;
            default:
                break;
        }
    }

    /**
     * 当点击减号和加号的时候，做的操作
     */
    private void handleReduceAndAdd(boolean reduce) {
        // Moves page by one within 1 to numberList.size(), clears every check mark, checks the
        // entry at index page - 1, fetches that page and scrolls the number row to it. For
        // example, page 3 of 5 with reduce becomes page 2, index 1 is checked and page 2 is
        // requested. At either bound it only shows a toast; with an empty numberList the add
        // branch reaches the last-page toast because 1 < 0 is false.
        if (reduce) {
            if (page == 1) {
                toast("已经是第一页了");
            } else {
                page--;
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        // An offset of 0 puts the selected number at the leading edge of the row.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvPage.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        } else {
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
        // The number row is redrawn in every branch, including the bound cases where nothing
        // changed.
        adapter.notifyDataSetChanged();

    }

    private void initPageRv() {

        numberList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Page numbers scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPage.setLayoutManager(linearLayoutManager);
        adapter = new PlanPageAdapter(R.layout.item_play_page, numberList);
        rvPage.setAdapter(adapter);
        // Tapping the number at position p sets page to p + 1, fetches that page and leaves only
        // that entry checked.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            //当点击数字的时候，要做的操作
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

    @Override
    protected String getActionBarTitle() {
        // The action bar's right text opens the add screen the same way as the tv_suggest button.
        actionBar.setRightText("新增");

        actionBar.getRightTxt().setOnClickListener(v -> {
            Goto.goAddSuggest(mActivity, "");
        });
        return "投诉建议";
    }

    @Override
    public void handleListSuccess(SuggestListBean suggestListBean) {
        // Each reply replaces the shown records rather than appending, so only one page is on
        // screen at a time.
        List<SuggestListBean.MainDataBean> main_data = suggestListBean.getMain_data();
        list.clear();
        list.addAll(main_data);
        suggestAdapter.notifyDataSetChanged();
        //状态
        List<ChangeStateBean> djzt_data = suggestListBean.getDjzt_data();
        // The state options arrive with every list reply and replace the popup's choices.
        statePopup.setData(djzt_data);
        //页面
        totalPage = suggestListBean.getPagination().totalPage;
        numberList.clear();
        for (int i = 1; i < totalPage + 1; i++) {
            PlanPageBean bean = new PlanPageBean();
            bean.setCheck(i == page);
            bean.setNumber(i);
            numberList.add(bean);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功!");
        // After a delete the list goes back to page 1 rather than staying on the current page.
        page = 1;
        getList(page);
    }

    @Override
    public void handleToken(String token) {
        // The token comes from the getAToken(selectId) call made when the delete was confirmed.
        presenter.delete(selectId, token);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_suggest;
    }
}
