/*
 * Lists garbage types with the item_garbage_type_m layout, showing each GarbageTypeInfo's itemName
 * in tv_title. The constructor takes no data, so the caller supplies items afterwards.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.GarbageTypeInfo;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GarbageTypeAdapter extends CommonQuickAdapter<GarbageTypeInfo> {

    public GarbageTypeAdapter() {
        super(R.layout.item_garbage_type_m);
    }

    @Override
    protected void convert(BaseViewHolder holder, GarbageTypeInfo item) {
        holder.setText(R.id.tv_title, item.itemName);
    }
}
