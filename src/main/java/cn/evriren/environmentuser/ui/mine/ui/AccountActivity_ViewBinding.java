/*
 * Finds AccountActivity's views in the given root and assigns its five TextViews. It puts a
 * debouncing click listener on each of the three entries, and each listener forwards the tapped
 * view to onViewClicked. The single-argument constructor uses the activity window's decor view as
 * the root. unbind undoes all of this once: it clears the target, its fields and the listeners,
 * and a second call throws IllegalStateException.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

/**
 * Binds AccountActivity's five text fields and routes its three entries to onViewClicked.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private AccountActivity target;
  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewResetPwd;
  private View viewBindPhone;
  private View viewFindPwd;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
    viewResetPwd = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs a reset it posts
    // after the first one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'onViewClicked'");
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onViewClicked'");
    viewFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // views again.
    this.target = null;

    target.tvName = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.tvRole = null;
    target.tvDb = null;

    viewResetPwd.setOnClickListener(null);
    viewResetPwd = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;
  }
}
