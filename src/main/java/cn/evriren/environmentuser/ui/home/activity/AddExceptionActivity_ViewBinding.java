/*
 * Binds AddExceptionActivity's form fields to views found by id in a root view, which is the
 * window's decor view by default, and sends clicks on the submit view to the activity's
 * onViewClicked. A missing or wrongly typed view throws at bind time. unbind nulls those fields
 * and removes the click listener, and it may run only once.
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

public class AddExceptionActivity_ViewBinding implements Unbinder {
  private AddExceptionActivity target;

  /**
   * Held only so unbind can detach its listener; the activity has no field for this view.
   */
  private View tvSubmitView;

  public AddExceptionActivity_ViewBinding(AddExceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExceptionActivity_ViewBinding(final AddExceptionActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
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
    AddExceptionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.rvImages = null;
    target.tvSerialNumber = null;
    target.tvDate = null;
    target.etPhone = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
