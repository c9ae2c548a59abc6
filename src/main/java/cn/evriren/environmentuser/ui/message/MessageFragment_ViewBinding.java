/*
 * Binds MessageFragment's annotated view fields from the inflated layout and sends clicks on the
 * two date views, the reduce and add arrows and the search button to its onViewClicked. The
 * constructor fills the fields and keeps each clickable view, so that unbind can clear the
 * fragment's fields and detach every listener.
 */
package cn.evriren.environmentuser.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private MessageFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f0902b3;

  private View view7f0902b2;

  private View view7f090157;

  private View view7f090146;

  private View view7f090159;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw with the given description if an id is missing from the
    // layout or the view has the wrong type.
    target.rvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rvPage'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view7f0902b3 = view;
    // Each click goes through ButterKnife's debouncing listener before reaching onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPage is bound but gets no listener.
    target.llPage = Utils.findRequiredView(source, R.id.ll_page, "field 'llPage'");
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPage = null;
    target.rvMessage = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.llPage = null;

    // The arrows and the search button have no fragment fields, so these saved references are the
    // only way to reach them here.
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
