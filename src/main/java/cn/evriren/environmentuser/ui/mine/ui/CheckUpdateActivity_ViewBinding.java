/*
 * Connects the update screen's views to CheckUpdateActivity fields and releases them later. Either
 * constructor looks up six ids under a root view, and the one-argument form uses the window's
 * decor view as that root. Each result is assigned to the activity, and unbind nulls those fields
 * once.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class CheckUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can find the activity again.
   */
  private CheckUpdateActivity target;

  public CheckUpdateActivity_ViewBinding(CheckUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckUpdateActivity_ViewBinding(CheckUpdateActivity target, View source) {
    this.target = target;

    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // This and the next two ids are fetched as plain views with no cast to a widget type.
    target.tvAgreement = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvUpdate = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvNewestVersion = Utils.findRequiredView(source, R.id.tv_newest_version, "field 'tvNewestVersion'");
  }

  @Override
  public void unbind() {
    CheckUpdateActivity target = this.target;
    // The line below clears target before the fields, so a second unbind finds it null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompany = null;
    target.tvVersion = null;
    target.tvCompany = null;
    target.tvAgreement = null;
    target.tvUpdate = null;
    target.tvNewestVersion = null;
  }
}
