/*
 * Registers a stock count for one contract: it loads the contract and product details, lets the
 * user attach up to nine images, which upload as soon as they are picked, and submits the count
 * along with the server paths of the images. Each resume fetches a token, handleToken loads the
 * data, and handleDataSuccess stores the token and serial number that submit sends back.
 * mSelectImageList holds the images shown and imgList holds their server paths at the same
 * positions; a path stays null until its upload succeeds. uploading pairs each upload reply with
 * its image. submit needs a stock number and no null path, and joins the paths with "|".
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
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
import cn.evriren.environmentuser.ui.home.model.bean.StockRegisterBean;
import cn.evriren.environmentuser.ui.home.model.bean.UploadImgBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.StockRegisterPresenter;
import cn.evriren.environmentuser.widget.CustomSelectRTextView;
import cn.evriren.environmentuser.widget.rv.FullyGridLayoutManager;
import cn.evriren.environmentuser.widget.rv.GridImageAdapter;

import com.example.framwork.glide.GlideEngine;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.JSONUtils;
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
 * 库存登记
 */
public class StockRegisterActivity extends BaseTitleActivity implements StockRegisterPresenter.IStockRegisterView, CommonPresenter.GetTokenView {

    /**
     * Request code given to the picker and matched in onActivityResult.
     */
    private static final int SELECT_IMAGE_CODE = 101;

    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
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
    @BindView(R.id.tv_product_form)
    TextView tvProductForm;
    @BindView(R.id.tv_packing_method)
    TextView tvPackingMethod;
    @BindView(R.id.tv_measurement)
    TextView tvMeasurement;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_stock_number)
    EditText etStockNumber;
    @BindView(R.id.et_ton)
    EditText etTon;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_submit)
    View tvSubmit;

    /**
     * Intent id used for the token request, the data load and the submit.
     */
    private String id;
    private StockRegisterPresenter presenter;
    private CommonPresenter commonPresenter, uploadPresenter;

    /**
     * lsh is the serial number from the loaded data, shown and sent back on submit; token is the
     * reply's token, also sent by submit.
     */
    private String lsh, token;
    private GridImageAdapter mAdapter;
    /**
     * Images shown in the grid, position for position with imgList.
     */
    private List<LocalMedia> mSelectImageList;
    /**
     * The picker's latest result, which is the full selection because the picker opens with the
     * current images already selected.
     */
    private List<LocalMedia> cameraImageList;
    /**
     * Server path for each shown image, at the same index as in mSelectImageList; null until that
     * image's upload succeeds. Also handed to the large-image viewer.
     */
    private ArrayList<String> imgList;
    /**
     * Paths of the images whose upload awaits its reply, in the order sent, which is the order
     * the replies come back in.
     */
    private final List<String> uploading = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new StockRegisterPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        // A separate presenter carries the upload callbacks. Each reply is for the first image in
        // uploading; a successful upload puts the server file path at that image's position in
        // imgList, which submit joins.
        uploadPresenter = new CommonPresenter(mActivity, new CommonPresenter.IUploadImageView() {
            @Override
            public void uploadImageSuccess(String s) {
                UploadImgBean bean = JSONUtils.jsonString2Bean(s, UploadImgBean.class);
                // The queue head is taken before the checks, so it moves forward even when the
                // reply is dropped. Example: new images A and B give uploading [A, B]; if A is
                // deleted before its reply, that reply finds no position and is dropped, and the
                // next reply finds B at index 0.
                int position = mAdapter.indexOf(uploading.remove(0));
                // An unparsable upload response leaves that image's path null; an image deleted
                // meanwhile has no position.
                if (bean == null || position == -1) {
                    return;
                }
                imgList.set(position, bean.getMain_data().getUpload_filesrc());
            }

            // A failed upload leaves the image's path null, and submit refuses until it is deleted.
            @Override
            public void uploadImageFailed() {
                uploading.remove(0);
            }
        });
        // The lists must exist before the adapter's listeners can use them.
        cameraImageList = new ArrayList<>();
        mSelectImageList = new ArrayList<>();
        imgList = new ArrayList<>();
        initImagesAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        commonPresenter.getAToken(id);
    }


    private void initImagesAdapter() {
        // Four columns with 8dp gaps.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImages.setLayoutManager(manager);
        rvImages.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                initPictureSelector();
            }
        });
        // The adapter allows at most nine images.
        mAdapter.setSelectMax(9);
        rvImages.setAdapter(mAdapter);
        // Removing from both lists at the same index keeps each path paired with its image.
        mAdapter.setOnItemDeleteClickListener(position -> {
            // NO_POSITION means the item has no adapter position, such as while it is being
            // removed.
            if (position != RecyclerView.NO_POSITION) {
                // Ignores a position past the end of the shown list.
                if (mSelectImageList.size() > position) {
                    mSelectImageList.remove(position);
                    imgList.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    // Rebinds the items after the removed one so their positions shift down by
                    // one.
                    mAdapter.notifyItemRangeChanged(position, mSelectImageList.size());
                }
            }
        });
        // The viewer gets server paths, so an image still uploading has a null entry there.
        mAdapter.setOnItemClickListener((v, position) -> Goto.goBigImage(mActivity, position, imgList));
    }

    private void initPictureSelector() {
        // Opens a multi-select image picker with camera, compression to quality 80 and no crop,
        // and preselects the adapter's current images. The result is therefore the whole new
        // selection, which onActivityResult rebuilds both lists from.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)//是否是微信相机样式
                .isUseCustomCamera(false)
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)//列表动画效果 -1时为关闭列表动画效果
                .isMaxSelectEnabledMask(true)
                .isReturnEmpty(false)//未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)//原图控制
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false)//拍照是否开启声音
                .selectionData(mAdapter.getData())

                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(SELECT_IMAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_IMAGE_CODE:
                    //图片选择结果回调
                    cameraImageList = PictureSelector.obtainMultipleResult(data);
                    // An empty or missing result keeps the current images.
                    if (null != cameraImageList && cameraImageList.size() > 0) {

                        // An image already shown keeps its path, one deselected in the picker
                        // loses it, and only the ones not shown yet are uploaded.
                        ArrayList<String> paths = new ArrayList<>();
                        // Example: shown [A, B] with paths [pA, pB] and result [B, C] give paths
                        // [pB, null]; C is queued and uploaded, and A's path is dropped.
                        for (LocalMedia media : cameraImageList) {
                            int shown = mAdapter.indexOf(media.getPath());
                            paths.add(shown == -1 ? null : imgList.get(shown));
                            if (shown == -1) {
                                uploading.add(media.getPath());
                                uploadPresenter.uploadImage(CommonUtil.selectPhotoShow(this, media));
                            }
                        }
                        // Replaced in place, because the upload callbacks and the adapter
                        // listeners keep referring to these same list objects.
                        imgList.clear();
                        imgList.addAll(paths);
                        mSelectImageList.clear();
                        mSelectImageList.addAll(cameraImageList);
                        // The adapter is given the image list, so shown images and paths line up
                        // again.
                        mAdapter.setList(mSelectImageList);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * Only the stock number is required. Phone, tonnage, remarks and images may be empty, but an
     * image whose upload failed must be deleted first.
     */
    private void submit() {
        // The stock number is the only field whose emptiness blocks the submit.
        String stockNumber = etStockNumber.getText().toString().trim();
        if (TextUtils.isEmpty(stockNumber)) {
            toast("请输入库存数量");
            return;
        }
        // A null path also means an upload is still waiting for its reply, so the submit is
        // refused then too, with the same message.
        if (imgList.contains(null)) {
            toast("图片上传失败，请删除后重新添加");
            return;
        }
        // Joins the paths in order with "|" and no trailing separator: [p1, p2, p3] gives
        // "p1|p2|p3"; no images gives "".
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
        String ton = etTon.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Uses the token and lsh stored by the last data load.
        presenter.submit(id, token, stockNumber, ton, phone, content, lsh, builder.toString());
    }

    @Override
    public void handleToken(String aToken) {
        // The token only drives the load; submit uses the one from the reply.
        presenter.getData(id, aToken);
    }

    @Override
    public void handleDataSuccess(StockRegisterBean bean) {
        // Replaced on every load, and so on every resume.
        token = bean.getAtoken();
        StockRegisterBean.MainDataBean mainDataBean = bean.getMain_data();

        lsh = mainDataBean.getLsh();
        tvSerialNumber.setText(lsh);
        tvRegisterDate.setText(mainDataBean.getDjrq());
        tvCompany.setText(mainDataBean.getCfdw_mc());
        tvContract.setRightContent(mainDataBean.getSjhtbh());
        tvContractProduct.setRightContent(mainDataBean.getHtcp());
        tvContractNumber.setText(mainDataBean.getHtsl());
        tvChangeFinish.setText(mainDataBean.getDxssl());
        tvProductForm.setText(mainDataBean.getCp_xt());
        tvPackingMethod.setText(mainDataBean.getCp_bzfs());
        tvMeasurement.setText(mainDataBean.getCp_jldw());
        tvName.setText(mainDataBean.getDjr_mc());
        // The phone field starts with the loaded contact value and can be edited before
        // submitting.
        etPhone.setText(mainDataBean.getDjr_lxfs());

    }

    @Override
    public void handleSubmitSuccess() {
        // The screen closes only after a successful submit.
        toast("提交成功!");
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stock_register;
    }

    @Override
    protected String getActionBarTitle() {
        // The title bar's right text calls the same submit as the tv_submit view.
        actionBar.setRightText("完成");
        actionBar.setRightTextColor(R.color.font_green);
        actionBar.getRightTxt().setOnClickListener(v -> submit());
        return "库存登记";
    }

}
