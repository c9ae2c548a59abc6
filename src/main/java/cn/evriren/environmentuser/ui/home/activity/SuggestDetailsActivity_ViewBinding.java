/*
 * Assigns the nine typed views from the inflated layout to the detail activity's fields, throwing
 * if any id is missing, and clears them again in unbind. No click listeners are bound here.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class SuggestDetailsActivity_ViewBinding implements Unbinder {
  private SuggestDetailsActivity target;

  public SuggestDetailsActivity_ViewBinding(SuggestDetailsActivity target) {
    // The default source is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestDetailsActivity_ViewBinding(SuggestDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws, and the quoted text names the field in the
    // error.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSuggestTarget = Utils.findRequiredViewAsType(source, R.id.tv_suggest_target, "field 'tvSuggestTarget'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.tvDate = null;
    target.tvSuggestTarget = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rvImages = null;
    target.rvComment = null;
    target.tvPhone = null;
    target.tvPhoto = null;
  }
}
