/*
 * Connects EnvironmentProtectionActivity's eight annotated fields to views in its layout and
 * clears them on unbind. The one-argument constructor searches from the window's decor view, while
 * the two-argument one accepts any root. Each lookup fails with an exception naming the field when
 * an id is missing.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class EnvironmentProtectionActivity_ViewBinding implements Unbinder {
  private EnvironmentProtectionActivity target;

  public EnvironmentProtectionActivity_ViewBinding(EnvironmentProtectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentProtectionActivity_ViewBinding(EnvironmentProtectionActivity target, View source) {
    // Kept only so unbind can reach the activity again.
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyBottom = Utils.findRequiredViewAsType(source, R.id.tv_company_bottom, "field 'tvCompanyBottom'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    // tvAgreement is looked up as a plain View with no widget cast, since only its click listener
    // is used.
    target.tvAgreement = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentProtectionActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of running
    // again on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvCompanyBottom = null;
    target.ivCompany = null;
    target.tvAgreement = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWeChat = null;
    target.tvName = null;
  }
}
