/*
 * Drives password login: the user enters an account and password, taps the role selector to fetch
 * that account's databases and roles, picks one entry, and then logs in. handleUserData fills
 * dbList and roleList and opens the selection dialog. itemClickListener maps the chosen text back
 * to login_db and role_dm, which the login tap needs. On success the login fields go into SPUtils
 * and AccountManger. A stored login_name later lets the screen skip straight to the main page.
 */
package cn.evriren.environmentuser.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.AccountManger;
import cn.evriren.environmentuser.common.BaseActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.model.UserInfo;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.mine.model.LoginBean;
import cn.evriren.environmentuser.ui.mine.model.LoginTypeInfo;
import cn.evriren.environmentuser.ui.mine.popup.LoginPopup;
import cn.evriren.environmentuser.ui.mine.presenter.LoginPresenter;

import com.alibaba.fastjson.TypeReference;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.bean.DialogListInfo;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.widget.CustomSelectTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginPresenter.ILoginView, CommonPresenter.CommonLoginView, DialogUtils.OnItemClickListener {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_pos_type)
    CustomSelectTextView tvPosType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * login_db is the key of the chosen db entry, role_dm comes from roleList for that key, and
     * base keeps the chosen display text, which loginSuccess saves.
     */
    private String account, pwd,login_db,role_dm,base;
    private CommonPresenter commonPresenter;
    /**
     * Each map sends a db key to the text shown in the selection dialog.
     */
    private List<Map<String,String>> dbList;
    private List<Map<String,Object>> roleList;
    private SPUtils spUtils;
    /**
     * True forces this screen to stay even when a login_name is already stored.
     */
    private boolean needLogin;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login1;
    }

    @Override
    protected void getIntentData(Intent intent) {
        needLogin = intent.getBooleanExtra("needLogin", false);
    }

    @Override
    protected void initViewsAndEvents() {
        spUtils = SPUtils.getInstance();
        AppManager.getAppManager().finishAllActivity(LoginActivity.class);
        commonPresenter = new CommonPresenter(mActivity, this);
        // A stored login_name means an earlier login succeeded, so the user goes straight to the
        // main page, and finish keeps Back from returning here.
        if (!TextUtils.isEmpty((String) spUtils.get(this, "login_name","")) && !needLogin) {
            Goto.goMain(mActivity);
            finish();
        }
        // Choices from the tvPosType dialog arrive in itemClickListener.
        tvPosType.setOnItemClickListener(this);
    }

    @OnClick({ R.id.tv_find, R.id.tv_login, R.id.tv_privacy, R.id.tv_user, R.id.tv_pos_type,R.id.tv_login_by_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_by_code:
                Goto.goVerifyCodeLogin(mActivity);
                break;
            case R.id.tv_find:
                Goto.goFindPwd(mActivity);
                break;
            case R.id.tv_login:
                account = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    toast("请输入账号");
                    return;
                }
                pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                // Agreeing in the popup only ticks the box, so the user must tap login again to go
                // on.
                if (!cb.isChecked()) {
                    toast("请先勾选协议");
                    LoginPopup popup = new LoginPopup(mActivity);
                    popup.setListener(new LoginPopup.OnLoginClickListener() {
                        @Override
                        public void agree() {
                            cb.setChecked(true);
                            popup.dismiss();
                        }

                        @Override
                        public void cancel() {
                            popup.dismiss();
                        }
                    });
                    popup.show(cb, Gravity.CENTER);
                    return;
                }
                // Only itemClickListener sets login_db, so the user must pick a role from the
                // dialog before logging in.
                if(TextUtils.isEmpty(login_db)){
                    toast("请先选择角色");
                    return;
                }
                commonPresenter.doLogin(account, pwd,login_db,role_dm,"1");
                break;
            case R.id.tv_user:
                Goto.goAgreement(this, false);
                break;
            case R.id.tv_privacy:
                Goto.goPrivacy(this);
                break;
            // This fetches the account's data, and handleUserData opens the role dialog once the
            // data arrives.
            case R.id.tv_pos_type:
                getUserData();
                break;
            default:
                break;
        }
    }

    /**
     * Only the account is sent, but an empty password still stops the request, so both fields are
     * checked here as they are at login.
     */
    private void getUserData() {
        account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            toast("请输入账号");
            return;
        }
        pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        commonPresenter.getUserData(account);
    }

    @Override
    public void loginSuccess(String result) {
        // The login_name saved below is the value initViewsAndEvents checks to skip this screen on
        // the next start.
        LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
        LoginBean.MainDataBean main_data = loginBean.getMain_data();
        LoginBean.PushData push_data = loginBean.getPush_data();
        spUtils.put(this,"alias",push_data.getAlias());
        spUtils.put(this,"login_name",main_data.getLogin_name());
        spUtils.put(this,"login_db",main_data.getLogin_db());
        spUtils.put(this,"login_role_dm",main_data.getLogin_role_dm());
        spUtils.put(this,"base",base);

        // UserInfo is parsed from the raw main_data object, and then its login fields are
        // overwritten with the values LoginBean parsed.
        UserInfo userInfo = new Gson().fromJson(com.alibaba.fastjson.JSON.parseObject(result).getString("main_data"), UserInfo.class);
        userInfo.login_db = main_data.getLogin_db();
        userInfo.login_name = main_data.getLogin_name();
        userInfo.login_mobi = main_data.getLogin_mobi();
        userInfo.login_role_dm = main_data.getLogin_role_dm();
        userInfo.login_role_name = main_data.getLogin_role_name();
        userInfo.login_truename = main_data.getLogin_truename();
        userInfo.alias = push_data.getAlias();
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        toast("登录成功！");
        Goto.goMain(mActivity);
        finish();
    }

    @Override
    public void handleUserData(String result) {
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
        com.alibaba.fastjson.JSONObject main_data = jsonObject.getJSONObject("main_data");
        String login_name_about = main_data.getString("login_name_about");
        // login_name_about is split on single spaces: the first token is shown as the name, and
        // the last token as the phone. For "A B C" the name is "A" and the phone is "C". A single
        // token fills both fields.
        if(!TextUtils.isEmpty(login_name_about)){
            String[] split = login_name_about.split(" ");
            tvName.setText("姓名:"+split[0]);
            tvPhone.setText("手机全号:"+split[split.length-1]);
            spUtils.put(this,"housekeeper",split[0]);
        }

        // Sending main_data's "db" value through a JSON string again gives a typed list of string
        // maps.
        dbList = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSONObject.toJSONString(main_data.get("db")), new TypeReference<List<Map<String, String>>>() {
        });
        List list = new ArrayList<>();
        for (int i = 0; i < dbList.size(); i++) {
            Map<String, String> stringMap = dbList.get(i);
            // Each map entry becomes one dialog item showing only its value, and the key is found
            // again later from dbList.
            for (String key : stringMap.keySet()) {
                list.add(new LoginTypeInfo(stringMap.get(key)));
            }
        }
        tvPosType.setListData(list);
        tvPosType.showListDialog();
        // roleList is filled after the dialog opens, but itemClickListener only runs once the user
        // picks an item.
        roleList = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSONObject.toJSONString(main_data.get("role")), new TypeReference<List<Map<String,Object>>>() {
        });
    }

    @Override
    public void itemClickListener(DialogListInfo dialogListInfo, int pos) {
        String content = dialogListInfo.getContent();
        base = content;
        tvPosType.setRightContent(content);
        for (int i = 0; i < this.dbList.size(); i++) {
            Map<String, String> stringMap = this.dbList.get(i);
            for (String key : stringMap.keySet()) {
                if(content.equals(stringMap.get(key))){
                    login_db = key;
                }
            }
        }
        // Each role map is keyed by db, and its value is a JSON list of role objects. Only the
        // first role's role_dm is used, and that list must not be empty. If several maps hold
        // login_db, the last one wins; with none, no role is sent.
        role_dm = null;
        for (Map<String, Object> roleMap : roleList) {
            Object roles = roleMap.get(login_db);
            if(roles!=null){
                List<Map<String, Object>> roleInfoList = com.alibaba.fastjson.JSON.parseObject(roles.toString(), new TypeReference<List<Map<String, Object>>>() {
                });
                role_dm = (String) roleInfoList.get(0).get("role_dm");
            }
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

}
