package cn.evriren.environmentuser.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evriren.environmentuser.R;

/**
 * Binds ChangePlanDetailsActivity's views by id. No click listeners are set here.
 */
public class ChangePlanDetailsActivity_ViewBinding implements Unbinder {
  private ChangePlanDetailsActivity target;

  public ChangePlanDetailsActivity_ViewBinding(ChangePlanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePlanDetailsActivity_ViewBinding(ChangePlanDetailsActivity target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvDate'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvContractProduct = Utils.findRequiredViewAsType(source, R.id.tv_contract_product, "field 'tvContractProduct'", TextView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvChangeFinish = Utils.findRequiredViewAsType(source, R.id.tv_change_finish, "field 'tvChangeFinish'", TextView.class);
    target.tvProductForm = Utils.findRequiredViewAsType(source, R.id.tv_product_form, "field 'tvProductForm'", TextView.class);
    target.tvPackingMethod = Utils.findRequiredViewAsType(source, R.id.tv_packing_method, "field 'tvPackingMethod'", TextView.class);
    target.tvMeasurement = Utils.findRequiredViewAsType(source, R.id.tv_measurement, "field 'tvMeasurement'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvChangeNumber = Utils.findRequiredViewAsType(source, R.id.tv_change_number, "field 'tvChangeNumber'", TextView.class);
    target.tvChangeTon = Utils.findRequiredViewAsType(source, R.id.tv_change_ton, "field 'tvChangeTon'", TextView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvPhoto = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto'");
  }

  @Override
  public void unbind() {
    ChangePlanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCompany = null;
    target.tvContract = null;
    target.tvContractProduct = null;
    target.tvContractNumber = null;
    target.tvChangeFinish = null;
    target.tvProductForm = null;
    target.tvPackingMethod = null;
    target.tvMeasurement = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvChangeNumber = null;
    target.tvChangeTon = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvContent = null;
    target.rvImages = null;
    target.rvComment = null;
    target.tvPhoto = null;
  }
}
