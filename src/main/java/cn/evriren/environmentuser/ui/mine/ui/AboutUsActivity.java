/*
 * Shows the installed app's version name on an about screen, read from the package manager when
 * the views are set up.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;

/**
 * The logo (in the layout) and the app's version.
 */
public class AboutUsActivity extends BaseTitleActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * The versionName of the installed app, also sent by the update check.
     */
    static String getVersionName(Context context) {
        // Flags 0 requests the basic PackageInfo, enough for versionName; NameNotFoundException
        // yields "", so the label then ends after its prefix.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_about_us;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Appends the version to a fixed label; package-private static access lets other classes
        // in this package reuse getVersionName.
        tvVersion.setText("当前版本：" + getVersionName(this));
    }
}
