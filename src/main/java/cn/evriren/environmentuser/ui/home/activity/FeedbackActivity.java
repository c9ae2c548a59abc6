package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.FeedBackAdapter;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.FeedbackListBean;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.popup.ChangeStatePopup;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.ui.home.presenter.FeedbackPresenter;
import cn.evriren.environmentuser.widget.rv.EmptyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Read-only list of the company's feedback, filtered by date range, state and page.
 */
public class FeedbackActivity extends BaseTitleActivity implements FeedbackPresenter.IFeedbackView {
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.rv_list)
    EmptyRecyclerView rvList;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.layout_no_data)
    View noData;
    private FeedbackPresenter presenter;
    private SelectDatePopup datePopup;
    private ChangeStatePopup statePopup;
    private final List<FeedbackListBean.MainDataBean> list = new ArrayList<>();
    private final List<PlanPageBean> numberList = new ArrayList<>();
    private PlanPageAdapter pageAdapter;
    private int page = 1;
    private int totalPage;
    /**
     * Tells the shared date popup which field gets the picked date.
     */
    private boolean startFlag;
    private String startDate;
    private String endDate;
    /**
     * The picked state's djztm; null means every state.
     */
    private String mType;

    @Override
    protected String getActionBarTitle() {
        return "反馈处理";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_list;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new FeedbackPresenter(mActivity, this);
        // From the 1st of this month to today.
        endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        startDate = endDate.substring(0, 8) + "01";
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
        rvList.setEmptyView(noData);
        FeedBackAdapter adapter = new FeedBackAdapter(R.layout.item_feedback, list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> Goto.goFeedbackDetails(mActivity, list.get(position).getId()));
        pageAdapter = new PlanPageAdapter(R.layout.item_play_page, numberList);
        rvPage.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener((a, view, position) -> getList(position + 1));
        datePopup = new SelectDatePopup(this);
        datePopup.setListener(date -> {
            if (startFlag) {
                tvDateStart.setText(date);
                startDate = date;
            } else {
                tvDateEnd.setText(date);
                endDate = date;
            }
        });
        statePopup = new ChangeStatePopup(this);
        statePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        statePopup.setListener(bean -> {
            tvState.setText(bean.getDjzt());
            mType = String.valueOf(bean.getDjztm());
        });
    }

    /**
     * Reloads the current page on every return, so a state changed by reading shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getList(page);
    }

    private void getList(int page) {
        this.page = page;
        presenter.getList(startDate, endDate, mType, page);
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.iv_search, R.id.tv_date_start, R.id.tv_date_end, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                if (page == 1) {
                    toast("已经是第一页了");
                } else {
                    getList(page - 1);
                }
                break;
            case R.id.iv_add:
                if (page < totalPage) {
                    getList(page + 1);
                } else {
                    toast("已经是最后一页了");
                }
                break;
            case R.id.iv_search:
                getList(1);
                break;
            case R.id.tv_state:
                statePopup.showAsDropDown(tvState, 0, 0, Gravity.START);
                break;
            default:
                startFlag = view.getId() == R.id.tv_date_start;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
        }
    }

    @Override
    public void handleSuccess(FeedbackListBean bean) {
        list.clear();
        list.addAll(bean.getMain_data());
        rvList.getAdapter().notifyDataSetChanged();
        statePopup.setData(bean.getDjzt_data());
        // The strip is rebuilt on every reply, with the current page checked.
        totalPage = bean.getPagination().totalPage;
        numberList.clear();
        for (int i = 1; i <= totalPage; i++) {
            PlanPageBean pageBean = new PlanPageBean();
            pageBean.setNumber(i);
            pageBean.setCheck(i == page);
            numberList.add(pageBean);
        }
        pageAdapter.notifyDataSetChanged();
        rvPage.scrollToPosition(page - 1);
    }
}
