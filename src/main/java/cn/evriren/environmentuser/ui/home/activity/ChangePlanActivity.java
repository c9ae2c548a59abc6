/*
 * Lists transfer-plan applications for a date range and state, one server page at a time, with a
 * horizontal strip of page numbers, and offers view, edit, delete and add actions. Every fetch
 * goes through getList, which sends startDate, endDate, mType and a page number to
 * ChangePlanPresenter. handleSuccess then refills the application list, the state popup choices
 * and the page strip. The field page is the one current-page value shared by the strip, the
 * previous and next buttons and the search button. Deleting takes two calls: CommonPresenter
 * fetches a token for selectId, then handleToken sends that token with the delete request, and its
 * success reloads the current page.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.ApplyPlanAdapter;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanBean;
import cn.evriren.environmentuser.ui.home.model.bean.ChangeStateBean;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.popup.ChangeStatePopup;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.ui.home.presenter.ChangePlanPresenter;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.widget.rv.EmptyRecyclerView;

import com.example.framwork.base.QuickActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChangePlanActivity extends BaseTitleActivity implements
        ChangePlanPresenter.IChangePlanView, CommonPresenter.GetTokenView {


    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.rv_apply_plan)
    EmptyRecyclerView rvApplyPlan;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_search)
    View ivSearch;
    @BindView(R.id.layout_no_data)
    View noData;
    @BindView(R.id.ll_page)
    View llPage;
    private PlanPageAdapter adapter;
    /**
     * One-based page number; strip index i stands for page i + 1, so page 1 is index 0.
     */
    private int page = 1;
    /**
     * Rebuilt from scratch after each successful fetch, so its size then equals totalPage.
     */
    private List<PlanPageBean> numberList;//页码集合，当前页设置为select状态即可
    private int totalPage;//总页数
    private String startDate;
    private String endDate;
    private CommonPresenter commonPresenter;
    private ChangePlanPresenter presenter;
    private List<ChangePlanBean.MainDataBean> list;
    private ApplyPlanAdapter planAdapter;
    /**
     * Id of the application picked for deletion; it is kept across the token request so the token
     * call and the delete call use the same id.
     */
    private String selectId;
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_plan;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters report back to this activity through the view interfaces it implements.
        presenter = new ChangePlanPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        rvApplyPlan.setEmptyView(noData);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added; months and days below 10 get a leading
        // zero, e.g. month 3 becomes "03" and day 12 stays "12".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String m = month < 10 ? "0" + month : month + "";
        String d = day < 10 ? "0" + day : day + "";

        // The default range runs from the first day of the current month up to today.
        startDate = year + "-" + m + "-" + "01";
        endDate = year + "-" + m + "-" + d;
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
        // These must run before any fetch result arrives, because handleSuccess writes into the
        // lists, adapters and state popup they create.
        initMainRv();
        initPageRv();
        initSelectDatePopup();
        initChangeStatePopup();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the add, edit or details screens shows fresh
        // data for the page last viewed.
        getList(page);
    }


    @Override
    public void handleSuccess(ChangePlanBean changePlanBean) {
        List<ChangePlanBean.MainDataBean> main_data = changePlanBean.getMain_data();
        list.clear();
        list.addAll(main_data);
        planAdapter.notifyDataSetChanged();
        List<ChangeStateBean> djzt_data = changePlanBean.getDjzt_data();
        statePopup.setData(djzt_data);
        totalPage = changePlanBean.getPagination().totalPage;
        numberList.clear();
        // Page numbers run from 1 to totalPage; e.g. totalPage 3 with page 2 gives entries 1, 2
        // and 3 with only 2 checked, and a totalPage of 0 leaves the strip empty.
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
        // Refetches the same page number with the current filters.
        getList(page);
    }


    @Override
    protected String getActionBarTitle() {
        actionBar.setRightText("新增申请");
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty id with false and "0" differs from the edit call below, which passes
                // the item's id, true and its sq_sl.
                Goto.goAddChangePlan(mActivity, "", false, "0");
            }
        });
        return "转移计划";
    }

    @OnClick({R.id.tv_date_start, R.id.tv_date_end, R.id.tv_state,
            R.id.iv_search,R.id.iv_reduce,R.id.iv_add,R.id.tv_add_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                // startFlag tells the shared date popup's listener which of the two dates to
                // overwrite.
                startFlag = true;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            case R.id.tv_date_end:
                startFlag = false;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            case R.id.tv_state:
                // Choosing a state only stores it; the list is refetched on the next search or
                // page change.
                statePopup.showAsDropDown(tvState, 0, 0, Gravity.START);
                break;
            case R.id.iv_reduce:
                handleReduceAndAdd(true);
                break;
            case R.id.iv_add:
                handleReduceAndAdd(false);
                break;
            case R.id.iv_search:
                // Goes back to page 1 and requests it with the current dates and state.
                page = 1;
                getList(1);
                break;
            case R.id.tv_add_plan:
                Goto.goAddChangePlan(this, "", false, "0");
                break;
        }
    }

    /**
     * True while the start date is being picked and false for the end date; the date popup
     * listener reads it.
     */
    private boolean startFlag;

    /**
     * When isReduce is true this goes back one page, otherwise forward one. Page 1 is the lower
     * limit and numberList.size(), which equals totalPage, is the upper one.
     */
    private void handleReduceAndAdd(boolean isReduce) {
        if (isReduce) {
            if (page == 1) {
                toast("已经是第一页了");
            } else {
                page--;
                // Unchecks every entry and checks only index page - 1, then fetches that page and
                // scrolls the strip so the entry sits at its left edge; e.g. going back from page
                // 3 sets page 2 and checks index 1.
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        ((LinearLayoutManager) rvPage.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        } else {
            // numberList.size() serves as the last page, so before the first fetch fills the
            // strip, the next button only shows the last-page toast.
            if (page < numberList.size()) {
                page++;
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == page) {
                        numberList.get(i).setCheck(true);
                        getList(page);
                        ((LinearLayoutManager) rvPage.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    }
                }
            } else {
                toast("已经是最后一页了");
            }
        }
        // Redraws the strip even when only a toast was shown.
        adapter.notifyDataSetChanged();
    }


    private void initPageRv() {
        numberList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPage.setLayoutManager(manager);
        adapter = new PlanPageAdapter(R.layout.item_play_page, numberList);
        rvPage.setAdapter(adapter);

        // Tapping strip position i makes page i + 1 current, fetches it and leaves only that entry
        // checked.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            for (int j = 0; j < numberList.size(); j++) {
                numberList.get(j).setCheck(false);
                if (j == i) {
                    page = j + 1;
                    getList(page);
                    numberList.get(i).setCheck(true);
                }
            }
            baseQuickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * State code from the chosen popup item, turned into a string; it is null until a state is
     * picked and is passed as it stands to every fetch.
     */
    private String mType;

    private void initChangeStatePopup() {
        statePopup = new ChangeStatePopup(this);
        statePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        statePopup.setListener(bean -> {
            tvState.setText(bean.getDjzt());
            mType = String.valueOf(bean.getDjztm());
        });
    }

    private SelectDatePopup datePopup;
    private ChangeStatePopup statePopup;


    private void initSelectDatePopup() {
        datePopup = new SelectDatePopup(this);

        // The picked date replaces startDate or endDate depending on startFlag, but nothing is
        // refetched until a search or a page change.
        datePopup.setListener(date -> {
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
        planAdapter = new ApplyPlanAdapter(R.layout.item_apply_plan, list);
        rvApplyPlan.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Opens the details screen with the tapped item's id.
            Goto.goChangePlanDetails(mApplication, list.get(position).getId());
        });
        planAdapter.setListener(new ApplyPlanAdapter.OnItemClickListener() {
            @Override
            public void delete(int position) {
                // The id is stored before the dialog opens because the confirm callback and
                // handleToken read it later.
                selectId = list.get(position).getId();
                showDeleteDialog();
            }

            @Override
            public void update(int position) {
                Goto.goAddChangePlan(mActivity, list.get(position).getId(), true,
                        list.get(position).getSq_sl());
            }
        });
    }

    private void showDeleteDialog() {
        showTwoDialog("提示", "确认删除？", "取消", "确认删除", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // Confirming only asks for a token; the delete itself is sent from handleToken.
                commonPresenter.getAToken(selectId);
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }

    /**
     * The parameter shadows the field page, so the caller decides which page is fetched, while the
     * filters always come from the current fields.
     */
    private void getList(int page) {
        presenter.getList(startDate, endDate, mType, page);
    }

    @Override
    public void handleToken(String token) {
        // Second step of deletion: the token fetched for selectId is sent together with it in the
        // delete request.
        presenter.delete(selectId, token);
    }
}
