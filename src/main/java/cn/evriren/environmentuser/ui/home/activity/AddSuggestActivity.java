/*
 * Runs a form for filing a complaint or suggestion, or for editing one when the intent carries an
 * id. With no id it requests the start data, whose reply gives the token, serial number, date and
 * target list. With an id it first fetches a token, then loads the existing record, which also
 * fills title, content, phone, target and images. Picked images are uploaded and their returned
 * paths kept in imgList beside the grid's list. submit validates the fields, joins those paths
 * with | and sends either a new submission or a modification, depending on id.
 */
package cn.evriren.environmentuser.ui.home.activity;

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
import cn.evriren.environmentuser.ui.home.model.bean.AddSuggestStartBean;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanDetailsBean;
import cn.evriren.environmentuser.ui.home.model.bean.UploadImgBean;
import cn.evriren.environmentuser.ui.home.presenter.AddSuggestPresenter;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.widget.CustomSelectRTextView;
import cn.evriren.environmentuser.widget.rv.FullyGridLayoutManager;
import cn.evriren.environmentuser.widget.rv.GridImageAdapter;
import cn.evriren.environmentuser.widget.rv.OnItemClickListener;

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
 * 投诉建议提交
 */
public class AddSuggestActivity extends BaseTitleActivity implements AddSuggestPresenter.IAddSuggestView, CommonPresenter.GetTokenView {

    /**
     * Request code handed to the picker and matched in onActivityResult to take back its
     * selection.
     */
    private static final int SELECT_IMAGE_CODE = 101;

    private AddSuggestPresenter presenter;

    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    private GridImageAdapter mAdapter;
    /**
     * Index-aligned with imgList: entry i here is shown in the grid, entry i there is its uploaded
     * path (null until its upload succeeds), so removals must hit both at the same position.
     */
    private List<LocalMedia> mSelectImageList;//选择图片
    /**
     * Holds the picker's latest result, which onActivityResult treats as the full new selection
     * and copies over the grid's list.
     */
    private List<LocalMedia> cameraImageList;//相机图片集合
    @BindView(R.id.et_title)
    EditText etTitle;//标题
    @BindView(R.id.et_content)
    EditText etContent;//内容
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;//流水号
    @BindView(R.id.tv_date)
    TextView tvDate;//单据日期
    @BindView(R.id.tv_suggest_target)
    CustomSelectRTextView tvSuggestTarget;//投诉建议对象

    private List<AddSuggestStartBean.TsdxDataBean> targetList;//获取投诉建议初始化接口返回，投诉建议对象数据
    /**
     * Empty until a target is picked from the dialog or loaded by handleRemakeData; submit refuses
     * to send while it is empty.
     */
    private String suggestCode;//投诉建议对象编码
    /**
     * Empty or absent means a new submission; otherwise it selects the token fetch, record
     * loading, the modify title and the remake call.
     */
    private String id;//投诉建议主键id
    /**
     * Serial number from the start or remake reply, shown on screen and sent back unchanged with
     * submit or remake.
     */
    private String lsh;//提交时参数
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号

    /**
     * Taken from the atoken of the start or remake reply and passed to submit or remake; it is
     * null until one of those replies arrives.
     */
    private String token;
    private CommonPresenter commonPresenter;//获取token接口
    private CommonPresenter uploadPresenter;//上传图片接口
    /**
     * One uploaded path per grid entry; submit joins them and refuses to send while any entry is
     * null.
     */
    private ArrayList<String> imgList;//图片集合
    /**
     * Paths of the images whose upload awaits its reply, in the order sent, which is the order
     * the replies come back in.
     */
    private final List<String> uploading = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra leaves id null, which the TextUtils.isEmpty checks treat the same as an
        // empty id, meaning a new submission.
        id = intent.getStringExtra("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_suggest;
    }

    @Override
    protected void initViewsAndEvents() {
        // With no userInfo the phone field starts empty; in edit mode handleRemakeData later
        // overwrites it with the record's contact.
        if (userInfo != null) {
            etPhone.setText(userInfo.login_mobi);
        }
        presenter = new AddSuggestPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        cameraImageList = new ArrayList<>();
        mSelectImageList = new ArrayList<>();
        imgList = new ArrayList<>();
        //初始化图片集合
        initImagesAdapter();
        //初始化弹窗
        initDialog();
        // Both branches end in a presenter callback: start leads to handleStartSuccess, while
        // getAToken leads to handleToken, then getRemake and handleRemakeData.
        if (TextUtils.isEmpty(id)) {
            //请求初始化接口
            presenter.start();
        } else {
            //获取token接口
            commonPresenter.getAToken(id);
        }
        // Both callbacks drop the head of uploading, so the queue stays in step with imgList only
        // if every queued upload gets exactly one reply.
        uploadPresenter = new CommonPresenter(mActivity, new CommonPresenter.IUploadImageView() {
            @Override
            public void uploadImageSuccess(String imageJSonString) {
                UploadImgBean uploadImgBean = JSONUtils.jsonString2Bean(imageJSonString, UploadImgBean.class);
                // The reply is for the first image in uploading. An unparseable response records
                // nothing, so that image keeps null in imgList; so does one deleted meanwhile.
                int position = mAdapter.indexOf(uploading.remove(0));
                if (uploadImgBean == null || position == -1) {
                    return;
                }
                // Example: uploading holds [C] and the adapter shows [B, C]; the reply for C finds
                // index 1, so imgList [uB, null] becomes [uB, uC].
                String img = uploadImgBean.getMain_data().getUpload_filesrc();
                //记录上传后的图片路径
                imgList.set(position, img);
            }

            @Override
            public void uploadImageFailed() {
                // A failed upload leaves its image's path null, so submit stays blocked until that
                // image is deleted and picked again.
                uploading.remove(0);
            }

        });
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        // The position indexes targetList, so the dialog must be showing the list set from the
        // start or remake reply.
        tvSuggestTarget.setOnItemClickListener((dialogListInfo, position) -> {
            suggestCode = targetList.get(position).getDxdm();
            tvSuggestTarget.setRightContent(targetList.get(position).getContent());
        });
    }


    /**
     * 投诉建议提交接口
     */
    private void submit() {
        String title = etTitle.getText().toString().trim();

        // Checks run in order title, target, phone, images, and stop at the first failure;
        // content may be empty.
        if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(suggestCode)) {
            toast("请选择投诉对象");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空");
            return;
        }
        // Null marks an upload that is still pending as well as one that failed, so a submit made
        // before all replies arrive is stopped here too.
        if (imgList.contains(null)) {
            toast("图片上传失败，请删除后重新添加");
            return;
        }
        String content = etContent.getText().toString().trim();

        // Joins the paths with |, for example [a, b, c] gives a|b|c; with no images the string is
        // empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (i == imgList.size() - 1) {
                    stringBuilder.append(imgList.get(i));
                    break;
                }
                stringBuilder.append(imgList.get(i));
                stringBuilder.append("|");
            }
        }

        // Uses the same id test as start-up: a new record goes through submit with the serial
        // number from the start reply, an existing one through remake with its id.
        if (TextUtils.isEmpty(id)) {
            presenter.submit(token, title, content, lsh, suggestCode, stringBuilder.toString(), phone);
        } else {
            presenter.remake(id, token, title, content, lsh, suggestCode, stringBuilder.toString(), phone);
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_suggest_target})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                //提交
                submit();
                break;
            case R.id.tv_suggest_target:
                //投诉建议对象
                tvSuggestTarget.showListDialog();
                break;
        }
    }

    /**
     * 初始化图片集合
     */
    private void initImagesAdapter() {
        // Four columns, matched by the four-column spacing decoration below with 8dp gaps.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImages.setLayoutManager(manager);
        rvImages.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, () -> {
            //处理添加图片
            initPictureSelector();
        });
        //设置最多可添加的图片数量
        mAdapter.setSelectMax(9);
        rvImages.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //查看大图
                Goto.goBigImage(mActivity, position, imgList);
            }
        });
        // The guards make a stale or out-of-range position remove nothing; the range refresh
        // rebinds the items that moved up by one.
        mAdapter.setOnItemDeleteClickListener(position -> {
            if (position != RecyclerView.NO_POSITION) {
                if (mSelectImageList.size() > position) {
                    mSelectImageList.remove(position);
                    imgList.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    mAdapter.notifyItemRangeChanged(position,
                            mSelectImageList.size());
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void initPictureSelector() {
        // The current grid data is passed in as the preselection, so the result returned to
        // onActivityResult is the whole new selection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 默认列表动画
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isReturnEmpty(false)//是否直接返回，在不选图片时
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(true)//原图
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 [eg:1:1 16:9 3:2 3:4 4:3...]
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(mAdapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(SELECT_IMAGE_CODE);//结果回调onActivityResult
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and an empty result all leave the grid, imgList and
        // uploading untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_IMAGE_CODE) {
                cameraImageList = PictureSelector.obtainMultipleResult(data);
                if (cameraImageList != null && cameraImageList.size() > 0) {
                    //已添加的图片保留其上传路径，只上传新选的图片（防止因多次选图片导致上传重复图片）
                    ArrayList<String> paths = new ArrayList<>();
                    for (LocalMedia media : cameraImageList) {
                        // This looks up the adapter before setList replaces its data, so shown is
                        // the old index. Example: the grid shows [A, B] with paths [uA, uB] and
                        // [B, C] is picked. B reuses uB, while C gets null and is queued for
                        // upload, giving imgList [uB, null] and grid [B, C]. A's path is dropped.
                        int shown = mAdapter.indexOf(media.getPath());
                        paths.add(shown == -1 ? null : imgList.get(shown));
                        if (shown == -1) {
                            //选择图片之后压缩图片并上传
                            uploading.add(media.getPath());
                            uploadPresenter.uploadImage(CommonUtil.selectPhotoShow(this, media));
                        }
                    }
                    // Replaced only after the loop, because the loop reads the old entries of
                    // imgList.
                    imgList.clear();
                    imgList.addAll(paths);
                    mSelectImageList.clear();
                    mSelectImageList.addAll(cameraImageList);
                    mAdapter.setList(mSelectImageList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected String getActionBarTitle() {
        // The action bar's right text offers a second way to call submit besides the submit
        // button.
        actionBar.setRightText("完成");
        actionBar.setRightTextColor(R.color.font_green);
        actionBar.getRightTxt().setOnClickListener(v -> {
            //提交
            submit();
        });
        return TextUtils.isEmpty(id) ? "投诉建议提交" : "投诉建议修改";
    }

    /**
     * 初始化之后返回数据
     *
     * @param addSuggestStartBean
     */
    @Override
    public void handleStartSuccess(AddSuggestStartBean addSuggestStartBean) {
        // For a new record only the token, date, serial number and target list come from the
        // reply; the phone keeps the logged-in user's number.
        token = addSuggestStartBean.getAtoken();//token
        AddSuggestStartBean.MainDataBean mainDataBean = addSuggestStartBean.getMain_data();
        tvDate.setText(mainDataBean.getDjrq());//设置单据日期
        lsh = mainDataBean.getLsh();
        tvSerialNumber.setText(lsh);//设置流水编号
        targetList = addSuggestStartBean.getTsdx_data();
        tvSuggestTarget.setListData(targetList);
    }

    /**
     * 投诉建议修改接口返回数据
     *
     * @param addSuggestStartBean
     */
    @Override
    public void handleRemakeData(AddSuggestStartBean addSuggestStartBean) {
        token = addSuggestStartBean.getAtoken();//token
        AddSuggestStartBean.MainDataBean mainDataBean = addSuggestStartBean.getMain_data();
        tvDate.setText(mainDataBean.getDjrq());//设置单据日期
        etPhone.setText(mainDataBean.getDjr_lxfs());
        lsh = mainDataBean.getLsh();
        tvSerialNumber.setText(lsh);//设置流水编号
        targetList = addSuggestStartBean.getTsdx_data();
        tvSuggestTarget.setListData(targetList);
        etTitle.setText(mainDataBean.getBt());
        etContent.setText(mainDataBean.getNr());
        suggestCode = mainDataBean.getDxdm();
        tvSuggestTarget.setRightContent(mainDataBean.getDxmc());
        //将图片数据传入并组装到图片展示集合传给图片展示
        List<ChangePlanDetailsBean.MainDataFile> mainDataFileList = addSuggestStartBean.getMain_datafile();
        // Server image paths go into both lists, so loaded images count as already uploaded and
        // hold no null entries in imgList.
        imgList.clear();
        mSelectImageList.clear();
        for (int i = 0; i < mainDataFileList.size(); i++) {
            String path = mainDataFileList.get(i).getFile_filesrc();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            imgList.add(path);
            mSelectImageList.add(localMedia);
        }
        //展示图片集合
        mAdapter.setList(mSelectImageList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * token的回调
     *
     * @param token
     */
    @Override
    public void handleToken(String token) {
        //调用修改接口
        presenter.getRemake(id, token);
    }
}
