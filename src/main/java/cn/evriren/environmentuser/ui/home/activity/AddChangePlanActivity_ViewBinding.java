/*
 * Connects AddChangePlanActivity's view fields to the views of its layout and sends clicks on five
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by id
 * in a root view, which is the window's decor view by default. It casts the view to the field's
 * type and stores it on the activity, and it also keeps the clickable views here. unbind undoes
 * this once by nulling the activity's fields and removing the listeners, and a second call throws.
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

public class AddChangePlanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private AddChangePlanActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the same holds for the other
   * four View fields below.
   */
  private View tvTimeStartView;

  private View tvTimeEndView;

  private View tvContractView;

  private View tvContractProductView;

  private View tvSubmitView;

  public AddChangePlanActivity_ViewBinding(AddChangePlanActivity target) {
    // Binding against the decor view means every id is searched for anywhere in the activity's
    // window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddChangePlanActivity_ViewBinding(final AddChangePlanActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // absent from source or the view has another type. A layout change that drops or retypes one
    // of these ids therefore fails here at bind time rather than later.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast, and then given a
    // listener; the description names both, so a missing id reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    // The debouncing listener drops a click that arrives before the main thread has settled after
    // a previous accepted click, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTon = Utils.findRequiredViewAsType(source, R.id.et_ton, "field 'etTon'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClicked'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", CustomSelectRTextView.class);
    tvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_product, "field 'tvContractProduct' and method 'onViewClicked'");
    target.tvContractProduct = Utils.castView(view, R.id.tv_contract_product, "field 'tvContractProduct'", CustomSelectRTextView.class);
    tvContractProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvChangeFinish = Utils.findRequiredViewAsType(source, R.id.tv_change_finish, "field 'tvChangeFinish'", TextView.class);
    target.tvProductForm = Utils.findRequiredViewAsType(source, R.id.tv_product_form, "field 'tvProductForm'", TextView.class);
    target.tvPackingMethod = Utils.findRequiredViewAsType(source, R.id.tv_packing_method, "field 'tvPackingMethod'", TextView.class);
    target.tvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'tvMeasurement'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // etTon1 is bound as a TextView, so an EditText in the layout also passes this type check,
    // since an EditText is a TextView.
    target.etTon1 = Utils.findRequiredViewAsType(source, R.id.et_ton1, "field 'etTon1'", TextView.class);
    // The submit view has no field on the activity and is bound only for its click, which is why
    // its description names just the method.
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
    AddChangePlanActivity target = this.target;
    // Bindings are single use: after the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the finished layout.
    target.etNumber = null;
    target.rvImages = null;
    target.tvDate = null;
    target.tvCompany = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.etTon = null;
    target.etContent = null;
    target.tvContract = null;
    target.tvContractProduct = null;
    target.tvContractNumber = null;
    target.tvChangeFinish = null;
    target.tvProductForm = null;
    target.tvPackingMethod = null;
    target.tvMeasurement = null;
    target.tvName = null;
    target.etPhone = null;
    target.etTon1 = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener that captured target.
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
    tvContractProductView.setOnClickListener(null);
    tvContractProductView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
