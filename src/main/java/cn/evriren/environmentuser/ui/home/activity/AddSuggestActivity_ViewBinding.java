/*
 * Binds the activity's views by id and routes clicks on the target selector and the submit button
 * to onViewClicked through debouncing listeners. unbind clears the bound fields and detaches both
 * listeners; a second call throws because target is already null.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.widget.CustomSelectRTextView;

public class AddSuggestActivity_ViewBinding implements Unbinder {
  private AddSuggestActivity target;

  private View tvSuggestTargetView;

  private View tvSubmitView;

  public AddSuggestActivity_ViewBinding(AddSuggestActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddSuggestActivity_ViewBinding(final AddSuggestActivity target, View source) {
    this.target = target;

    View view;
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Kept as a plain View so one lookup both fills the field and receives the click listener; the
    // reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_suggest_target, "field 'tvSuggestTarget' and method 'onViewClicked'");
    target.tvSuggestTarget = Utils.castView(view, R.id.tv_suggest_target, "field 'tvSuggestTarget'", CustomSelectRTextView.class);
    tvSuggestTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSuggestActivity target = this.target;
    // Throws on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvSerialNumber = null;
    target.tvDate = null;
    target.tvSuggestTarget = null;
    target.etPhone = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, which they
    // capture through target.
    tvSuggestTargetView.setOnClickListener(null);
    tvSuggestTargetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
