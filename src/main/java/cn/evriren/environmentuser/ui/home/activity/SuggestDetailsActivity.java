/*
 * Shows one record's fields, its comments and its attached images, loaded by the id passed in the
 * launching intent. Each load goes through a token step: onResume asks CommonPresenter for a token
 * for the id, handleToken passes it to SuggestDetailsPresenter.getDetails, and handleSuccess fills
 * the views. The comment list is created once and refilled on each load, while the image list gets
 * a new adapter every time files are present.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.CommentAdapter;
import cn.evriren.environmentuser.ui.home.adapter.ImageListAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanDetailsBean;
import cn.evriren.environmentuser.ui.home.model.bean.CommentListBean;
import cn.evriren.environmentuser.ui.home.model.bean.SuggestDetailsBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.SuggestDetailsPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SuggestDetailsActivity extends BaseTitleActivity implements SuggestDetailsPresenter.ISuggestDetailsView, CommonPresenter.GetTokenView {
    private SuggestDetailsPresenter presenter;
    /**
     * Record id from the intent extra "id"; used for both the token request and the detail
     * request.
     */
    private String id;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_suggest_target)
    TextView tvSuggestTarget;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    private CommonPresenter commonPresenter;
    private List<CommentListBean> list;
    private CommentAdapter adapter;

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen refetches the details.
        commonPresenter.getAToken(id);
    }

    @Override
    protected void initViewsAndEvents() {
        commonPresenter = new CommonPresenter(mActivity, this);
        presenter = new SuggestDetailsPresenter(mActivity, this);
        //评论adapter
        initCommentAdapter();
    }

    private void initCommentAdapter() {
        list = new ArrayList<>();
        adapter = new CommentAdapter(R.layout.item_change_plan_comment, list);
        rvComment.setAdapter(adapter);
    }

    @Override
    protected String getActionBarTitle() {
        return "投诉建议查看";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_suggest_details;
    }

    @Override
    public void handleToken(String token) {
        // The token arrives in reply to getAToken(id) from onResume.
        presenter.getDetails(id, token);
    }

    @Override
    public void handleSuccess(SuggestDetailsBean suggestDetailsBean) {
        SuggestDetailsBean.MainDataBean main_data = suggestDetailsBean.getMain_data();
        tvSerialNumber.setText(main_data.getLsh());
        tvDate.setText(main_data.getDjrq());
        tvSuggestTarget.setText(main_data.getDxmc());

        tvTitle.setText(main_data.getBt());
        tvContent.setText(main_data.getNr());
        tvPhone.setText(main_data.getDjr_lxfs());

        //评论
        List<CommentListBean> detail_data = suggestDetailsBean.getDetail_data();
        // Comments from the reply replace any shown before.
        list.clear();
        list.addAll(detail_data);
        adapter.notifyDataSetChanged();

        //图片
        List<ChangePlanDetailsBean.MainDataFile> main_datafile = suggestDetailsBean.getMain_datafile();
        // With no files the photo label is hidden and the method returns before touching rvImages,
        // so nothing below runs.
        if (main_datafile == null || main_datafile.isEmpty()) {
            tvPhoto.setVisibility(View.GONE);
            return;
        }
        // Paths are gathered in the same order as the adapter's items, so a tapped position
        // indexes the matching path in imgList for the full-size viewer.
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < main_datafile.size(); i++) {
            imgList.add(main_datafile.get(i).getFile_filesrc());
        }

        // This local adapter hides the comment adapter field; the comment list is not affected.
        ImageListAdapter adapter = new ImageListAdapter(R.layout.item_img, main_datafile);
        rvImages.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Goto.goBigImage(mActivity, position, imgList);

            }
        });

    }
}
