/*
 * Shows one transfer-plan application read-only, with its comments and attached images. The id
 * comes from the intent. Each resume first asks CommonPresenter for a token for that id, then
 * handleToken passes the token to ChangePlanDetailsPresenter. handleSuccess copies the result into
 * the text views and two lists. The token request has to come first because getDetails takes the
 * token as an argument.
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
import cn.evriren.environmentuser.ui.home.presenter.ChangePlanDetailsPresenter;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChangePlanDetailsActivity extends BaseTitleActivity implements
        CommonPresenter.GetTokenView, ChangePlanDetailsPresenter.IChangePlanDetailsView {


    @BindView(R.id.tv_time)
    TextView tvDate;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_contract_product)
    TextView tvContractProduct;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_change_finish)
    TextView tvChangeFinish;
    @BindView(R.id.tv_product_form)
    TextView tvProductForm;
    @BindView(R.id.tv_packing_method)
    TextView tvPackingMethod;
    @BindView(R.id.tv_measurement)
    TextView tvMeasurement;
    @BindView(R.id.tv_apply_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_number)
    TextView tvChangeNumber;
    @BindView(R.id.tv_change_ton)
    TextView tvChangeTon;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_photo)
    View tvPhoto;
    private ChangePlanDetailsPresenter presenter;
    private String id;
    private CommonPresenter commonPresenter;
    private List<CommentListBean> list;
    private CommentAdapter adapter;

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when no "id" extra was supplied, and that null is then used
        // for both the token and the details requests.
        id = intent.getStringExtra("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_plan_only_show;
    }

    @Override
    protected void initViewsAndEvents() {
        commonPresenter = new CommonPresenter(mActivity, this);
        presenter = new ChangePlanDetailsPresenter(mActivity, this);
        // The comment list and adapter are created here because handleSuccess refills this same
        // list.
        initCommentAdapter();
    }

    private void initCommentAdapter() {
        list = new ArrayList<>();
        adapter = new CommentAdapter(R.layout.item_change_plan_comment, list);
        rvComment.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen is fetched again each time it comes back, not only
        // on first open.
        commonPresenter.getAToken(id);
    }

    @Override
    public void handleToken(String token) {
        presenter.getDetails(id, token);
    }

    @Override
    public void handleSuccess(ChangePlanDetailsBean changePlanDetailsBean) {
        // Each value goes straight into its text view as returned, with no formatting.
        ChangePlanDetailsBean.MainDataBean data = changePlanDetailsBean.getMain_data();
        tvDate.setText(data.getDjrq());
        tvCompany.setText(data.getCfdw_mc());
        tvContract.setText(data.getSjhtbh());
        tvContractProduct.setText(data.getHtcp());
        tvContractNumber.setText(data.getHtsl());
        tvChangeFinish.setText(data.getDxssl());
        tvProductForm.setText(data.getCp_xt());
        tvPackingMethod.setText(data.getCp_bzfs());
        tvMeasurement.setText(data.getCp_jldw());
        tvName.setText(data.getDjr_mc());
        tvPhone.setText(data.getDjr_lxfs());
        tvChangeNumber.setText(data.getSq_sl());
        tvChangeTon.setText(data.getSq_djl());

        tvDateStart.setText(data.getSq_zykssj());
        tvDateEnd.setText(data.getSq_zyjssj());
        tvContent.setText(data.getMemo());

        List<CommentListBean> detail_data = changePlanDetailsBean.getDetail_data();
        // Clearing before adding replaces the previous comments instead of appending duplicates on
        // a refetch.
        list.clear();
        list.addAll(detail_data);
        adapter.notifyDataSetChanged();

        // With no files, null or empty, the photo label is hidden and rvImages emptied.
        List<ChangePlanDetailsBean.MainDataFile> main_datafile = changePlanDetailsBean.getMain_datafile();
        if (main_datafile != null && !main_datafile.isEmpty()) {
            tvPhoto.setVisibility(View.VISIBLE);
            // imgList holds the file paths in the same order as main_datafile, so the tapped
            // position i points to the matching path in the big-image screen.
            ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < main_datafile.size(); i++) {
                imgList.add(main_datafile.get(i).getFile_filesrc());
            }
            // Each successful fetch builds a new adapter that replaces any previous one.
            ImageListAdapter imageListAdapter = new ImageListAdapter(R.layout.item_img, main_datafile);
            rvImages.setAdapter(imageListAdapter);
            imageListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    Goto.goBigImage(mActivity, i, imgList);
                }
            });
        } else {
            tvPhoto.setVisibility(View.GONE);
            rvImages.setAdapter(null);
        }
    }


    @Override
    protected String getActionBarTitle() {
        return "转移计划查看";
    }
}
