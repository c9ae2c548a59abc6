/*
 * Runs an SMS-code login screen. Get-code validates the phone and requests a code, and
 * handleVerifySuccess then starts the resend countdown drawn by onTick. Login checks the code;
 * checkSuccess fetches the phone's account data, handleUserData picks a db and role and logs in,
 * and loginSuccess stores the session and opens the main screen. phone, code and base carry state
 * between these callbacks, so each step relies on the one before it.
 */
package cn.evriren.environmentuser.ui.mine;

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
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.model.UserInfo;
import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.mine.model.LoginBean;
import cn.evriren.environmentuser.ui.mine.presenter.FindPwdPresenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.SPUtils;
import com.google.gson.Gson;

/**
 * Login with an SMS code: check the code, look the phone's account up, then log in with the
 * account's first db and role, sending the code as the password (login_type "2").
 */
public class VerifyCodeLoginActivity extends BaseTitleActivity implements FindPwdPresenter.IFindPwdView,
        CommonPresenter.SendVerifyView, CommonPresenter.CommonLoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private CommonPresenter verifyPresenter;
    private CommonPresenter loginPresenter;
    /**
     * Used only for its 60 s resend countdown.
     */
    private FindPwdPresenter timerPresenter;
    /**
     * Captured on each click and read later by checkSuccess and handleUserData, so edits to the
     * fields after a click do not change the request in flight.
     */
    private String phone;
    private String code;
    /**
     * Display name of the db used, stored as preference base like LoginActivity does.
     */
    private String base;

    @Override
    protected String getActionBarTitle() {
        return "验证码登录";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_verify_code_login;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The casts pick the CommonPresenter constructor overload, which would otherwise be
        // ambiguous because this class implements both view interfaces.
        verifyPresenter = new CommonPresenter(mActivity, (CommonPresenter.SendVerifyView) this);
        loginPresenter = new CommonPresenter(mActivity, (CommonPresenter.CommonLoginView) this);
        timerPresenter = new FindPwdPresenter(mActivity, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!CommonUtil.checkIsPhone(phone)) {
            toast("请输入正确格式的手机号");
            return;
        }
        if (view.getId() == R.id.tv_get_code) {
            verifyPresenter.getVerifyCode(phone);
            return;
        }
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请填写验证码");
            return;
        }
        // Login does not start here; it continues in checkSuccess once the code has been accepted.
        verifyPresenter.checkVerifyCode(phone, code);
    }

    @Override
    public void handleVerifySuccess() {
        toast("验证码发送成功！");
        // The countdown starts only after the send succeeded, so a failed send starts none.
        timerPresenter.getCode();
    }

    @Override
    public void checkSuccess() {
        loginPresenter.getUserData(phone);
    }

    /**
     * Takes the first db key and that db's first role, as LoginActivity does after a pick.
     */
    @Override
    public void handleUserData(String result) {
        JSONObject main_data = JSON.parseObject(result).getJSONObject("main_data");
        String about = main_data.getString("login_name_about");
        if (!TextUtils.isEmpty(about)) {
            // Keeps the text before the first space: "A B" stores "A", and a value with no space
            // is stored whole.
            SPUtils.getInstance().put(this, "housekeeper", about.split(" ")[0]);
        }
        // Requires a non-empty db array; only its first entry is used.
        JSONObject db = main_data.getJSONArray("db").getJSONObject(0);
        // The db object's key is the db id sent to login, and its value is the display name kept
        // in base.
        String loginDb = db.keySet().iterator().next();
        base = db.getString(loginDb);
        String roleDm = null;
        // No break, so when several role objects hold loginDb, the last one's first role wins;
        // when none does, roleDm stays null and null is sent.
        for (Object role : main_data.getJSONArray("role")) {
            JSONObject roles = (JSONObject) role;
            if (roles.containsKey(loginDb)) {
                roleDm = roles.getJSONArray(loginDb).getJSONObject(0).getString("role_dm");
            }
        }
        // The SMS code goes in the password slot, paired with login type "2".
        loginPresenter.doLogin(phone, code, loginDb, roleDm, "2");
    }

    /**
     * Stores the login as LoginActivity.loginSuccess does, then closes the login screens.
     */
    @Override
    public void loginSuccess(String result) {
        // The reply is parsed twice: into LoginBean for the stored preferences, and its main_data
        // into UserInfo, whose login fields are then overwritten from LoginBean.
        LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
        LoginBean.MainDataBean main_data = loginBean.getMain_data();
        String alias = loginBean.getPush_data().getAlias();
        SPUtils sp = SPUtils.getInstance();
        sp.put(this, "alias", alias);
        sp.put(this, "login_name", main_data.getLogin_name());
        sp.put(this, "login_db", main_data.getLogin_db());
        sp.put(this, "login_role_dm", main_data.getLogin_role_dm());
        // base was set in handleUserData, so this relies on that callback having run first.
        sp.put(this, "base", base);

        UserInfo userInfo = new Gson().fromJson(JSON.parseObject(result).getString("main_data"), UserInfo.class);
        userInfo.login_db = main_data.getLogin_db();
        userInfo.login_name = main_data.getLogin_name();
        userInfo.login_mobi = main_data.getLogin_mobi();
        userInfo.login_role_dm = main_data.getLogin_role_dm();
        userInfo.login_role_name = main_data.getLogin_role_name();
        userInfo.login_truename = main_data.getLogin_truename();
        userInfo.alias = alias;
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        toast("登录成功！");
        Goto.goMain(mActivity);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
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
}
