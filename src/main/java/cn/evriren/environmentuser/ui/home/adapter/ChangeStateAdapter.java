/*
 * Shows one ChangeStateBean per row by putting its getDjzt() text into tv_state. The layout comes
 * from the constructor argument and the list from the caller, and no click handling is set here.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.ChangeStateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChangeStateAdapter extends BaseQuickAdapter<ChangeStateBean, BaseViewHolder> {

    public ChangeStateAdapter(int layoutResId, @Nullable List<ChangeStateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeStateBean item) {
        helper.setText(R.id.tv_state, item.getDjzt());
    }

}
