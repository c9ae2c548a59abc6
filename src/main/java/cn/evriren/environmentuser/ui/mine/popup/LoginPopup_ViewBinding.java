package cn.evriren.environmentuser.ui.mine.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

/**
 * Connects the four clickable views to onViewClicked. findRequiredView throws if a view id is
 * missing from the popup layout.
 */
public class LoginPopup_ViewBinding implements Unbinder {
  private LoginPopup target;

  private View view2131297025;

  private View view2131296994;

  private View view2131296932;

  private View view2131296925;

  public LoginPopup_ViewBinding(final LoginPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    view2131297025 = view;
    // A debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a double tap does not fire a callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws. Clearing the listeners and references lets
    // the popup and its views be garbage collected.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
