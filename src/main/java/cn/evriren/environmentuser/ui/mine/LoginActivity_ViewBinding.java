package cn.evriren.environmentuser.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

import com.example.framwork.widget.CustomSelectTextView;

/**
 * Binds LoginActivity's views by id into its fields and sends clicks on six views to
 * onViewClicked, using DebouncingOnClickListener. Four of these views are also stored in fields;
 * two only get a listener. Each view is also kept here, so unbind can remove its listener and then
 * clear the activity's fields. A second unbind call throws IllegalStateException.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the next unbind uses that null to detect the repeated call.
   */
  private LoginActivity target;

  /**
   * These references exist so unbind can remove listeners, including those on tv_login_by_code,
   * tv_find and tv_login, which have no field in the activity.
   */
  private View tvPosTypeView;

  private View tvUserView;

  private View tvPrivacyView;

  private View tvLoginByCodeView;

  private View tvFindView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for the id lookups, so setContentView must run
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound view.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pos_type, "field 'tvPosType' and method 'onViewClicked'");
    target.tvPosType = Utils.castView(view, R.id.tv_pos_type, "field 'tvPosType'", CustomSelectTextView.class);
    tvPosTypeView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // finished, which stops a double tap from sending, for example, two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the activity, so only the click listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_login_by_code, "method 'onViewClicked'");
    tvLoginByCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onViewClicked'");
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind after the fields have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPwd = null;
    target.tvPosType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.cb = null;
    target.tvUser = null;
    target.tvPrivacy = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    tvPosTypeView.setOnClickListener(null);
    tvPosTypeView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvLoginByCodeView.setOnClickListener(null);
    tvLoginByCodeView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
