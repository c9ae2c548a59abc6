/*
 * Binds message rows: four text fields, a details link whose visibility depends on
 * getSource_url(), and a nested comment list.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.message.bean.MessageListBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MessageAdapter extends CommonQuickAdapter<MessageListBean.MainDataBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListBean.MainDataBean item) {
        holder.setText(R.id.tv_name, item.getGh());
        holder.setText(R.id.tv_title, item.getBt());
        holder.setText(R.id.tv_content, item.getNr());
        holder.setText(R.id.tv_date, item.getCjsj());

        View tv_details = holder.getView(R.id.tv_details);
        String source_url = item.getSource_url();

        // The details link shows only when source_url is a number from 11 through 16. An empty
        // value, or one that is not a number, hides it.
        if (TextUtils.isEmpty(source_url)) {
            tv_details.setVisibility(View.GONE);
        } else {
            // Starting at 0 means a failed parse lands in the hidden range, because 0 is below 11.
            // For example, "13" becomes 13 and shows the link, while "17" hides it.
            int status = 0;
            try {
                status = Integer.parseInt(source_url);
            } catch (NumberFormatException numberFormatException) {
            }
            if (status < 11 || status > 16) {
                tv_details.setVisibility(View.GONE);
            } else {
                tv_details.setVisibility(View.VISIBLE);
            }
        }

        RecyclerView rv_comment = holder.getView(R.id.rv_comment);
        // A fresh MessageCommentAdapter is created on every bind and given no items in this
        // method, so the nested list shows nothing unless data is added to it.
        rv_comment.setAdapter(new MessageCommentAdapter());
    }
}
