/*
 * Loads one contract product's settings and lets the user edit and submit them. Each resume asks
 * CommonPresenter for a token with the intent's id. handleToken passes that token to
 * ProductSettingsPresenter.getData, and handleSuccess then fills the labels, the three pick lists
 * and the edit fields, and keeps the reply's own token for submit. Picking in a select view
 * replaces productForm, packingMethod or measurement. The two capacity fields are filtered as the
 * user types, so they hold at most three decimals and no leading zero before another digit.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.home.model.bean.ContractProductBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.ProductSettingsPresenter;
import cn.evriren.environmentuser.ui.mine.model.ProductSettingsBean;
import cn.evriren.environmentuser.widget.CustomSelectRTextView;

import java.util.List;

/**
 * 产品设置
 */
public class ProductSettingActivity extends BaseTitleActivity implements ProductSettingsPresenter.IProductSettingsView, CommonPresenter.GetTokenView {
    /**
     * 精度
     */
    private final static int DECIMAL_DIGITS = 3;
    /**
     * Intent id used for the token request, the data load and the submit.
     */
    private String id;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_max_capacity)
    EditText etMaxCapacity;
    @BindView(R.id.et_warn_capacity)
    EditText etWarnCapacity;
    @BindView(R.id.tv_product_form)
    CustomSelectRTextView tvProductForm;
    @BindView(R.id.tv_packing_method)
    CustomSelectRTextView tvPackingMethod;
    @BindView(R.id.tv_measurement)
    CustomSelectRTextView tvMeasurement;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_change_finish)
    TextView tvChangeFinish;
    @BindView(R.id.et_help)
    EditText etHelp;

    /**
     * Set only in handleSuccess, from the same lists handed to the select views, so a dialog
     * position picks the matching entry here.
     */
    private List<ContractProductBean> cpxtDataList, bzfsDataList, jldwDataList;

    /**
     * aToken comes from the loaded data and is what submit sends. The three names start as the
     * loaded values and change when the user picks from a dialog.
     */
    private String aToken, productForm, packingMethod, measurement;

    private ProductSettingsPresenter presenter;
    private CommonPresenter commonPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        commonPresenter = new CommonPresenter(mActivity, this);
        presenter = new ProductSettingsPresenter(mActivity, this);
        // The select listeners are installed before any data arrives; the lists they read are
        // filled later by handleSuccess.
        initSelectView();
        initEdit();
    }

    private void initEdit() {
        // Setting text inside onTextChanged runs this watcher again, but each corrected value
        // ("12.345", "0.", "0") passes every check, so the calls stop after one round.
        etMaxCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    // Length minus one minus the point's index is the count of digits after the
                    // point: "12.34567" gives 8-1-2=5, which is over 3, so the text is cut to
                    // "12.345".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > DECIMAL_DIGITS) {
                        // Later checks see the shortened text, not the typed one.
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        etMaxCapacity.setText(charSequence);
                        etMaxCapacity.setSelection(charSequence.length());
                    }
                }
                // A lone point becomes "0.", with the cursor after the point.
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    etMaxCapacity.setText(charSequence);
                    etMaxCapacity.setSelection(2);
                }

                // A leading zero followed by anything but a point keeps only the zero: "07" or
                // "012" becomes "0", while "0.5" is left alone.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMaxCapacity.setText(charSequence.subSequence(0, 1));
                        etMaxCapacity.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same three rules as the maximum capacity field, applied to the warning capacity.
        etWarnCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > DECIMAL_DIGITS) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        etWarnCapacity.setText(charSequence);
                        etWarnCapacity.setSelection(charSequence.length());
                    }
                }
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    etWarnCapacity.setText(charSequence);
                    etWarnCapacity.setSelection(2);
                }

                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etWarnCapacity.setText(charSequence.subSequence(0, 1));
                        etWarnCapacity.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initSelectView() {
        // The position is the dialog's position, used as an index into cpxtDataList; the name goes
        // both into the field and onto the view.
        tvProductForm.setOnItemClickListener((dialogInfo, position) -> {
            productForm = cpxtDataList.get(position).getMc();
            tvProductForm.setRightContent(productForm);
        });
        tvPackingMethod.setOnItemClickListener((dialogInfo, position) -> {
            packingMethod = bzfsDataList.get(position).getMc();
            tvPackingMethod.setRightContent(packingMethod);
        });
        tvMeasurement.setOnItemClickListener((dialogInfo, position) -> {
            measurement = jldwDataList.get(position).getMc();
            tvMeasurement.setRightContent(measurement);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the data, and handleSuccess
        // overwrites whatever the fields hold.
        commonPresenter.getAToken(id);
    }

    @OnClick({R.id.tv_product_form, R.id.tv_packing_method, R.id.tv_measurement, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_product_form:
                tvProductForm.showListDialog();
                break;
            case R.id.tv_packing_method:
                tvPackingMethod.showListDialog();
                break;
            case R.id.tv_measurement:
                tvMeasurement.showListDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order, and only the first empty field is reported. The three picked names
     * are not checked and go as they are.
     */
    private void submit() {
        String maxCap = etMaxCapacity.getText().toString().trim();
        if (TextUtils.isEmpty(maxCap)) {
            toast("请输入最大库存容量");
            return;
        }
        String warnCap = etWarnCapacity.getText().toString().trim();
        if (TextUtils.isEmpty(warnCap)) {
            toast("请输入预警库存容量");
            return;
        }
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入主要成分");
            return;
        }
        String help = etHelp.getText().toString().trim();
        if (TextUtils.isEmpty(help)) {
            toast("补救措施不能为空");
            return;
        }
        // The token sent is the one from the loaded data, not the one handleToken received.
        presenter.submit(id, aToken, productForm, packingMethod, measurement, maxCap, warnCap, content, help);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_setting;
    }

    @Override
    protected String getActionBarTitle() {
        // The title bar's right text is a second way to call submit, next to the tv_submit view.
        actionBar.setRightText("完成");
        actionBar.setRightTextColor(R.color.font_green);
        actionBar.getRightTxt().setOnClickListener(v -> submit());
        return "产品设置";
    }

    @Override
    public void handleToken(String aToken) {
        // This token is only used for the load; it is not stored.
        presenter.getData(id, aToken);
    }

    @Override
    public void handleSuccess(ProductSettingsBean bean) {
        // Replaced on every load; submit sends the latest one.
        this.aToken = bean.getAtoken();
        ProductSettingsBean.MainDataBean mainDataBean = bean.getMain_data();

        bzfsDataList = bean.bzfs_data;
        tvPackingMethod.setListData(bean.bzfs_data);

        cpxtDataList = bean.cpxt_data;
        tvProductForm.setListData(bean.cpxt_data);

        jldwDataList = bean.jldw_data;
        tvMeasurement.setListData(bean.jldw_data);

        tvCompany.setText(mainDataBean.getCfdw_mc());
        tvContract.setText(mainDataBean.getSjhtbh());
        tvProduct.setText(mainDataBean.getHtcp());
        tvContractNumber.setText(mainDataBean.getHtsl());
        tvChangeFinish.setText(mainDataBean.getDxssl());

        productForm = mainDataBean.getCp_xt();
        tvProductForm.setRightContent(productForm);

        packingMethod = mainDataBean.getCp_bzfs();
        tvPackingMethod.setRightContent(packingMethod);

        measurement = mainDataBean.getCp_jldw();
        tvMeasurement.setRightContent(measurement);

        tvStock.setText(mainDataBean.getKc_kyyl());
        // Setting the capacity fields runs their watchers, so a loaded value with more than three
        // decimals is cut to three.
        etMaxCapacity.setText(mainDataBean.getKc_rl());
        etWarnCapacity.setText(mainDataBean.getKc_yjl());
        etContent.setText(mainDataBean.getCp_zycf());

        etHelp.setText(mainDataBean.getCp_sjcs());
    }
}
