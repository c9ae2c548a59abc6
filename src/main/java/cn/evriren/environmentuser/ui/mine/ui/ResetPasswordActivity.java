/*
 * Collects the old password and a new one typed twice, and checks them in onViewClicked. If all
 * checks pass, it passes the old and new passwords to ResetPasswordPresenter.resetPwd. The
 * presenter is created in initViewsAndEvents with this activity as its IResetPasswordView.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.mine.presenter.ResetPasswordPresenter;

/**
 * Changes the password with the old one; the presenter sends the user back to log in.
 */
public class ResetPasswordActivity extends BaseTitleActivity implements ResetPasswordPresenter.IResetPasswordView {
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    private ResetPasswordPresenter presenter;

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_reset_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ResetPasswordPresenter(mActivity, this);
    }

    /**
     * The checks stop at the first failure, with FindPwdActivity's messages for the new password.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        String oldPwd = etOldPwd.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // E.g. old "abc" with new and repeat "12345": the old-password check passes, the length
        // check fails at 5 < 6 and its toast is shown; the repeat is compared only after that.
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入原密码");
        } else if (TextUtils.isEmpty(pwd)) {
            toast("请输入新密码");
        } else if (pwd.length() < 6) {
            toast("输入密码要求大于6位,请重新输入!");
        } else if (!pwd.equals(etPwdAgain.getText().toString().trim())) {
            toast("两次输入的密码不一致，请重新输入");
        } else {
            presenter.resetPwd(oldPwd, pwd);
        }
    }
}
