/*
 * Connects HomeStockActivity1's two RecyclerView fields and its minus and plus buttons to the
 * layout. Both buttons route to onViewClicked. unbind releases the fields and listeners, and it
 * may run only once.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class HomeStockActivity1_ViewBinding implements Unbinder {
    private HomeStockActivity1 target;

    /**
     * The button views are kept so unbind can detach their listeners.
     */
    private View view7f090157;
    private View view7f090146;

    /**
     * This uses the window's decor view as the root, so the activity's layout must already be set.
     * The required lookups throw if an id is absent.
     */
    public HomeStockActivity1_ViewBinding(HomeStockActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeStockActivity1_ViewBinding(final HomeStockActivity1 target, View source) {
        this.target = target;

        View view;
        target.rvHomeStock = Utils.findRequiredViewAsType(source, R.id.rv_home_stock, "field 'rvHomeStock'", RecyclerView.class);
        target.rvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'rvPage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
        view7f090157 = view;
        // The debouncing listener from ButterKnife suppresses rapid repeat taps, so one double tap
        // does not step the page twice.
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
    }

    @Override
    public void unbind() {
        HomeStockActivity1 target = this.target;
        // A second unbind throws instead of failing silently on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHomeStock = null;
        target.rvPage = null;

        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f090146.setOnClickListener(null);
        view7f090146 = null;
    }
}
