/*
 * Binds FindPwdActivity's eight view fields and routes four clickable views to its onViewClicked.
 * Each clickable view is found once and cast for its field where it has one. It is then kept in a
 * private field and given a debouncing listener that forwards the tapped view. unbind nulls the
 * activity fields, then detaches and drops those four listeners.
 */
package cn.evriren.environmentuser.ui.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;
  /**
   * These four references exist so unbind can remove the listeners; the submit view has no
   * activity field to reach it through.
   */
  private View viewGetCode;
  private View viewEyes;
  private View viewEyesAgain;
  private View viewSubmit;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // ButterKnife's debouncing listener drops further clicks until the current one's debounce
    // resets, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, and onViewClicked picks its action from the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    viewEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes_again, "field 'ivEyesAgain' and method 'onViewClicked'");
    target.ivEyesAgain = Utils.castView(view, R.id.iv_eyes_again, "field 'ivEyesAgain'", ImageView.class);
    viewEyesAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Submit is looked up only for its click handler, with no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvGetCode = null;
    target.ivEyes = null;
    target.ivEyesAgain = null;
    target.tvPhone = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity and the views would otherwise keep it reachable.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewEyes.setOnClickListener(null);
    viewEyes = null;
    viewEyesAgain.setOnClickListener(null);
    viewEyesAgain = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
