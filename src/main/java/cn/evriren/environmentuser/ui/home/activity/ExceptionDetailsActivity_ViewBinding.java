/*
 * Looks up nine views by id inside a given root view and stores them in an
 * ExceptionDetailsActivity's fields, then sets the same fields back to null on unbind. The
 * one-argument constructor uses the activity's window decor view as the root, so the content
 * layout must already be set when it runs. Each lookup is required: a missing id or a view of the
 * wrong type throws right away, and the quoted field name appears in the message. No click
 * listeners are attached, so unbind only has fields to clear.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

/**
 * Binds ExceptionDetailsActivity's fields, photo list and reply list. No click listeners are set here.
 */
public class ExceptionDetailsActivity_ViewBinding implements Unbinder {
  private ExceptionDetailsActivity target;

  public ExceptionDetailsActivity_ViewBinding(ExceptionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionDetailsActivity_ViewBinding(ExceptionDetailsActivity target, View source) {
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExceptionDetailsActivity target = this.target;
    // target doubles as the "still bound" flag, and the null check turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.tvSerialNumber = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPhone = null;
    target.tvPhoto = null;
    target.rvImages = null;
    target.rvComment = null;
  }
}
