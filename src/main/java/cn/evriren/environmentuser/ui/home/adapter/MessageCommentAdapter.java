/*
 * Renders a reply inside a message or suggestion row: the role name followed by "回复", the
 * submitter and time, and the content. The colour of the name alternates by position.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.widget.TextView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.CommentListBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MessageCommentAdapter extends CommonQuickAdapter<CommentListBean> {
    public MessageCommentAdapter() {
        super(R.layout.item_message_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(String.format("%s回复", item.getRole_name()));

        holder.setText(R.id.tv_adder, item.getTj_ry() + " | " + item.getTj_sj());
        holder.setText(R.id.tv_content, item.getNr());

        // Even positions (0, 2, and so on) use font_green and odd ones use theme, so adjacent
        // replies differ. Context.getColor(int) needs API level 23 or higher.
        if (holder.getAdapterPosition() % 2 == 0) {
            tv_name.setTextColor(getContext().getColor(R.color.font_green));
        } else {
            tv_name.setTextColor(getContext().getColor(R.color.theme));
        }
    }


}
