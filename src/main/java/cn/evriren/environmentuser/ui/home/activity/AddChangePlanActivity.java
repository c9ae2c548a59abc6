/*
 * Collects a transfer plan on one form and sends it through AddChangePlanPresenter, in one of
 * three modes chosen by the intent: a new plan when no id is given, or, for a given id, an edit or
 * a redo of an existing plan. With an id, a token is fetched first, and handleToken then loads the
 * plan into handleData or handleRemakeData; without one, the contract rows arrive in handleNewData
 * and feed the contract and product pick dialogs. The token from the last loaded response is sent
 * back with the submit. Pictures are picked into a grid and uploaded one request each; imgList
 * keeps one URL per grid entry, null until its upload reply arrives. Submit refuses while any
 * entry is null.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.common.ResponseBean;
import cn.evriren.environmentuser.ui.home.model.bean.AddChangePlanBean;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanDetailsBean;
import cn.evriren.environmentuser.ui.home.model.bean.ContractBean;
import cn.evriren.environmentuser.ui.home.model.bean.ContractProductBean;
import cn.evriren.environmentuser.ui.home.model.bean.NewChangePlanBean;
import cn.evriren.environmentuser.ui.home.model.bean.RemakeChangePlanBean;
import cn.evriren.environmentuser.ui.home.model.bean.UploadImgBean;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.ui.home.popup.SelectTimePopup;
import cn.evriren.environmentuser.ui.home.presenter.AddChangePlanPresenter;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.widget.CustomSelectRTextView;
import cn.evriren.environmentuser.widget.rv.FullyGridLayoutManager;
import cn.evriren.environmentuser.widget.rv.GridImageAdapter;

import com.example.framwork.glide.GlideEngine;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.JSONUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 新增转移计划
 */
public class AddChangePlanActivity extends BaseTitleActivity implements
        AddChangePlanPresenter.IAddChangePlanView, CommonPresenter.GetTokenView {

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_contract)
    CustomSelectRTextView tvContract;
    @BindView(R.id.tv_contract_product)
    CustomSelectRTextView tvContractProduct;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_change_finish)
    TextView tvChangeFinish;
    @BindView(R.id.tv_measurement)
    TextView tvMeasurement;
    @BindView(R.id.tv_product_form)
    TextView tvProductForm;
    @BindView(R.id.tv_packing_method)
    TextView tvPackingMethod;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_ton)
    EditText etTon;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_ton1)
    TextView etTon1;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    /**
     * Opened by the date popup once a date is picked; the picked time is joined to that date.
     */
    private SelectTimePopup timePopup;
    private SelectDatePopup datePopup;
    private GridImageAdapter mAdapter;
    private List<LocalMedia> mSelectImageList;
    /**
     * commonPresenter fetches the token; uploadPresenter handles image uploads.
     */
    private CommonPresenter commonPresenter, uploadPresenter;
    /**
     * token is replaced by the atoken of each loaded response and sent with every submit; cp_bm is
     * the product code (htcpbh) of the row last chosen or loaded.
     */
    private String startTime, endTime, phone, kc_rl, id, mDate, sjhtbh, cp_bm, token;
    /**
     * startFlag tells the time popup whether it fills the start or the end time; onViewClicked
     * sets it before the popups open.
     */
    private boolean startFlag, isRemake;
    /**
     * Request code passed to the picture picker and checked in onActivityResult.
     */
    private static final int SELECT_IMAGE_CODE = 101;
    private AddChangePlanPresenter presenter;
    /**
     * Every detail row of a new plan in server order, each row one product of one contract
     * (sjhtbh); both pick dialogs index into it.
     */
    private List<NewChangePlanBean.DetailDataBean> list;
    /**
     * Products of the currently chosen contract, in the same relative order as their rows in list.
     */
    private List<ContractProductBean> contractProductList;
    /**
     * Distinct contract numbers from list, in order of first appearance.
     */
    private List<ContractBean> contractList;
    /**
     * Uploaded picture URLs, one per entry of mSelectImageList at the same index, joined with "|"
     * on submit.
     */
    private ArrayList<String> imgList;
    /**
     * Paths of the pictures whose upload awaits its reply, in the order sent, which is the order
     * the replies come back in.
     */
    private final List<String> uploading = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {
        // An empty or absent id selects the new-plan mode in initViewsAndEvents and onViewClicked.
        id = intent.getStringExtra("id");
        isRemake = intent.getBooleanExtra("isRemake", false);
        kc_rl = intent.getStringExtra("kc_rl");
    }

    private void initSelectDatePopup() {
        datePopup = new SelectDatePopup(this);
        // Picking a date only stores it and chains straight into the time popup, so a start or end
        // time is set only after both are picked.
        datePopup.setListener(date -> {
            mDate = date;
            timePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
        });
    }

    private void initSelectTimePopup() {
        timePopup = new SelectTimePopup(this);
        timePopup.setListener(time -> {
            if (startFlag) {
                // The date and the time are joined with one space, and the same string is shown
                // and later submitted.
                startTime = String.format("%s %s", mDate, time);
                tvTimeStart.setText(startTime);
            } else {
                endTime = String.format("%s %s", mDate, time);
                tvTimeEnd.setText(endTime);
            }

        });
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new AddChangePlanPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        imgList = new ArrayList<>();
        list = new ArrayList<>();
        mSelectImageList = new ArrayList<>();
        contractProductList = new ArrayList<>();
        contractList = new ArrayList<>();
        initDialog();
        initImagesAdapter();
        initSelectDatePopup();
        initSelectTimePopup();
        // With an id the load waits for the token (handleToken); without one the new-plan data is
        // requested at once.
        if (!TextUtils.isEmpty(id)) {
            commonPresenter.getAToken(id);
        } else {
            presenter.AddNewPlan();
        }
        // A second CommonPresenter with its own view, so upload replies reach these callbacks and
        // not the token view.
        uploadPresenter = new CommonPresenter(mActivity, new CommonPresenter.IUploadImageView() {
            @Override
            public void uploadImageSuccess(String json) {
                UploadImgBean bean = JSONUtils.jsonString2Bean(json, UploadImgBean.class);
                // The reply is for the first picture in uploading. If the response cannot be
                // parsed, its URL stays null, and submit refuses until the picture is deleted.
                int position = mAdapter.indexOf(uploading.remove(0));
                if (bean == null || position == -1) {
                    return;
                }
                // The URL goes to the picture's own position, whatever order uploads succeed in.
                imgList.set(position, bean.getMain_data().getUpload_filesrc());
            }

            @Override
            public void uploadImageFailed() {
                // The head is dropped so the next reply still matches the next path; the picture's
                // entry in imgList stays null, so submit refuses until it is deleted.
                uploading.remove(0);
            }
        });
    }

    private void initDialog() {
        // Choosing a contract rebuilds the product dialog's list from the rows of that contract,
        // then fills the form from its first row.
        tvContract.setOnItemClickListener((info, index) -> {
            tvContract.setRightContent(contractList.get(index).getContent());
            sjhtbh = contractList.get(index).getContent();
            contractProductList.clear();
            for (int i = 0; i < list.size(); i++) {
                ContractProductBean bean = new ContractProductBean();
                bean.setMc(list.get(i).getHtcp());
                // Only entries of the chosen contract are kept, in list order. The product dialog's
                // handler below depends on that order.
                if (sjhtbh.equals(list.get(i).getSjhtbh())) {
                    contractProductList.add(bean);
                }
            }
            tvContractProduct.setListData(contractProductList);
            // Until a product is picked, the first row of the chosen contract sets the fields and
            // cp_bm.
            for (int i = 0; i < list.size(); i++) {
                if (sjhtbh.equals(list.get(i).getSjhtbh())) {
                    handleContractData(list.get(i));
                    cp_bm = list.get(i).getHtcpbh();
                    break;
                }
            }
        });
        // index is a position in contractProductList, not in list, so the matching row is found by
        // counting rows of the chosen contract.
        tvContractProduct.setOnItemClickListener((info, index) -> {
            tvContractProduct.setRightContent(contractProductList.get(index).getContent());
            NewChangePlanBean.DetailDataBean bean = list.get(index);
            // the product index refers to the products of the selected contract only
            int matched = 0;
            // With rows of contracts A, B, A and contract A chosen, index 1 skips row 0 (matched 0
            // becomes 1), passes B, and stops at row 2.
            for (NewChangePlanBean.DetailDataBean item : list) {
                if (item.getSjhtbh() != null && item.getSjhtbh().equals(sjhtbh)) {
                    if (matched == index) {
                        bean = item;
                        break;
                    }
                    matched++;
                }
            }
            handleContractData(bean);
            cp_bm = bean.getHtcpbh();
        });
    }

    /**
     * Fills the read-only contract fields and the editable quantities from one row; sq_sl goes
     * into both the quantity field and etTon1.
     */
    private void handleContractData(NewChangePlanBean.DetailDataBean bean) {
        tvCompany.setText(bean.getCfdw_mc());
        tvContractNumber.setText(bean.getHtsl());
        tvChangeFinish.setText(bean.getDxssl());
        tvProductForm.setText(bean.getCp_xt());
        tvPackingMethod.setText(bean.getCp_bzfs());
        tvMeasurement.setText(bean.getCp_jldw());
        tvContract.setRightContent(bean.getSjhtbh());
        tvContractProduct.setRightContent(bean.getHtcp());
        etNumber.setText(bean.getSq_sl());
        etTon.setText(bean.getSq_djl());
        etTon1.setText(bean.getSq_sl());
    }

    private void initImagesAdapter() {
        // Four pictures per row, with 8dp gaps converted to pixels for the screen.
        int spanCount = 4;
        //设置layoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                spanCount, GridLayoutManager.VERTICAL, false);
        rvImages.setLayoutManager(manager);
        //设置item间距
        rvImages.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                ScreenUtils.dip2px(this, 8), false));
        //设置adapter
        mAdapter = new GridImageAdapter(this, () ->
                initPictureSelector());
        // The grid accepts at most nine pictures.
        mAdapter.setSelectMax(9);
        rvImages.setAdapter(mAdapter);
        // The viewer gets imgList, whose indexes match the grid positions.
        mAdapter.setOnItemClickListener((v, position) -> Goto.goBigImage(mActivity, position, imgList));
        // Deleting removes the same index from both parallel lists, keeping each URL beside its
        // picture.
        mAdapter.setOnItemDeleteClickListener((pos) -> {
            // NO_POSITION means the adapter has no valid position, so nothing is removed.
            if (pos != RecyclerView.NO_POSITION) {
                if (mSelectImageList.size() > pos) {
                    mSelectImageList.remove(pos);
                    // imgList and mSelectImageList line up entry for entry, a picture still
                    // uploading or failed holding null.
                    imgList.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                    mAdapter.notifyItemRangeChanged(pos, mSelectImageList.size());
                }
            }
        });
    }

    private void initPictureSelector() {
        // Opens the gallery for multiple images with compression; selectionData seeds it with the
        // grid's current pictures, and the result returns to onActivityResult under
        // SELECT_IMAGE_CODE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isMaxSelectEnabledMask(true)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .isGif(false)
                .isOpenClickSound(false)
                .selectionData(mAdapter.getData())
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(SELECT_IMAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 是否是来自于相册的图片选择
        if (resultCode == RESULT_OK && requestCode == SELECT_IMAGE_CODE) {
            List<LocalMedia> photoList = PictureSelector.obtainMultipleResult(data);
            if (photoList != null && photoList.size() > 0) {
                // The picker is seeded with the adapter's current items (selectionData), so it
                // returns the earlier selection, less what was deselected, and new picks. A picture
                // already shown keeps its URL; only the others are uploaded.
                ArrayList<String> urls = new ArrayList<>();
                for (LocalMedia media : photoList) {
                    // A picture is matched to the grid by its path. With p1 (URL u1) and p2 (URL
                    // u2) shown and p2, p3 returned, urls becomes u2, null, and only p3 is queued
                    // and uploaded.
                    int shown = mAdapter.indexOf(media.getPath());
                    urls.add(shown == -1 ? null : imgList.get(shown));
                    if (shown == -1) {
                        uploading.add(media.getPath());
                        uploadPresenter.uploadImage(CommonUtil.selectPhotoShow(this, media));
                    }
                }
                // imgList is replaced only after the loop, because the loop still reads the old
                // URLs by the old positions.
                imgList.clear();
                imgList.addAll(urls);
                mSelectImageList.clear();
                mSelectImageList.addAll(photoList);
                // The grid now holds the picked list, so an upload reply that arrives later finds
                // its position among these entries.
                mAdapter.setList(mSelectImageList);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick({R.id.tv_submit, R.id.tv_time_start, R.id.tv_time_end, R.id.tv_contract, R.id.tv_contract_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract:
                tvContract.showListDialog();
                break;
            case R.id.tv_contract_product:
                tvContractProduct.showListDialog();
                break;
            case R.id.tv_submit:
                // A null entry also means an upload still waiting for its reply, so submit is
                // refused until every reply is in.
                if (imgList.contains(null)) {
                    toast("图片上传失败，请删除后重新添加");
                    break;
                }
                // Without an id a new plan is created; with one, submit chooses between redo and
                // edit.
                if (TextUtils.isEmpty(id)) {
                    submitNewPlan();
                } else {
                    submit();
                }
                break;
            case R.id.tv_time_start:
                startFlag = true;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            case R.id.tv_time_end:
                startFlag = false;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
            default:
                break;
        }
    }

    /**
     * Only the quantity is required here; times, phone and remarks are sent as they are, and times
     * are null if never picked.
     */
    private void submitNewPlan() {
        String num = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            toast("请输入预计转移数量");
            return;
        }
        String ton = etTon.getText().toString().trim();
        String stockNumber = etTon1.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        // Joins the URLs with "|" and no trailing separator: u1, u2, u3 give "u1|u2|u3"; no
        // pictures give an empty string.
        StringBuilder builder = new StringBuilder();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (i == imgList.size() - 1) {
                    builder.append(imgList.get(i));
                    break;
                }
                builder.append(imgList.get(i)).append("|");
            }
        }
        // The id is absent in this mode, so the call carries the token and the chosen product code
        // cp_bm instead.
        presenter.newPlan(token, cp_bm, num, ton, startTime, endTime, phone,
                content, builder.toString(), stockNumber);
    }

    /**
     * Same checks and picture joining as submitNewPlan, then the request goes to remake or
     * addPlan, each with the plan id.
     */
    private void submit() {
        String num = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            toast("请输入预计转移数量");
            return;
        }
        String ton = etTon.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String stockNumber = etTon1.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        StringBuilder builder = new StringBuilder();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (i == imgList.size() - 1) {
                    builder.append(imgList.get(i));
                    break;
                }
                builder.append(imgList.get(i)).append("|");
            }
        }
        // isRemake comes from the intent and matches the load done in handleToken.
        if (isRemake) {
            presenter.remake(id, token, cp_bm, num, ton, startTime, endTime,
                    phone, content, builder.toString(), stockNumber);
            return;
        }
        presenter.addPlan(id, token, cp_bm, num, ton, startTime, endTime,
                phone, content, builder.toString(), stockNumber);
    }

    /**
     * Fills the form for editing an existing plan; the times, remarks and pictures are not filled
     * here, so they stay as the user sets them.
     */
    @Override
    public void handleData(ResponseBean response) {
        String data = response.getData();
        Gson gson = new Gson();
        AddChangePlanBean bean = gson.fromJson(data, AddChangePlanBean.class);
        // This token, not the one used for the load, is sent back with the submit.
        token = bean.getAtoken();
        AddChangePlanBean.MainDataBean dataBean = bean.getMain_data();
        cp_bm = dataBean.getHtcpbh();
        tvDate.setText(dataBean.getDjrq());
        tvCompany.setText(dataBean.getCfdw_mc());
        tvContract.setRightContent(dataBean.getSjhtbh());
        tvContractProduct.setRightContent(dataBean.getHtcp());
        tvContractNumber.setText(dataBean.getHtsl());
        tvChangeFinish.setText(dataBean.getDxssl());
        tvProductForm.setText(dataBean.getCp_xt());
        tvPackingMethod.setText(dataBean.getCp_bzfs());
        tvMeasurement.setText(dataBean.getCp_jldw());
        tvName.setText(dataBean.getDjr_mc());
        etPhone.setText(dataBean.getDjr_lxfs());
        etTon1.setText(dataBean.getSq_sl());
        etNumber.setText(dataBean.getSq_sl());
        etTon.setText(dataBean.getSq_djl());
    }

    /**
     * Fills the new-plan form: author, date and phone, then the contract rows that feed both pick
     * dialogs.
     */
    @Override
    public void handleNewData(ResponseBean response) {
        String data = response.getData();
        Gson gson = new Gson();
        NewChangePlanBean bean = gson.fromJson(data, NewChangePlanBean.class);
        token = bean.getAtoken();
        NewChangePlanBean.MainDataBean dataBean = bean.getMain_data();
        // Shows the author's name as the company until handleContractData below replaces it with
        // the first row's cfdw_mc.
        tvCompany.setText(dataBean.getDjr_mc());
        tvDate.setText(dataBean.getDjrq());
        tvName.setText(dataBean.getDjr_mc());
        phone = dataBean.getDjr_lxfs();
        etPhone.setText(phone);
        List<NewChangePlanBean.DetailDataBean> details = bean.getDetail_data();
        // With no rows, the method ends here, so the contract dialog gets no entries and cp_bm
        // stays unset.
        if (details == null || details.isEmpty()) {
            return;
        }
        list.clear();
        list.addAll(details);
        contractList.clear();
        // Rows are reduced to distinct contract numbers by a linear search of contractList: rows
        // of contracts A, B, A give A, B.
        for (int i = 0; i < list.size(); i++) {
            String contract = list.get(i).getSjhtbh();
            ContractBean contractBean = new ContractBean();
            contractBean.setHt(contract);
            if (contractList.size() > 0) {
                boolean isExists = false;
                for (int j = 0; j < contractList.size(); j++) {
                    if (contractList.get(j).getContent().equals(contract)) {
                        isExists = true;
                        break;
                    }
                }
                if (!isExists) {
                    contractList.add(contractBean);
                }
            } else {
                contractList.add(contractBean);
            }
        }
        // The first row is shown and its product code used until the user picks a contract or
        // product.
        cp_bm = list.get(0).getHtcpbh();
        handleContractData(details.get(0));
        tvContract.setListData(contractList);
        tvContract.setRightContent(contractList.get(0).getContent());
    }

    /**
     * Fills the form for a redo, including the times, remarks and stored pictures, so the plan can
     * be sent again unchanged.
     */
    @Override
    public void handleRemakeData(ResponseBean response) {
        String data = response.getData();
        Gson gson = new Gson();
        RemakeChangePlanBean bean = gson.fromJson(data, RemakeChangePlanBean.class);
        token = bean.getAtoken();
        RemakeChangePlanBean.MainDataBean dataBean = bean.getMain_data();
        cp_bm = dataBean.getHtcpbh();
        tvDate.setText(dataBean.getDjrq());
        tvCompany.setText(dataBean.getCfdw_mc());
        tvContract.setRightContent(dataBean.getSjhtbh());
        tvContractProduct.setRightContent(dataBean.getHtcp());
        tvContractNumber.setText(dataBean.getHtsl());
        tvChangeFinish.setText(dataBean.getDxssl());
        tvProductForm.setText(dataBean.getCp_xt());
        tvPackingMethod.setText(dataBean.getCp_bzfs());
        tvMeasurement.setText(dataBean.getCp_jldw());
        tvName.setText(dataBean.getDjr_mc());
        etNumber.setText(dataBean.getSq_sl());
        etTon.setText(dataBean.getSq_djl());
        phone = dataBean.getDjr_lxfs();
        etPhone.setText(dataBean.getDjr_lxfs());
        startTime = dataBean.getSq_zykssj();
        tvTimeStart.setText(dataBean.getSq_zykssj());
        endTime = dataBean.getSq_zyjssj();
        tvTimeEnd.setText(dataBean.getSq_zyjssj());
        etTon1.setText(dataBean.getSq_sl());
        etContent.setText(dataBean.getMemo());
        // Stored files are already uploaded, so each path goes into imgList as its own URL and
        // into the grid as a LocalMedia with that path; none is queued for upload.
        List<ChangePlanDetailsBean.MainDataFile> files = bean.getMain_datafile();
        imgList.clear();
        mSelectImageList.clear();
        for (int i = 0; i < files.size(); i++) {
            String img = files.get(i).getFile_filesrc();
            LocalMedia media = new LocalMedia();
            media.setPath(img);
            imgList.add(img);
            mSelectImageList.add(media);
        }
        mAdapter.setList(mSelectImageList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The fetched token is used only for this load; the field token is set later from the loaded
     * response.
     */
    @Override
    public void handleToken(String token) {
        if (isRemake) {
            presenter.getRemakeData(id, token);
        } else {
            presenter.getData(id, token);
        }
    }

    @Override
    protected String getActionBarTitle() {
        // The right-hand "完成" action runs the same click handler as tv_submit, with the same
        // checks.
        actionBar.setRightText("完成");
        actionBar.setRightTextColor(R.color.font_green);
        // The action-bar button does what tv_submit does.
        actionBar.getRightTxt().setOnClickListener(v -> onViewClicked(findViewById(R.id.tv_submit)));
        // The title names the redo as a modification and any other mode as a submission.
        if (isRemake) {
            return "转移计划修改";
        } else {
            return "转移计划提交";
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_change_plan;
    }
}
