/*
 * Attaches click listeners to six views in MineFragment's layout, and each listener sends the
 * click to onViewClicked. The fragment has no bound fields, so the binding only keeps the views.
 * unbind uses them to remove the listeners and clear the references, and a second call throws
 * IllegalStateException.
 */
package cn.evriren.environmentuser.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and that null marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Each view is kept only so unbind can remove its listener, because the fragment holds no field
   * for it.
   */
  private View btnLogoutView;

  private View llAcountView;

  private View llEnvironmentView;

  private View llAboutView;

  private View llCheckUpdateView;

  private View llNoticeView;

  /**
   * The source view is the fragment's inflated root, and every id below must be inside it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so all six ids must exist in
    // the fragment's layout.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    btnLogoutView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished, so a double tap cannot open two screens or two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acount, "method 'onViewClicked'");
    llAcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_environment, "method 'onViewClicked'");
    llEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onViewClicked'");
    llCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Fails on a second unbind instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous listeners that capture target, so the views
    // stop referencing the fragment.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    llAcountView.setOnClickListener(null);
    llAcountView = null;
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llCheckUpdateView.setOnClickListener(null);
    llCheckUpdateView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
  }
}
