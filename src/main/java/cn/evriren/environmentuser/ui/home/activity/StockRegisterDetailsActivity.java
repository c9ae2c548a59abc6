package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.adapter.StockDetailsAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.model.bean.StockRegisterDetailsBean;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.StockRegisterDetailsPresenter;
import cn.evriren.environmentuser.widget.rv.EmptyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stock registrations of one product ("id"), by date range and page. Every load fetches a token
 * first and requests the page in handleToken.
 */
public class StockRegisterDetailsActivity extends BaseTitleActivity implements StockRegisterDetailsPresenter.IStockRegisterDetailsView, CommonPresenter.GetTokenView {
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.rv_list)
    EmptyRecyclerView rvList;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_state)
    View tvState;
    @BindView(R.id.layout_no_data)
    View noData;
    private String id;
    private StockRegisterDetailsPresenter presenter;
    private CommonPresenter commonPresenter;
    private SelectDatePopup datePopup;
    private final List<StockRegisterDetailsBean.DetailDataBean> list = new ArrayList<>();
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

    @Override
    protected String getActionBarTitle() {
        return "库存登记明细";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_list;
    }

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new StockRegisterDetailsPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        // There is no state filter here.
        tvState.setVisibility(View.GONE);
        // From the 1st of this month to today.
        endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        startDate = endDate.substring(0, 8) + "01";
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
        rvList.setEmptyView(noData);
        rvList.setAdapter(new StockDetailsAdapter(R.layout.item_stock_details, list));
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList(page);
    }

    private void getList(int page) {
        this.page = page;
        commonPresenter.getAToken(id);
    }

    @Override
    public void handleToken(String atoken) {
        presenter.getDetails(id, atoken, startDate, endDate, page);
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.iv_search, R.id.tv_date_start, R.id.tv_date_end})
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
            default:
                startFlag = view.getId() == R.id.tv_date_start;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
        }
    }

    @Override
    public void handleDetailsSuccess(StockRegisterDetailsBean bean) {
        list.clear();
        list.addAll(bean.getDetail_data());
        rvList.getAdapter().notifyDataSetChanged();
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
