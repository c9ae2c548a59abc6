/*
 * Shows the user's environmental steward page: company name and logo, a steward name kept in local
 * preferences, and contact phone and email. Everything is filled once in initViewsAndEvents from
 * userInfo and the stored preference. Taps open the agreement screen or the phone dialer.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.framwork.utils.SPUtils;

/**
 * 我的环保管家
 */
public class EnvironmentProtectionActivity extends BaseTitleActivity {


    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_bottom)
    TextView tvCompanyBottom;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tv_agreement)
    View tvAgreement;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected String getActionBarTitle() {
        return "我的环保管家";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_environment_protection;
    }

    @Override
    protected void initViewsAndEvents() {
        // Reads the stored steward name with an empty-string default, so an unsaved value leaves
        // tvName blank rather than failing.
        String housekeeper = (String) SPUtils.getInstance().get(mActivity, "housekeeper", "");
        tvCompany.setText(userInfo.companyName);
        tvCompanyBottom.setText(userInfo.companyName);
        tvName.setText(housekeeper);
        // The same logo serves as the placeholder while loading and as the fallback when the load
        // fails, so a slow or failed load still shows it.
        RequestOptions opt = new RequestOptions().error(R.mipmap.about_us_logo).placeholder(R.mipmap.about_us_logo);
        Glide.with(mActivity).setDefaultRequestOptions(opt).asBitmap().load(userInfo.logo_filesrc).into(ivCompany);

        // The false flag is passed unchanged to the agreement navigation.
        tvAgreement.setOnClickListener(v -> Goto.goAgreement(mActivity, false));

        tvPhone.setText(userInfo.phone);
        tvEmail.setText(userInfo.email);
        tvPhone.setOnClickListener(v -> {
            callPhone(userInfo.phone);
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still has to place the
     * call.
     */
    private void callPhone(String tel) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    /**
     * No intent extras are read, because the screen depends only on userInfo and preferences.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }
}
