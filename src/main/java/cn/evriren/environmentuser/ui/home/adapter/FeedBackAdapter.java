/*
 * Fills each feedback row with its five text fields and chooses the state icon from getDjztm().
 * The rows get no click handling here.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.FeedbackListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackListBean.MainDataBean, BaseViewHolder> {

    public FeedBackAdapter(int layoutResId, @Nullable List<FeedbackListBean.MainDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackListBean.MainDataBean item) {

        helper.setText(R.id.tv_name, item.getDjr_mc());
        helper.setText(R.id.tv_title, item.getBt());
        helper.setText(R.id.tv_content, item.getNr());
        helper.setText(R.id.tv_date, item.getDjrq());
        helper.setText(R.id.tv_phone, item.getDjr_lxfs());

        ImageView view = helper.getView(R.id.iv_state);

        // Only "0" and "1" set an icon. For any other state the ImageView keeps whatever icon a
        // previously bound item left in it, and a null state throws NullPointerException from the
        // String switch.
        switch (item.getDjztm()) {
            case "0":
                view.setImageResource(R.mipmap.feedback_send);
                break;
            case "1":
                view.setImageResource(R.mipmap.feedback_read);
                break;
        }
    }
}
