/*
 * Connects the activity's layout views to its fields and routes clicks on seven views to
 * onViewClicked, then undoes both in unbind. Each clickable view is also kept in a field of its
 * own so its listener can be removed later. This includes the three views whose ids have no field
 * in the activity.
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

public class ChangePlanActivity_ViewBinding implements Unbinder {
  private ChangePlanActivity target;

  private View tvDateStartView;
  private View tvDateEndView;
  private View tvStateView;
  private View ivSearchView;
  private View ivReduceView;
  private View ivAddView;
  private View tvAddPlanView;

  public ChangePlanActivity_ViewBinding(ChangePlanActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePlanActivity_ViewBinding(final ChangePlanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source by id and fails with an error naming the field when the view is
    // missing or has the wrong type.
    target.rvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rvPage'", RecyclerView.class);
    target.rvApplyPlan = Utils.findRequiredViewAsType(source, R.id.rv_apply_plan, "field 'rvApplyPlan'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    tvDateStartView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not open a popup or start a fetch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    tvDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = view;
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'noData'");
    target.llPage = Utils.findRequiredView(source, R.id.ll_page, "field 'llPage'");
    // iv_reduce, iv_add and tv_add_plan are bound only for clicks; keeping them in fields here is
    // how unbind reaches them.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_plan, "method 'onViewClicked'");
    tvAddPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePlanActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so the views are not held after unbinding.
    target.rvPage = null;
    target.rvApplyPlan = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvState = null;
    target.ivSearch = null;
    target.noData = null;
    target.llPage = null;

    // Removing the listeners breaks the link from each view back to the activity through
    // onViewClicked.
    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddPlanView.setOnClickListener(null);
    tvAddPlanView = null;
  }
}
