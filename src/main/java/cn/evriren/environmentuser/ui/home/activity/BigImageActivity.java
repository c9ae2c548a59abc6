package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows one image of the list "urls", starting at "position"; the two buttons move between them.
 */
public class BigImageActivity extends BaseTitleActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    private ArrayList<String> urls;
    private int position;

    @Override
    protected String getActionBarTitle() {
        return "查看图片";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_big_image;
    }

    @Override
    protected void getIntentData(Intent intent) {
        position = intent.getIntExtra("position", 0);
        urls = intent.getStringArrayListExtra("urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        show(position);
    }

    /**
     * A position outside the list is ignored, so the ends simply stay put.
     */
    private void show(int index) {
        if (index < 0 || index >= urls.size()) {
            return;
        }
        position = index;
        Glide.with(mActivity).load(urls.get(index)).into(ivImage);
        tvIndex.setText((index + 1) + "/" + urls.size());
    }

    @OnClick({R.id.tv_prev, R.id.tv_next})
    public void onViewClicked(View view) {
        show(view.getId() == R.id.tv_prev ? position - 1 : position + 1);
    }
}
