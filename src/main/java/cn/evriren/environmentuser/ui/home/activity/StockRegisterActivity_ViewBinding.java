/*
 * Looks up seventeen views of StockRegisterActivity inside a root view and stores them in its
 * fields. It also routes clicks on tv_submit to onViewClicked through a DebouncingOnClickListener,
 * which ignores a repeat click until it has re-armed. Every lookup is required and type-checked,
 * so the layout must contain all seventeen ids with matching view types, or construction throws.
 * unbind clears every field, detaches the submit listener and may run only once.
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

/**
 * Binds StockRegisterActivity's views and routes the submit click to onViewClicked.
 */
public class StockRegisterActivity_ViewBinding implements Unbinder {
  private StockRegisterActivity target;

  /**
   * Submit is the only view given a listener, so it is the only view this binding keeps for
   * unbind.
   */
  private View tvSubmitView;

  public StockRegisterActivity_ViewBinding(StockRegisterActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StockRegisterActivity_ViewBinding(final StockRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws when the id is absent or the view is not of the class given, and the quoted
    // name appears in the message.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // These two ids must hold CustomSelectRTextView; a plain TextView there fails the type check.
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", CustomSelectRTextView.class);
    target.tvContractProduct = Utils.findRequiredViewAsType(source, R.id.tv_contract_product, "field 'tvContractProduct'", CustomSelectRTextView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvChangeFinish = Utils.findRequiredViewAsType(source, R.id.tv_change_finish, "field 'tvChangeFinish'", TextView.class);
    target.tvProductForm = Utils.findRequiredViewAsType(source, R.id.tv_product_form, "field 'tvProductForm'", TextView.class);
    target.tvPackingMethod = Utils.findRequiredViewAsType(source, R.id.tv_packing_method, "field 'tvPackingMethod'", TextView.class);
    target.tvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'tvMeasurement'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The four input fields are bound as EditText, and the rest are read-only TextViews.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etStockNumber = Utils.findRequiredViewAsType(source, R.id.et_stock_number, "field 'etStockNumber'", EditText.class);
    target.etTon = Utils.findRequiredViewAsType(source, R.id.et_ton, "field 'etTon'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The image list is bound here; this binding does not attach an adapter.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // tvSubmit is stored as a plain View, so no cast is done and any view type at this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = view;
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can tell which view was pressed by its
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the null check above instead of running again.
    this.target = null;

    target.tvSerialNumber = null;
    target.tvRegisterDate = null;
    target.tvCompany = null;
    target.tvContract = null;
    target.tvContractProduct = null;
    target.tvContractNumber = null;
    target.tvChangeFinish = null;
    target.tvProductForm = null;
    target.tvPackingMethod = null;
    target.tvMeasurement = null;
    target.tvName = null;
    target.etPhone = null;
    target.etStockNumber = null;
    target.etTon = null;
    target.etContent = null;
    target.rvImages = null;
    target.tvSubmit = null;

    // The listener is detached before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
