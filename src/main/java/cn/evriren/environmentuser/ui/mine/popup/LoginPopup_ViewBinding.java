/*
 * Connects a LoginPopup to its inflated view: the constructor looks up four required views by id
 * and gives each a debouncing click listener that forwards to target.onViewClicked. unbind later
 * removes those listeners and drops every reference.
 */
package cn.evriren.environmentuser.ui.mine.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class LoginPopup_ViewBinding implements Unbinder {
  private LoginPopup target;

  private View tvUserView;

  private View tvPrivacyView;

  private View tvCancelView;

  private View tvAgreeView;

  public LoginPopup_ViewBinding(final LoginPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the text passed names
    // onViewClicked in that error; each view is kept in a field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    tvUserView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an accepted one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of running twice, because target is cleared first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
