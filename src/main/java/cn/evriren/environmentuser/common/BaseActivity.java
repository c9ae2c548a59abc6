package cn.evriren.environmentuser.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.evriren.environmentuser.model.UserInfo;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.baseapp.AppManager;

/**
 * onCreate runs: content view, ButterKnife, status bar, userInfo, getIntentData, initTitle,
 * initViewsAndEvents.
 */
public abstract class BaseActivity extends QuickActivity {
    protected Activity mActivity;
    protected Application mApplication;
    /**
     * The stored login, or null before the first login.
     */
    protected UserInfo userInfo;
    private Unbinder unbinder;

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    /**
     * true gives dark status-bar icons, for a light status bar.
     */
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Runs after getIntentData and before initViewsAndEvents.
     */
    protected void initTitle() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mApplication = getApplication();
        AppManager.getAppManager().addActivity(this);
        setContentView(getContentViewLayoutID());
        unbinder = ButterKnife.bind(this);
        if (statusBarDarkFont() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        userInfo = AccountManger.getInstance(this).getUserInfo();
        getIntentData(getIntent());
        initTitle();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
