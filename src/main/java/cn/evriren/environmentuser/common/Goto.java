package cn.evriren.environmentuser.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.evriren.environmentuser.ui.MainActivity;
import cn.evriren.environmentuser.ui.home.activity.AddChangePlanActivity;
import cn.evriren.environmentuser.ui.home.activity.AddSuggestActivity;
import cn.evriren.environmentuser.ui.home.activity.BigImageActivity;
import cn.evriren.environmentuser.ui.home.activity.ChangePlanDetailsActivity;
import cn.evriren.environmentuser.ui.home.activity.ExceptionDetailsActivity;
import cn.evriren.environmentuser.ui.home.activity.FeedbackDetailsActivity;
import cn.evriren.environmentuser.ui.home.activity.ProductDetailsActivity;
import cn.evriren.environmentuser.ui.home.activity.ProductSettingActivity;
import cn.evriren.environmentuser.ui.home.activity.StockRegisterActivity;
import cn.evriren.environmentuser.ui.home.activity.StockRegisterDetailsActivity;
import cn.evriren.environmentuser.ui.home.activity.SuggestDetailsActivity;
import cn.evriren.environmentuser.ui.mine.LoginActivity;
import cn.evriren.environmentuser.ui.mine.VerifyCodeLoginActivity;
import cn.evriren.environmentuser.ui.mine.ui.AboutUsActivity;
import cn.evriren.environmentuser.ui.mine.ui.AccountActivity;
import cn.evriren.environmentuser.ui.mine.ui.AgreementActivity;
import cn.evriren.environmentuser.ui.mine.ui.CheckUpdateActivity;
import cn.evriren.environmentuser.ui.mine.ui.EnvironmentProtectionActivity;
import cn.evriren.environmentuser.ui.mine.ui.FindPwdActivity;
import cn.evriren.environmentuser.ui.mine.ui.NoticeListActivity;

import java.util.ArrayList;

/**
 * Opens the app's screens. Any Context will do: outside an activity a new task is started.
 */
public class Goto {

    private static void start(Context context, Class<?> target, Intent extras) {
        Intent intent = extras.setClass(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<?> target) {
        start(context, target, new Intent());
    }

    private static void startWithId(Context context, Class<?> target, String id) {
        start(context, target, new Intent().putExtra("id", id));
    }

    public static void goAddChangePlan(Context context, String id, boolean isRemake, String kcRl) {
        start(context, AddChangePlanActivity.class, new Intent().putExtra("id", id)
                .putExtra("isRemake", isRemake).putExtra("kc_rl", kcRl));
    }

    public static void goAddSuggest(Context context, String id) {
        startWithId(context, AddSuggestActivity.class, id);
    }

    public static void goChangePlanDetails(Context context, String id) {
        startWithId(context, ChangePlanDetailsActivity.class, id);
    }

    public static void goProductDetails(Context context, String id) {
        startWithId(context, ProductDetailsActivity.class, id);
    }

    public static void goProductSetting(Context context, String id) {
        startWithId(context, ProductSettingActivity.class, id);
    }

    public static void goStockRegister(Context context, String id) {
        startWithId(context, StockRegisterActivity.class, id);
    }

    public static void goStockRegisterDetails(Context context, String id) {
        startWithId(context, StockRegisterDetailsActivity.class, id);
    }

    public static void goSuggestDetails(Context context, String id) {
        startWithId(context, SuggestDetailsActivity.class, id);
    }

    public static void goFeedbackDetails(Context context, String id) {
        startWithId(context, FeedbackDetailsActivity.class, id);
    }

    public static void goExceptionDetails(Context context, String id) {
        startWithId(context, ExceptionDetailsActivity.class, id);
    }

    /**
     * Shows urls, starting at position.
     */
    public static void goBigImage(Context context, int position, ArrayList<String> urls) {
        start(context, BigImageActivity.class, new Intent().putExtra("position", position).putStringArrayListExtra("urls", urls));
    }

    /**
     * needLogin keeps the login screen open even when a login is stored.
     */
    public static void goLogin(Context context) {
        start(context, LoginActivity.class, new Intent().putExtra("needLogin", true));
    }

    public static void goMain(Context context) {
        start(context, MainActivity.class);
    }

    public static void goVerifyCodeLogin(Context context) {
        start(context, VerifyCodeLoginActivity.class);
    }

    public static void goFindPwd(Context context) {
        start(context, FindPwdActivity.class);
    }

    /**
     * fromLogin is not used: the agreement reads the same from every caller.
     */
    public static void goAgreement(Context context, boolean fromLogin) {
        start(context, AgreementActivity.class, new Intent().putExtra("privacy", false));
    }

    public static void goPrivacy(Context context) {
        start(context, AgreementActivity.class, new Intent().putExtra("privacy", true));
    }

    public static void goAccount(Context context) {
        start(context, AccountActivity.class);
    }

    public static void goEnvironmentProtection(Context context) {
        start(context, EnvironmentProtectionActivity.class);
    }

    public static void goAboutUs(Context context) {
        start(context, AboutUsActivity.class);
    }

    public static void goCheckUpdate(Context context) {
        start(context, CheckUpdateActivity.class);
    }

    public static void goNoticeList(Context context) {
        start(context, NoticeListActivity.class);
    }
}
