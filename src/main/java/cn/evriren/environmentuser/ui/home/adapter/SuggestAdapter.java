/*
 * Binds suggestion rows: five text fields, a state icon with remake and delete actions driven by
 * getDjztm(), and a nested MessageCommentAdapter filled from the item's getDetail_data(). Remake
 * and delete are offered only while the state is "0". Their taps report the row's adapter position
 * to the OnItemClickListener given through setListener.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.CommentListBean;
import cn.evriren.environmentuser.ui.home.model.bean.SuggestListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SuggestAdapter extends BaseQuickAdapter<SuggestListBean.MainDataBean, BaseViewHolder> {

    /**
     * This field may stay null. The click lambdas check it at tap time, so it can be set after
     * rows are bound.
     */
    private OnItemClickListener listener;

    public SuggestAdapter(int layoutResId, @Nullable List<SuggestListBean.MainDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestListBean.MainDataBean item) {

        helper.setText(R.id.tv_name, item.getDxmc());
        helper.setText(R.id.tv_title, item.getBt());
        helper.setText(R.id.tv_content, item.getNr());
        helper.setText(R.id.tv_date, item.getDjrq());
        helper.setText(R.id.tv_phone, item.getDjr_lxfs());

        View delete = helper.getView(R.id.tv_delete);
        View remake = helper.getView(R.id.tv_remake);
        ImageView view = helper.getView(R.id.iv_state);

        /*
              0 : 待处理
              1:已接受
              2:完成
         */
        switch (item.getDjztm()) {
            // A state outside "0" to "2" leaves the recycled row's icon and buttons as they were.
            case "0":
                delete.setVisibility(View.VISIBLE);
                remake.setVisibility(View.VISIBLE);

                view.setImageResource(R.mipmap.plan_wait);

                break;
            case "1":
                delete.setVisibility(View.GONE);
                remake.setVisibility(View.GONE);

                view.setImageResource(R.mipmap.accepted);
                break;
            case "2":
                delete.setVisibility(View.GONE);
                remake.setVisibility(View.GONE);

                view.setImageResource(R.mipmap.plan_finish);
                break;
        }


        remake.setOnClickListener(v -> {
            if (listener != null)
                listener.onRemake(helper.getAdapterPosition());
        });

        delete.setOnClickListener(v -> {
            if (listener != null)
                listener.onDelete(helper.getAdapterPosition());
        });

        List<CommentListBean> detail_data = item.getDetail_data();

        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        // A new comment adapter is built on each bind, so each row shows only its own item's
        // comments. setNewInstance hands it the list, and the reply colours restart from position
        // 0 in every row.
        MessageCommentAdapter commentAdapter = new MessageCommentAdapter();
        rv_comment.setAdapter(commentAdapter);
        commentAdapter.setNewInstance(detail_data);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onRemake(int position);

        void onDelete(int position);
    }
}
