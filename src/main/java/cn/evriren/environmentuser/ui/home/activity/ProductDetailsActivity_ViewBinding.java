/*
 * Assigns ProductDetailsActivity's fifteen TextView fields from the layout by id. unbind sets
 * every one back to null. There are no click listeners, so no views are kept beyond the target.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The target reference is what unbind uses to reach the fields, and clearing it marks the
     * binding as released.
     */
    private ProductDetailsActivity target;

    /**
     * The window's decor view is the lookup root, so the activity's content view must already be
     * set when this runs.
     */
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The second constructor lets a caller supply any root view that contains these ids.
     */
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or has the wrong type. The quoted field
        // name is used in that error message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMaxCapacity = Utils.findRequiredViewAsType(source, R.id.tv_max_capacity, "field 'tvMaxCapacity'", TextView.class);
        target.tvWarnCapacity = Utils.findRequiredViewAsType(source, R.id.tv_warn_capacity, "field 'tvWarnCapacity'", TextView.class);
        target.tvProductForm = Utils.findRequiredViewAsType(source, R.id.tv_product_form, "field 'tvProductForm'", TextView.class);
        target.tvPackingMethod = Utils.findRequiredViewAsType(source, R.id.tv_packing_method, "field 'tvPackingMethod'", TextView.class);
        target.tvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'tvMeasurement'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
        // The field tvProduct is bound to the id tv_contract_product. Keep this pair together if
        // either name changes.
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_contract_product, "field 'tvProduct'", TextView.class);
        target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
        target.tvChangeFinish = Utils.findRequiredViewAsType(source, R.id.tv_change_finish, "field 'tvChangeFinish'", TextView.class);
        target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
        target.tvStockLine = Utils.findRequiredViewAsType(source, R.id.tv_stock_line, "field 'tvStockLine'", TextView.class);
        target.tvStockTon = Utils.findRequiredViewAsType(source, R.id.tv_stock_ton, "field 'tvStockTon'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // A second unbind throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so a repeated call hits the check above.
        this.target = null;

        // Once this runs, any later setText on these fields, such as a late handleSuccess, would
        // hit null references.
        target.tvContent = null;
        target.tvMaxCapacity = null;
        target.tvWarnCapacity = null;
        target.tvProductForm = null;
        target.tvPackingMethod = null;
        target.tvMeasurement = null;
        target.tvStock = null;
        target.tvCompany = null;
        target.tvContract = null;
        target.tvProduct = null;
        target.tvContractNumber = null;
        target.tvChangeFinish = null;
        target.tvHelp = null;
        target.tvStockLine = null;
        target.tvStockTon = null;
    }
}
