/*
 * Connects ProductSettingActivity's fields to the views in its layout and sends clicks on the
 * three select views and the submit view to onViewClicked. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the activity; a view that is missing or has
 * the wrong type makes the lookup fail. The four clickable views are also kept here so unbind can
 * take their listeners off again. unbind clears every field and listener and may run only once.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.widget.CustomSelectRTextView;

public class ProductSettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind call finds it null and throws.
   */
  private ProductSettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0902e4;

  private View view7f0902db;

  private View view7f0902cc;

  private View view7f0902f8;

  public ProductSettingActivity_ViewBinding(ProductSettingActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSettingActivity_ViewBinding(final ProductSettingActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etMaxCapacity = Utils.findRequiredViewAsType(source, R.id.et_max_capacity, "field 'etMaxCapacity'", EditText.class);
    target.etWarnCapacity = Utils.findRequiredViewAsType(source, R.id.et_warn_capacity, "field 'etWarnCapacity'", EditText.class);
    // The text names the field and method and appears in the lookup's error message if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_product_form, "field 'tvProductForm' and method 'onViewClicked'");
    target.tvProductForm = Utils.castView(view, R.id.tv_product_form, "field 'tvProductForm'", CustomSelectRTextView.class);
    view7f0902e4 = view;
    // The debouncing listener ignores clicks that follow too closely after one it has just passed
    // on, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packing_method, "field 'tvPackingMethod' and method 'onViewClicked'");
    target.tvPackingMethod = Utils.castView(view, R.id.tv_packing_method, "field 'tvPackingMethod'", CustomSelectRTextView.class);
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measurement, "field 'tvMeasurement' and method 'onViewClicked'");
    target.tvMeasurement = Utils.castView(view, R.id.tv_measurement, "field 'tvMeasurement'", CustomSelectRTextView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvChangeFinish = Utils.findRequiredViewAsType(source, R.id.tv_change_finish, "field 'tvChangeFinish'", TextView.class);
    target.etHelp = Utils.findRequiredViewAsType(source, R.id.et_help, "field 'etHelp'", EditText.class);
    // The submit view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSettingActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etMaxCapacity = null;
    target.etWarnCapacity = null;
    target.tvProductForm = null;
    target.tvPackingMethod = null;
    target.tvMeasurement = null;
    target.tvStock = null;
    target.tvCompany = null;
    target.tvContract = null;
    target.tvProduct = null;
    target.tvContractNumber = null;
    target.tvChangeFinish = null;
    target.etHelp = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
