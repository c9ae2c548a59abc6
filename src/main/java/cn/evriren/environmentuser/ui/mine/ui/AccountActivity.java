/*
 * Shows the logged-in user's name, account, phone, role and unit, and opens the reset-password,
 * bind-phone or find-password screen from three taps. The text is filled on each resume from
 * AccountManger's stored user info and from the "base" preference. AccountActivity_ViewBinding
 * assigns the five TextViews and sends all three taps to onViewClicked.
 * BindPhoneActivity.handleSuccess saves the new phone through AccountManger, so the reload in
 * onResume shows it when the user comes back.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.AccountManger;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;

import com.example.framwork.utils.SPUtils;

/**
 * The logged-in account, with entries to change the password or the bound phone.
 */
public class AccountActivity extends BaseTitleActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_db)
    TextView tvDb;

    @Override
    protected String getActionBarTitle() {
        return "账号管理";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_account;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Filled on every resume, so a phone changed on the bind screen shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reassigns the inherited userInfo field, so later code in this activity reads the stored
        // copy loaded on this resume.
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
        tvName.setText("姓名：" + userInfo.login_truename);
        tvAccount.setText("账号：" + userInfo.login_name);
        tvPhone.setText("手机号：" + userInfo.login_mobi);
        tvRole.setText("角色：" + userInfo.login_role_name);
        // Unlike the other four rows, the unit is not part of the user info; it is read from
        // preferences under the key "base".
        tvDb.setText("单位：" + SPUtils.getInstance().get(mActivity, "base", ""));
    }

    @OnClick({R.id.tv_reset_pwd, R.id.tv_bind_phone, R.id.tv_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_pwd:
                startActivity(new Intent(mActivity, ResetPasswordActivity.class));
                break;
            case R.id.tv_bind_phone:
                startActivity(new Intent(mActivity, BindPhoneActivity.class));
                break;
            // Only the three ids in the @OnClick list reach this switch, so default handles
            // tv_find_pwd.
            default:
                Goto.goFindPwd(mActivity);
                break;
        }
    }
}
