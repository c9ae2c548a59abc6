/*
 * Shows the current version name from AboutUsActivity.getVersionName and the company from
 * userInfo, then asks MainPresenter.checkVersion about that version. The presenter answers through
 * handleSuccess with an AppInfo. If isUpdate() is true, the newer version is added under the
 * current one and the update view appears; otherwise the newest-version note appears. The
 * agreement entry calls Goto.goAgreement with false.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.model.bean.AppInfo;
import cn.evriren.environmentuser.ui.mine.presenter.MainPresenter;

/**
 * Sends the app's version to the server, then shows either that it is the newest or the newer
 * version.
 */
public class CheckUpdateActivity extends BaseTitleActivity implements MainPresenter.ICheckVersionView {
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_agreement)
    View tvAgreement;
    @BindView(R.id.tv_update)
    View tvUpdate;
    @BindView(R.id.tv_newest_version)
    View tvNewestVersion;
    /**
     * Kept for handleSuccess, which rebuilds the version text from it.
     */
    private String version;

    @Override
    protected String getActionBarTitle() {
        return "检查更新";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_check_update;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        version = AboutUsActivity.getVersionName(this);
        tvVersion.setText("当前版本：" + version);
        tvCompany.setText(userInfo.companyName);
        // Both answers stay hidden until the server replies.
        tvUpdate.setVisibility(View.GONE);
        tvNewestVersion.setVisibility(View.GONE);
        tvAgreement.setOnClickListener(v -> Goto.goAgreement(mActivity, false));
        // The presenter is not stored in a field; only its callback to this view is used.
        new MainPresenter(mActivity, this).checkVersion(version);
    }

    @Override
    public void handleSuccess(AppInfo versionInfo) {
        if (versionInfo.isUpdate()) {
            // E.g. current 1.0.2 and server 1.1.0 give two lines: first the current version, then
            // the newest.
            tvVersion.setText("当前版本：" + version + "\n最新版本：" + versionInfo.getVersion());
            tvUpdate.setVisibility(View.VISIBLE);
        } else {
            tvNewestVersion.setVisibility(View.VISIBLE);
        }
    }
}
