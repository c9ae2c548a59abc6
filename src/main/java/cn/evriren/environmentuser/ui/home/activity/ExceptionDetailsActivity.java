package cn.evriren.environmentuser.ui.home.activity;

import android.app.Activity;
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
import cn.evriren.environmentuser.ui.home.model.bean.ExceptionDetailsBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.ExceptionDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one exception note ("id") with its replies and photos. As on SuggestDetailsActivity, a
 * token is fetched first and the note is requested in handleToken.
 */
public class ExceptionDetailsActivity extends BaseTitleActivity implements ExceptionDetailsPresenter.IExceptionDetailsView, CommonPresenter.GetTokenView {
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private String id;
    private ExceptionDetailsPresenter presenter;
    private CommonPresenter commonPresenter;

    @Override
    protected String getActionBarTitle() {
        return "异常说明查看";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_record_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ExceptionDetailsPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        commonPresenter.getAToken(id);
    }

    @Override
    public void handleToken(String atoken) {
        presenter.getData(id, atoken);
    }

    @Override
    public void handleData(ExceptionDetailsBean bean) {
        ExceptionDetailsBean.MainDataBean main_data = bean.getMain_data();
        tvSerialNumber.setText("流水号：" + main_data.getLsh());
        tvDate.setText("登记日期：" + main_data.getDjrq());
        tvName.setText("登记人：" + main_data.getDjr_mc());
        tvTitle.setText("标题：" + main_data.getBt());
        tvContent.setText("内容：" + main_data.getNr());
        tvPhone.setText("联系电话：" + main_data.getDjr_lxfs());
        rvComment.setAdapter(new CommentAdapter(R.layout.item_change_plan_comment, bean.getDetail_data()));
        showImages(mActivity, bean.getMain_datafile(), tvPhoto, rvImages);
    }

    /**
     * Lists the files as thumbnails that open the big image screen; hides the label when there are
     * none. FeedbackDetailsActivity uses it too.
     */
    static void showImages(Activity activity, List<ChangePlanDetailsBean.MainDataFile> files, View label, RecyclerView rvImages) {
        if (files == null || files.isEmpty()) {
            label.setVisibility(View.GONE);
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (ChangePlanDetailsBean.MainDataFile file : files) {
            urls.add(file.getFile_filesrc());
        }
        ImageListAdapter adapter = new ImageListAdapter(R.layout.item_img, files);
        rvImages.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> Goto.goBigImage(activity, position, urls));
    }
}
