/*
 * Displays one feedback record on the scr_record_details layout. On every resume it asks
 * CommonPresenter for a token for the record's id. handleToken then requests the details with that
 * token, and handleData fills the text views and passes the file list to
 * ExceptionDetailsActivity.showImages. The calls must run in this order (token, details, display),
 * and they repeat each time the screen returns to the foreground.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.home.model.bean.FeedbackDetailsBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.FeedbackDetailsPresenter;

/**
 * Shows one feedback record ("id") and its files, after fetching a token for it.
 */
public class FeedbackDetailsActivity extends BaseTitleActivity implements FeedbackDetailsPresenter.IFeedbackDetailsView, CommonPresenter.GetTokenView {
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
    private String id;
    private FeedbackDetailsPresenter presenter;
    private CommonPresenter commonPresenter;

    @Override
    protected String getActionBarTitle() {
        return "反馈处理查看";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_record_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the caller set no "id" extra; the value is passed
        // unchanged to both requests.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new FeedbackDetailsPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested here rather than once at creation, so each return to the screen fetches a new
        // token and then fresh details.
        commonPresenter.getAToken(id);
    }

    @Override
    public void handleToken(String atoken) {
        // The details request needs the token just returned, which is why it is made only from
        // this callback.
        presenter.getDetails(id, atoken);
    }

    @Override
    public void handleData(FeedbackDetailsBean bean) {
        FeedbackDetailsBean.MainDataBean main_data = bean.getMain_data();
        // Each line puts a fixed Chinese label in front of the value as received; no formatting or
        // trimming is done here.
        tvSerialNumber.setText("流水号：" + main_data.getLsh());
        tvDate.setText("日期：" + main_data.getDjrq());
        tvName.setText("反馈单位：" + main_data.getCfdw_mc());
        tvTitle.setText("标题：" + main_data.getBt());
        tvContent.setText("内容：" + main_data.getNr());
        tvPhone.setText("联系电话：" + main_data.getDjr_lxfs());
        // Reuses the exception screen's photo display, passing this layout's label and list so
        // that it fills them the same way.
        ExceptionDetailsActivity.showImages(mActivity, bean.getMain_datafile(), tvPhoto, rvImages);
    }
}
