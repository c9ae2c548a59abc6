/*
 * Looks up a ListScreenActivity's views inside a root view, stores six of them in its fields, and
 * attaches listeners to six views that forward clicks to onViewClicked. The date fields and
 * tv_state are stored and clickable. iv_reduce, iv_add and iv_search are only clickable, so their
 * views are kept in this binding's own fields for unbind. Each listener is a
 * DebouncingOnClickListener, which ignores a click that arrives before it has re-armed after the
 * previous one. unbind clears the activity fields, detaches every listener and may run only once.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.widget.rv.EmptyRecyclerView;

/**
 * Binds a ListScreenActivity's list, filter and page views and routes their clicks to onViewClicked.
 */
public class ListScreenActivity_ViewBinding implements Unbinder {
  /**
   * Raw ListScreenActivity type, so this single binding serves a subclass of any element type.
   */
  private ListScreenActivity target;
  /**
   * Each clickable view is kept here so that unbind can remove its listener, including the three
   * image buttons that have no activity field.
   */
  private View tvDateStartView;
  private View tvDateEndView;
  private View tvStateView;
  private View ivReduceView;
  private View ivAddView;
  private View ivSearchView;

  public ListScreenActivity_ViewBinding(ListScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListScreenActivity_ViewBinding(final ListScreenActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found, cast and stored where it has a field,
    // and then given its listener.
    View view;
    target.rvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rvPage'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", EmptyRecyclerView.class);
    // The quoted text ends up in the exception when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
    // castView throws if the view found at this id is not a TextView.
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    tvDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    tvDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View; initList hands it to the list as its empty view.
    target.noData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'noData'");
    // No activity field here; the view only needs its click routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target acts as the bound flag; clearing it first makes a repeated unbind throw at the check.
    ListScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPage = null;
    target.rvList = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvState = null;
    target.noData = null;

    // Each listener is removed before the reference is dropped, so the views stop calling into the
    // unbound activity.
    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
