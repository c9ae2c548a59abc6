/*
 * Resets the password by SMS code: the user requests a code for the phone number, then submits the
 * code and the new password twice. Clicks flow through onViewClicked, which validates with
 * isCanGetCode or isCanSubmit before handing values to CommonPresenter or FindPwdPresenter. Those
 * presenters reach back through onTick, which drives the code button's text and enabled state, and
 * handleVerifySuccess, which runs once a code is sent. Validation writes the phone, code and pwd
 * fields, and the click handler reads them right after.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.mine.presenter.FindPwdPresenter;

import com.example.framwork.utils.CommonUtil;

public class FindPwdActivity extends BaseTitleActivity implements FindPwdPresenter.IFindPwdView, CommonPresenter.SendVerifyView {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.iv_eyes_again)
    ImageView ivEyesAgain;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private FindPwdPresenter presenter;
    /**
     * True while the first password field shows plain text; it starts false and flips on each eye
     * tap.
     */
    private boolean eyeFlag;
    private boolean eyeFlagAgain;
    private String phone;
    private String code;
    private String pwd;
    /**
     * Bound number taken from userInfo; when it is non-empty it replaces the typed phone in every
     * validation.
     */
    private String bindPhone;
    private CommonPresenter commonPresenter;

    @Override
    protected String getActionBarTitle() {
        return "重置密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new FindPwdPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);


        //获取绑定手机号
        if (userInfo != null) {
            // A bound number hides the editable phone field and shows the number read-only, while
            // an empty one closes the screen with a toast. If userInfo is null neither branch
            // runs, and the phone is typed instead.
            bindPhone = userInfo.login_mobi;
            if (!TextUtils.isEmpty(bindPhone)) {
                tvPhone.setVisibility(View.VISIBLE);
                etPhone.setVisibility(View.GONE);
                tvPhone.setText(bindPhone);
            } else {
                toast("请先绑定手机号");
                finish();
            }
        }


    }

    @OnClick({R.id.iv_eyes, R.id.iv_eyes_again, R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eyes:
                if (eyeFlag) {
                    ivEyes.setImageResource(R.mipmap.eyes_close);
                    // Adding the password variation masks the characters, and plain
                    // TYPE_CLASS_TEXT in the other branch shows them.
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    eyeFlag = false;
                } else {
                    ivEyes.setImageResource(R.mipmap.eyes_open);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    eyeFlag = true;
                }
                break;
            case R.id.iv_eyes_again:
                Log.e("ywh", "123456");
                if (eyeFlagAgain) {
                    ivEyesAgain.setImageResource(R.mipmap.eyes_close);
                    etPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    eyeFlagAgain = false;
                } else {
                    ivEyesAgain.setImageResource(R.mipmap.eyes_open);
                    etPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT);
                    eyeFlagAgain = true;
                }
                break;
            case R.id.tv_get_code:
                if (isCanGetCode()) {
                    commonPresenter.getVerifyCode(phone);
                }
                break;
            case R.id.tv_submit:
                if (isCanSubmit()) {
                    // phone, code and pwd were all set by isCanSubmit during this same click.
                    presenter.submit(phone, code, pwd);
                }
                break;
        }
    }

    /**
     * Resolves phone from the bound number or, without one, from the trimmed typed text. It then
     * requires the value to be non-empty and to pass CommonUtil.checkIsPhone.
     */
    private Boolean isCanGetCode() {
        if (TextUtils.isEmpty(bindPhone)) {
            //如果没有绑定手机号读入一次
            phone = etPhone.getText().toString().trim();
        } else {
            phone = bindPhone;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return false;
        }
        if (!CommonUtil.checkIsPhone(phone)) {
            toast("请输入正确格式的手机号");
            return false;
        }
        return true;
    }

    private boolean isCanSubmit() {
        // Re-running isCanGetCode refreshes phone, so the later checks never see a value left over
        // from an earlier code request.
        if (!isCanGetCode()) {
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入绑定手机号");
            return false;
        }
        // The phone is compared with the login number only when userInfo exists; with a bound
        // number the two are the same string.
        if (userInfo != null) {
            if (!phone.equals(userInfo.login_mobi)) {
                toast("输入手机号与绑定手机号不一致，请重新输入");
                return false;
            }
        }
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请填写验证码");
            return false;
        }
        pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return false;
        }
        // Only lengths below six are rejected, so a six-character password such as abc123 passes.
        if (pwd.length() < 6) {
            toast("输入密码要求大于6位,请重新输入!");
            return false;
        }
        // Both entries are trimmed before comparing, so " abc123" and "abc123" count as the same
        // password.
        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain)) {
            toast("请输入确认密码");
            return false;
        }
        if (!pwd.equals(pwdAgain)) {
            toast("两次输入的密码不一致，请重新输入");
            return false;
        }
        return true;
    }


    @Override
    public void onTick(String tick, boolean enable) {
        // unbind sets tvGetCode to null, so a tick that arrives afterwards is dropped instead of
        // touching a cleared field.
        if (tvGetCode == null) {
            return;
        }
        tvGetCode.setText(tick);
        tvGetCode.setEnabled(enable);


    }


    @Override
    public void handleVerifySuccess() {
        toast("验证码发送成功！");
        presenter.getCode();
    }

    @Override
    public void checkSuccess() {

    }


    @Override
    protected void getIntentData(Intent intent) {

    }
}
