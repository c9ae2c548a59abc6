/*
 * Renders each CommentListBean as a name line that joins getTj_ry() and getTj_sj(), a shortened
 * time line, and the content text.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.CommentListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {

        helper.setText(R.id.tv_name, item.getTj_ry() + " | " + item.getTj_sj());
        // Keeps only the text before the first space, so "x y" shows as "x", and a value with no
        // space shows whole. A null time throws NullPointerException here.
        helper.setText(R.id.tv_finish_time, item.getTj_sj().split(" ")[0]);
        helper.setText(R.id.tv_content, item.getNr());

    }
}
