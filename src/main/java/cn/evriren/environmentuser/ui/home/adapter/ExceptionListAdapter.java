/*
 * Binds exception explanation rows. Five text fields come from the item, and a state icon plus
 * remake and delete actions follow getDjztm(). The actions are shown only for state "0" and hidden
 * for "1", and their taps go with the row's adapter position to the OnItemClickListener set
 * through setListener.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.ExceptionExplainListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExceptionListAdapter extends BaseQuickAdapter<ExceptionExplainListBean.MainDataBean, BaseViewHolder> {

    /**
     * Null until setListener runs, and while it is null, taps on remake or delete do nothing.
     */
    private OnItemClickListener listener;

    public ExceptionListAdapter(int layoutResId, @Nullable List<ExceptionExplainListBean.MainDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExceptionExplainListBean.MainDataBean item) {

        helper.setText(R.id.tv_name, item.getDjr_mc());
        helper.setText(R.id.tv_exception_title, item.getBt());
        helper.setText(R.id.tv_content, item.getNr());
        helper.setText(R.id.tv_date, item.getDjrq());
        helper.setText(R.id.tv_phone, item.getDjr_lxfs());

        View remake = helper.getView(R.id.tv_remake);
        // The listeners are attached on every bind and replace the ones left from the row's
        // previous item. The position is looked up at tap time.
        remake.setOnClickListener(v -> {
            if (listener != null)
                listener.remake(helper.getAdapterPosition());
        });
        View delete = helper.getView(R.id.tv_delete);
        delete.setOnClickListener(v -> {
            if (listener != null)
                listener.delete(helper.getAdapterPosition());
        });

        ImageView view = helper.getView(R.id.iv_state);

        // Any state other than "0" or "1" leaves the icon and button visibility from the recycled
        // row unchanged.
        switch (item.getDjztm()) {
            case "0":
                view.setImageResource(R.mipmap.replay_wait);
                remake.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                break;
            case "1":
                view.setImageResource(R.mipmap.replay_finish);
                remake.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
        }

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void remake(int position);

        void delete(int position);
    }
}
