/*
 * Loads a page under the base_url string resource into a WebView: /privacy.html when the launching
 * intent's "privacy" extra is true, otherwise /agreement.html. The title is chosen by the same
 * flag.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;

/**
 * The user agreement, or the privacy policy when the extra "privacy" is true, as pages the server
 * serves.
 */
public class AgreementActivity extends BaseTitleActivity {
    @BindView(R.id.web_view)
    WebView webView;
    private boolean privacy;

    @Override
    protected String getActionBarTitle() {
        return privacy ? "隐私政策" : "用户协议";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_agreement;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The flag defaults to false, so an intent without the extra shows the agreement.
        privacy = intent.getBooleanExtra("privacy", false);
    }

    @Override
    protected void initViewsAndEvents() {
        // The path is appended with its leading slash, so base_url is expected to have no trailing
        // one.
        webView.loadUrl(getString(R.string.base_url) + (privacy ? "/privacy.html" : "/agreement.html"));
    }
}
