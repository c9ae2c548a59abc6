/*
 * Lets the user change the bound phone number. onViewClicked checks the entered number, then
 * either asks BindPhonePresenter for a code or, once a code is typed, submits the number and the
 * code. The presenter reports back through IBindPhoneView. onTick drives the get-code button's
 * text and enabled state. handleSuccess writes the new number into the inherited userInfo, saves
 * it with AccountManger and closes the screen.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.AccountManger;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.mine.presenter.BindPhonePresenter;

import com.example.framwork.utils.CommonUtil;

/**
 * Changes the bound phone: a code goes to the new number, then the number and code are sent.
 */
public class BindPhoneActivity extends BaseTitleActivity implements BindPhonePresenter.IBindPhoneView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private BindPhonePresenter presenter;

    @Override
    protected String getActionBarTitle() {
        return "更换手机号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_bind_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new BindPhonePresenter(mActivity, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both buttons check the phone first; the code field is checked only for submit, so
        // getting a code needs no code.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (!CommonUtil.checkIsPhone(phone)) {
            toast("请输入正确格式的手机号");
        } else if (view.getId() == R.id.tv_get_code) {
            presenter.getCode(phone);
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            toast("请填写验证码");
        } else {
            // Both values are trimmed, so surrounding spaces are not sent.
            presenter.bindPhone(phone, etCode.getText().toString().trim());
        }
    }

    @Override
    public void onTick(String tick, boolean enable) {
        // Ticks can arrive after unbind has nulled the field.
        if (tvGetCode == null) {
            return;
        }
        tvGetCode.setText(tick);
        tvGetCode.setEnabled(enable);
    }

    /**
     * Stores the new number, so the account screen shows it on return.
     */
    @Override
    public void handleSuccess(String phone) {
        userInfo.login_mobi = phone;
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        toast("绑定成功");
        finish();
    }
}
