/*
 * Reuses ListScreenActivity for the stock registration rows of one product, with the state filter
 * hidden. The inherited reload on each resume, the arrows, the strip and search all call load,
 * which only asks CommonPresenter for a token. The presenter call with the date range and page
 * follows in handleToken, and the rows go to show with no state options.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.View;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.adapter.StockDetailsAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.StockRegisterDetailsBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.StockRegisterDetailsPresenter;

/**
 * Stock registrations of one product ("id"), by date range and page. Every load fetches a token
 * first and requests the page in handleToken.
 */
public class StockRegisterDetailsActivity extends ListScreenActivity<StockRegisterDetailsBean.DetailDataBean> implements StockRegisterDetailsPresenter.IStockRegisterDetailsView, CommonPresenter.GetTokenView {
    private String id;
    private StockRegisterDetailsPresenter presenter;
    private CommonPresenter commonPresenter;

    @Override
    protected String getActionBarTitle() {
        return "库存登记明细";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when there is no "id" extra; it is used unchanged for both
        // the token and the detail requests.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new StockRegisterDetailsPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        initList(new StockDetailsAdapter(R.layout.item_stock_details, list));
        // There is no state filter here.
        tvState.setVisibility(View.GONE);
    }

    @Override
    protected void load() {
        // getList has already stored page; handleToken reads page and the dates only when the
        // token arrives.
        commonPresenter.getAToken(id);
    }

    @Override
    public void handleToken(String atoken) {
        presenter.getDetails(id, atoken, startDate, endDate, page);
    }

    @Override
    public void handleDetailsSuccess(StockRegisterDetailsBean bean) {
        // No state options are passed because the state filter is hidden and handleToken sends no
        // mType.
        show(bean.getDetail_data(), null, bean.getPagination().totalPage);
    }
}
