/*
 * Shows each attachment of a plan detail as an image, loading getFile_filesrc() into iv_img with
 * Glide.
 */
package cn.evriren.environmentuser.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanDetailsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ChangePlanDetailsBean.MainDataFile, BaseViewHolder> {

    public ImageListAdapter(int layoutResId, @Nullable List<ChangePlanDetailsBean.MainDataFile> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangePlanDetailsBean.MainDataFile item) {
        ImageView view = helper.getView(R.id.iv_img);
        // asBitmap decodes the source as a still Bitmap, and Glide.with(getContext()) ties the
        // request to that context's lifecycle. Loading into a reused ImageView replaces the
        // earlier request for that view.
        Glide.with(getContext()).asBitmap().load(item.getFile_filesrc()).into(view);
    }
}
