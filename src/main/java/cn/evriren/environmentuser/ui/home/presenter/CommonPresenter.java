/*
 * Serves several unrelated screens: config lookups, image upload, login, token exchange and SMS
 * codes. Each constructor takes one view interface and stores only that field, also choosing how
 * the base presenter parses responses. A presenter can therefore serve only the methods that call
 * its own view. Calling another method leaves that method's view null, and its success callback
 * then throws NullPointerException. Every request method rebuilds the inherited requestInfo before
 * sending.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.ResponseBean;
import cn.evriren.environmentuser.ui.home.model.GarbageTypeInfo;
import cn.evriren.environmentuser.ui.home.model.MerchantTypeInfo;
import cn.evriren.environmentuser.ui.home.model.SpecsInfo;
import cn.evriren.environmentuser.ui.mine.model.TokenBean;

import com.example.framwork.BaseApplication;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Exactly one of these seven fields is non-null per instance, set by the constructor used.
 */
public class CommonPresenter extends BasePresenter {
    private IGarbageTypesView garbageTypesView;
    private ISpecsListView specsListView;
    private IMerchantListView merchantListView;
    private IUploadImageView uploadImageView;
    private CommonLoginView commonLoginView;
    private GetTokenView getTokenView;
    private SendVerifyView sendVerifyView;

    public CommonPresenter(Context context, IGarbageTypesView garbageTypesView){
        // The class and EntityType given to super decide how responses are parsed. Like the specs
        // and merchant constructors, this one uses LIST.
        super(context, GarbageTypeInfo.class, EntityType.LIST);
        this.garbageTypesView=garbageTypesView;
    }
    /**
     * Each constructor takes a distinct interface, so an argument implementing two of them makes
     * the call ambiguous at compile time and needs a cast to pick one.
     */
    public CommonPresenter(Context context, ISpecsListView specsListView){
        super(context, SpecsInfo.class, EntityType.LIST);
        this.specsListView=specsListView;
    }
    /**
     * Registers no bean class, which is why uploadImage casts its raw result to BaseResponseBean.
     */
    public CommonPresenter(Context context, IUploadImageView uploadImageView){
        super(context);
        this.uploadImageView=uploadImageView;
    }

    public  CommonPresenter(Context context,IMerchantListView merchantListView){
        super(context, MerchantTypeInfo.class, EntityType.LIST);
        this.merchantListView=merchantListView;
    }

    /**
     * Serves both getUserData and doLogin.
     */
    public CommonPresenter(Context context, CommonLoginView loginView) {
        super(context);
        this.commonLoginView = loginView;
    }

    /**
     * TokenBean as ENTITY lets getAToken read the token field directly.
     */
    public CommonPresenter(Context context, GetTokenView getTokenView) {
        super(context, TokenBean.class, EntityType.ENTITY);
        this.getTokenView = getTokenView;
    }

    /**
     * One view serves both sending and checking an SMS code.
     */
    public CommonPresenter(Context context, SendVerifyView verifyView) {
        super(context);
        this.sendVerifyView = verifyView;
    }


    /**
     * The three config lookups share one path and differ only in configCode; each uses get, not
     * post.
     */
    public void getGarbageTypes(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/v1_0_0/ensi/common/queryConfigDaTa", true);
        // The type parsed from the response is GarbageTypeInfo only when this instance was built
        // with the IGarbageTypesView constructor.
        requestInfo.put("configCode", "GARBAGE_TYPE");

        get(new OnInterfaceRespListener<List<GarbageTypeInfo>>() {
            @Override
            public void requestSuccess(List<GarbageTypeInfo> list) {
                garbageTypesView.showGarbageTypes(list);
            }
        });
    }

    public void getSpecsList(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/v1_0_0/ensi/common/queryConfigDaTa", true);
        requestInfo.put("configCode", "BUCKET_TYPE");
        get(new OnInterfaceRespListener<List<SpecsInfo>>() {
            @Override
            public void requestSuccess(List<SpecsInfo> list) {
                specsListView.showSpecsList(list);
            }
        });
    }

    public void getMerchantList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/v1_0_0/ensi/common/queryConfigDaTa", true);
        requestInfo.put("configCode", "MERCHANT_TYPE");
        get(new OnInterfaceRespListener<List<MerchantTypeInfo>>() {
            @Override
            public void requestSuccess(List<MerchantTypeInfo> list) {
                merchantListView.showMerchantTypeList(list);
            }
        });
    }

    public void uploadImage(String filePath){
        requestInfo=BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.afile.html",true);
        HashMap<String,Object> map=new HashMap<>();
        // The map key "file" matches the file_input_name parameter below, which names the form
        // field carrying the file.
        map.put("file",filePath);
        requestInfo.put("scene_flag","kcdj");
        requestInfo.put("file_input_name","file");
        postImage("上传图片",map,new OnInterfaceRespListener(){
            @Override
            public void requestSuccess(Object o) {
                // The cast assumes the framework delivers a BaseResponseBean; getData() then holds
                // the string passed to the view.
                BaseResponseBean result=(BaseResponseBean) o;
                uploadImageView.uploadImageSuccess(result.getData());
            }

            @Override
            public void requestFailed(int tag, BaseResponseBean bean, Exception exception, String responseString) {
                uploadImageView.uploadImageFailed();
            }
        });
    }

    /**
     * 按登录名获取用户数据
     *
     * @param loginName
     */
    public void getUserData(String loginName) {
        // Unlike every other request here, getRequestInfo gets false as its second argument.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.login_name", false);
        requestInfo.put("login_name", loginName);
        post(true, new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                if (responseBean.getCode() == 1) {
                    // Only code 1 passes data to the view; any other code toasts the message using
                    // the application context, not the presenter's.
                    commonLoginView.handleUserData(responseBean.getData());
                } else
                    ToastUtil.show(BaseApplication.get(), responseBean.getMessage());
            }
        });
    }

    /**
     * Sends five login fields, including the password as given.
     */
    public void doLogin(String loginName, String loginPswd, String loginDb, String loginRoleDm, String loginType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/login", true);
        requestInfo.put("login_name", loginName);
        requestInfo.put("login_password", loginPswd);
        requestInfo.put("login_db", loginDb);
        requestInfo.put("login_role_dm", loginRoleDm);
        requestInfo.put("login_type", loginType);
        // For codes other than 1 the framework has already toasted the server's message, and
        // loginSuccess is not called.
        post("登录中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                if (responseBean.getCode() == 1) {
                    commonLoginView.loginSuccess(responseBean.getData());
                }
            }
        });
    }
    /**
     * Exchanges the given token, sent as astr, for an atoken string.
     */
    public void getAToken(String token) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/atoken", true);
        requestInfo.put("astr", token);
        post(false, new OnInterfaceRespListener<TokenBean>() {
            @Override
            public void requestSuccess(TokenBean tokenBean) {
                // Reads main_data and then its atoken; a response without main_data would throw
                // here.
                getTokenView.handleToken(tokenBean.getMain_data().getAtoken());
            }
        });
    }
    /**
     * On success only signals the view; the response body is ignored.
     */
    public void getVerifyCode(String mobile){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/smscode.send", true);
        requestInfo.put("mobi", mobile);
        post(true, new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                sendVerifyView.handleVerifySuccess();
            }
        });
    }
    /**
     * Sends the mobile number with the entered code as keycode; the view's checkSuccess runs only
     * on framework success.
     */
    public void checkVerifyCode(String mobile,String code){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/smscode.check", true);
        requestInfo.put("mobi", mobile);
        requestInfo.put("keycode", code);
        post(false, new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                sendVerifyView.checkSuccess();
            }
        });
    }

    /**
     * These three list views mirror the config lookups, one interface per configCode.
     */
    public interface IGarbageTypesView{
        public void showGarbageTypes(List<GarbageTypeInfo> list);
    }

    public interface ISpecsListView{
        public void showSpecsList(List<SpecsInfo> list);
    }

    public interface IMerchantListView{
        public  void showMerchantTypeList(List<MerchantTypeInfo> list);
    }

    public interface IUploadImageView{
        public void uploadImageSuccess(String filePath);
        public void uploadImageFailed();
    }

    /**
     * Both methods take the response data as a raw String, leaving parsing to the view.
     */
    public interface CommonLoginView {
        void handleUserData(String bean);

        void loginSuccess(String bean);
    }
    public interface GetTokenView{
        public void handleToken(String atoken);
    }
    public interface SendVerifyView{
        public void handleVerifySuccess();
        public void checkSuccess();
    }
}
