/*
 * Draws page-number buttons for plan paging. Each PlanPageBean's number is shown, and its
 * isCheck() flag selects the highlighted or plain background and text colour.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PlanPageAdapter extends BaseQuickAdapter<PlanPageBean, BaseViewHolder> {

    public PlanPageAdapter(int layoutResId, @Nullable List<PlanPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanPageBean item) {

        TextView tvNumber = helper.getView(R.id.tvNumber);

        // Both branches set the background and the colour, so a recycled view never keeps the
        // checked look of another page.
        if (item.isCheck()) {
            tvNumber.setBackgroundResource(R.drawable.shape_plan_bac_checked);
            tvNumber.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvNumber.setBackgroundResource(R.drawable.shape_plan_bac);
            tvNumber.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

        // String.valueOf is needed because TextView.setText(int) would treat the number as a
        // string resource id.
        tvNumber.setText(String.valueOf(item.getNumber()));
    }


}
