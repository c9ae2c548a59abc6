/*
 * Binds each plan application row. It fills the text fields from a ChangePlanBean.MainDataBean,
 * picks the state icon from getDjztm(), and shows the delete and update actions only for state
 * "0". Taps on those actions go, with the row's current adapter position, to an
 * OnItemClickListener that the host registers through setListener.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ApplyPlanAdapter extends BaseQuickAdapter<ChangePlanBean.MainDataBean, BaseViewHolder> {

    /**
     * Stays null until setListener is called, and any tap on delete or update made before then is
     * ignored.
     */
    private OnItemClickListener listener;

    public ApplyPlanAdapter(int layoutResId, @Nullable List<ChangePlanBean.MainDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangePlanBean.MainDataBean item) {

        View delete = helper.getView(R.id.tv_delete);
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // since binding still reports where it now sits.
        delete.setOnClickListener(v -> {
            if (listener != null)
                listener.delete(helper.getAdapterPosition());
        });
        View update = helper.getView(R.id.tv_update);
        update.setOnClickListener(v -> {
            if (listener != null)
                listener.update(helper.getAdapterPosition());
        });

        helper.setText(R.id.tv_name, item.getHtcp());
        helper.setText(R.id.tv_jldw, item.getCp_jldw());
        helper.setText(R.id.tv_number, item.getSq_sl());
        helper.setText(R.id.tv_apply_time, item.getDjrq());
        helper.setText(R.id.tv_time, item.getSq_zykssj() + "至" + item.getSq_zyjssj());
        helper.setText(R.id.tv_phone, item.getDjr_lxfs());

        ImageView view = helper.getView(R.id.iv_state);

        /*
              0 : 待处理
              1:已接受

              2:完成
         */
        switch (item.getDjztm()) {
            // A value other than "0", "1" and "2" matches no case, so a recycled row keeps the
            // buttons and icon of the item it showed before. A null state makes the String switch
            // throw NullPointerException.
            case "0":
                delete.setVisibility(View.VISIBLE);
                update.setVisibility(View.VISIBLE);

                view.setImageResource(R.mipmap.plan_wait);

                break;
            case "1":
                delete.setVisibility(View.GONE);
                update.setVisibility(View.GONE);

                view.setImageResource(R.mipmap.accepted);
                break;
            case "2":
                delete.setVisibility(View.GONE);
                update.setVisibility(View.GONE);

                view.setImageResource(R.mipmap.plan_finish);
                break;
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void delete(int position);

        void update(int position);
    }
}
