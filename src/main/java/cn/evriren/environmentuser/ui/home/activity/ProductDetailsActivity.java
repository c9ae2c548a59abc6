/*
 * Shows the settings and stock figures for one product, identified by the "id" intent extra.
 * Loading is a two-step chain. On each resume CommonPresenter.getAToken(id) requests a token;
 * handleToken then passes the id and token to ProductSettingsPresenter.getData, and handleSuccess
 * copies the response fields into the bound text views. Both presenters are created in
 * initViewsAndEvents, which onResume relies on.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.ProductSettingsPresenter;
import cn.evriren.environmentuser.ui.mine.model.ProductSettingsBean;

public class ProductDetailsActivity extends BaseTitleActivity implements CommonPresenter.GetTokenView, ProductSettingsPresenter.IProductSettingsView {


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_max_capacity)
    TextView tvMaxCapacity;
    @BindView(R.id.tv_warn_capacity)
    TextView tvWarnCapacity;
    @BindView(R.id.tv_product_form)
    TextView tvProductForm;
    @BindView(R.id.tv_packing_method)
    TextView tvPackingMethod;
    @BindView(R.id.tv_measurement)
    TextView tvMeasurement;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_contract_product)
    TextView tvProduct;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_change_finish)
    TextView tvChangeFinish;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_stock_line)
    TextView tvStockLine;
    @BindView(R.id.tv_stock_ton)
    TextView tvStockTon;
    private CommonPresenter commonPresenter;
    private ProductSettingsPresenter presenter;
    /**
     * Read from the intent extra and used in both steps of the chain. It is null if the extra was
     * not supplied.
     */
    private String id;

    @Override
    protected String getActionBarTitle() {
        return "产品详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void getIntentData(Intent it) {
        id = it.getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting the token step on each resume makes the whole chain rerun, so the details
        // refresh every time the screen returns.
        commonPresenter.getAToken(id);
    }

    @Override
    protected void initViewsAndEvents() {
        commonPresenter = new CommonPresenter(mActivity, this);
        presenter = new ProductSettingsPresenter(mActivity, this);
    }

    @Override
    public void handleToken(String aToken) {
        // The second step needs the token from the first, which is why it starts here and not in
        // onResume.
        presenter.getData(id, aToken);
    }

    @Override
    public void handleSuccess(ProductSettingsBean data) {
        // Each view gets exactly one response field, and some view names don't match their field
        // names. tvStockLine shows getKc_kyyl, tvStockTon shows getKc_djl, and tvProduct shows
        // getHtcp.
        ProductSettingsBean.MainDataBean main_data = data.getMain_data();
        tvCompany.setText(main_data.getCfdw_mc());
        tvContract.setText(main_data.getSjhtbh());
        tvProduct.setText(main_data.getHtcp());
        tvContractNumber.setText(main_data.getHtsl());
        tvChangeFinish.setText(main_data.getDxssl());
        tvProductForm.setText(main_data.getCp_xt());
        tvPackingMethod.setText(main_data.getCp_bzfs());
        //产品计量
        tvMeasurement.setText(main_data.getCp_jldw());
        tvStockLine.setText(main_data.getKc_kyyl());
        // getKc_rl here is the same field the stock list passes on when it opens the order-change
        // screen.
        tvMaxCapacity.setText(main_data.getKc_rl());
        tvWarnCapacity.setText(main_data.getKc_yjl());
        tvContent.setText(main_data.getCp_zycf());
        tvHelp.setText(main_data.getCp_sjcs());
        tvStockTon.setText(main_data.getKc_djl());
        tvStock.setText(main_data.getKc_sl());

    }
}
