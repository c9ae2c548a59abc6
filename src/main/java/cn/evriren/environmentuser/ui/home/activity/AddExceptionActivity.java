/*
 * Shows a form for submitting a new exception note or editing an existing one, chosen by whether
 * an id arrives in the launching intent. For a new note, the presenter's getData reply fills in
 * the serial number, date and token. For an edit, a token fetched for the id is used to load the
 * saved note, whose fields and image paths then fill the form. Picked images appear in a
 * four-column grid, and each newly picked one is uploaded at once, with its returned path stored
 * beside it. submit validates the form and sends the text, plus the uploaded paths joined by |, to
 * either submit or remake.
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
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanDetailsBean;
import cn.evriren.environmentuser.ui.home.model.bean.NewExceptionBean;
import cn.evriren.environmentuser.ui.home.model.bean.RemakeExceptionBean;
import cn.evriren.environmentuser.ui.home.model.bean.UploadImgBean;
import cn.evriren.environmentuser.ui.home.presenter.AddExceptionPresenter;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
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
 * 异常说明提交/修改
 */
public class AddExceptionActivity extends BaseTitleActivity implements AddExceptionPresenter.IAddExceptionView, CommonPresenter.GetTokenView {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private GridImageAdapter mAdapter;
    private AddExceptionPresenter presenter;
    /**
     * Request code passed to the picker and checked in onActivityResult to recognise the picker's
     * result.
     */
    private static final int SELECT_IMAGE_CODE = 101;
    /**
     * mSelectImageList (shown in the grid) and imgList (uploaded URLs) are kept index-aligned, so
     * position i in one refers to the same image in the other; imgList holds null for an image
     * whose upload has not succeeded.
     */
    private List<LocalMedia> mSelectImageList;
    /**
     * Latest result from the picker, replaced wholesale on each successful return.
     */
    private List<LocalMedia> cameraImageList = new ArrayList<>();
    private ArrayList<String> imgList;
    /**
     * Paths of the images whose upload awaits its reply, in the order sent, which is the order
     * the replies come back in.
     */
    private final List<String> uploading = new ArrayList<>();
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Set from the atoken of the getData or getRemakeData reply and sent with submit or remake;
     * the token handed to handleToken is used only to load the note.
     */
    private String token;
    /**
     * Reports to this activity, which receives the token needed to load a note for editing;
     * uploads use uploadPresenter with its own callback instead.
     */
    private CommonPresenter commonPresenter;
    private CommonPresenter uploadPresenter;
    /**
     * Id of the note being edited; null or empty means a new note.
     */
    private String id;

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        // The contact phone is prefilled from the logged-in user when known, and an edit later
        // overwrites it with the saved contact.
        if (userInfo != null)
            etPhone.setText(userInfo.login_mobi);
        commonPresenter = new CommonPresenter(mActivity, this);
        presenter = new AddExceptionPresenter(mActivity, this);
        // Both lists must exist before any reply or picker result arrives, because those callbacks
        // write into them.
        mSelectImageList = new ArrayList<>();
        imgList = new ArrayList<>();
        initImagesAdapter();
        // An edit loads in two steps: getAToken replies to handleToken, which then calls
        // getRemakeData.
        if (TextUtils.isEmpty(id)) {
            presenter.getData();
        } else {
            commonPresenter.getAToken(id);
        }
        // This is a separate presenter for uploads. Each reply is for the first image in
        // uploading; a success puts the returned path at that image's position in imgList, unless
        // it was deleted meanwhile. A failure or a response that does not parse leaves it null.
        uploadPresenter = new CommonPresenter(mActivity, new CommonPresenter.IUploadImageView() {
            @Override
            public void uploadImageSuccess(String json) {
                UploadImgBean bean = JSONUtils.jsonString2Bean(json, UploadImgBean.class);
                // The head of uploading is removed even when parsing fails, so the next reply
                // still lines up with the next queued path.
                int position = mAdapter.indexOf(uploading.remove(0));
                if (bean == null || position == -1)
                    return;
                imgList.set(position, bean.getMain_data().getUpload_filesrc());
            }

            @Override
            public void uploadImageFailed() {
                // The failed image keeps null in imgList, which makes submit refuse until the user
                // deletes that image.
                uploading.remove(0);
            }
        });
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入异常标题");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空");
            return;
        }
        // A null means an image is still uploading or its upload failed, so it has no path to
        // send; submit refuses until every image has one.
        if (imgList.contains(null)) {
            toast("图片上传失败，请删除后重新添加");
            return;
        }
        String content = etContent.getText().toString().trim();
        // 图片地址以 | 连接
        StringBuilder builder = new StringBuilder();
        if (imgList != null && imgList.size() > 0) {
            // Example: imgList [a, b, c] gives a|b|c, a single item gives just that item, and an
            // empty list gives an empty string.
            for (int i = 0; i < imgList.size(); i++) {
                if (i == imgList.size() - 1) {
                    builder.append(imgList.get(i));
                    break;
                }
                builder.append(imgList.get(i)).append("|");
            }
        }
        // The same empty-id test used at start decides between creating a note and saving changes
        // to the loaded one.
        if (TextUtils.isEmpty(id)) {
            presenter.submit(token, title, content, builder.toString(), phone);
        } else {
            presenter.remake(id, token, title, content, builder.toString(), phone);
        }
    }

    private void initImagesAdapter() {
        // Four columns with 8 dp spacing; the decoration's false leaves no spacing on the outer
        // edges.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImages.setLayoutManager(manager);
        rvImages.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // The adapter's add action opens the picker, and at most 9 images can be chosen.
        mAdapter = new GridImageAdapter(this, () -> initPictureSelector());
        mAdapter.setSelectMax(9);
        rvImages.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The grid position indexes imgList directly because the two lists are kept aligned.
            Goto.goBigImage(mActivity, position, imgList);
        });
        mAdapter.setOnItemDeleteClickListener(position -> {
            // The guard ignores a stale or out-of-range position, and removing the same index from
            // both lists keeps them aligned.
            if (position != RecyclerView.NO_POSITION && mSelectImageList.size() > position) {
                mSelectImageList.remove(position);
                imgList.remove(position);
                mAdapter.notifyItemRemoved(position);
                // Rebinding from position onward lets the items that shifted left show their new
                // positions.
                mAdapter.notifyItemRangeChanged(position, mSelectImageList.size());
            }
        });
    }

    private void initPictureSelector() {
        // The picker opens with the grid's current images pre-selected, so its result is the whole
        // new selection rather than just the additions; onActivityResult relies on this to rebuild
        // both lists.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部；图片；音频；视频  PictureMimeType.ofAll();ofImage();ofAudio();ofVideo()
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                //是否启用微信风格样式-相册主题 ，默认是false,注：isWeChatStyle=true样式 ， 启动主题样式不需要调用
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                //相册列表页动画模式
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                //选满后其余图片是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //未选择任何图片时不允许直接确定返回
                .isReturnEmpty(false)
                //横竖屏模式-Activity方向；
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                //是否启用原图功能
                .isOriginalImageControl(true)
                //多选模式
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                //是否显示拍照按钮
                .isCamera(true)
                //是否裁剪
                .isEnableCrop(false)
                //是否压缩
                .isCompress(true)
                //压缩质量，取值范围0~100
                .compressQuality(80)
                .synOrAsy(false)
                //裁剪比例
                .withAspectRatio(1, 1)
                //是否显示GIF图片
                .isGif(false)
                //点击声音设置true or false
                .isOpenClickSound(false)
                .selectionData(mAdapter.getData())
                //裁剪输出质量
                .cutOutQuality(90)
                //小于该大小(KB)的图片不压缩
                .minimumCompressSize(100)
                .forResult(SELECT_IMAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this picker is handled; a cancel leaves the grid and any
        // pending uploads as they were.
        if (resultCode == RESULT_OK && requestCode == SELECT_IMAGE_CODE) {
            cameraImageList = PictureSelector.obtainMultipleResult(data);
            if (cameraImageList != null && cameraImageList.size() > 0) {
                // 只上传新选的图片: one already shown keeps its uploaded path, one deselected in the
                // picker loses it.
                ArrayList<String> paths = new ArrayList<>();
                for (LocalMedia media : cameraImageList) {
                    // Example: a grid [p1, p2] with imgList [u1, u2] and a result [p2, p3] gives
                    // paths [u2, null]; p3 is queued in uploading and its upload starts, and p1 is
                    // dropped.
                    int shown = mAdapter.indexOf(media.getPath());
                    paths.add(shown == -1 ? null : imgList.get(shown));
                    if (shown == -1) {
                        uploading.add(media.getPath());
                        // The reply comes later through uploadPresenter's callback, which looks up
                        // the new image's position in the rebuilt grid.
                        uploadPresenter.uploadImage(CommonUtil.selectPhotoShow(this, media));
                    }
                }
                // Both lists are replaced in the picker's order, so position i still means the
                // same image in each.
                imgList.clear();
                imgList.addAll(paths);
                mSelectImageList.clear();
                mSelectImageList.addAll(cameraImageList);
                mAdapter.setList(mSelectImageList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_exception;
    }

    @Override
    protected String getActionBarTitle() {
        // The right-hand 完成 text submits the form just like the tv_submit button.
        actionBar.setRightText("完成");
        actionBar.setRightTextColor(R.color.font_green);
        actionBar.getRightTxt().setOnClickListener(view -> submit());
        // The title uses the same empty-id test that chooses between new and edit in
        // initViewsAndEvents.
        if (TextUtils.isEmpty(id))
            return "异常说明提交";
        return "异常说明修改";
    }

    @Override
    public void handleSuccess(String json) {
        NewExceptionBean bean = new Gson().fromJson(json, NewExceptionBean.class);
        // The token needed for a later submit comes from this reply.
        token = bean.getAtoken();
        NewExceptionBean.MainDataBean mainDataBean = bean.getMain_data();
        tvSerialNumber.setText(mainDataBean.getLsh());
        tvDate.setText(mainDataBean.getDjrq());
    }

    @Override
    public void handleRemakeSuccess(String json) {
        RemakeExceptionBean bean = new Gson().fromJson(json, RemakeExceptionBean.class);
        token = bean.getAtoken();
        RemakeExceptionBean.MainDataBean mainDataBean = bean.getMain_data();
        tvSerialNumber.setText(mainDataBean.getLsh());
        tvDate.setText(mainDataBean.getDjrq());
        etTitle.setText(mainDataBean.getBt());
        etContent.setText(mainDataBean.getNr());
        etPhone.setText(mainDataBean.getDjr_lxfs());
        // Saved images already have server paths, so each goes into imgList as is and needs no
        // upload; a LocalMedia holding the same path is added alongside, so the grid and imgList
        // stay aligned.
        List<ChangePlanDetailsBean.MainDataFile> files = bean.getMain_datafile();
        imgList.clear();
        mSelectImageList.clear();
        for (int i = 0; i < files.size(); i++) {
            String path = files.get(i).getFile_filesrc();
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            imgList.add(path);
            mSelectImageList.add(media);
        }
        mAdapter.setList(mSelectImageList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleToken(String token) {
        // This token only authorises loading the note; the token field used for saving is set from
        // that load's reply.
        presenter.getRemakeData(id, token);
    }

}
