/*
 * Sends mobile-and-password requests through the BasePresenter post helpers. login forwards the
 * UserDataInfo result or the failure details to ILoginView, while zhuche sends the same two
 * parameters to the same path and reacts only to failure, with a toast. Each method replaces the
 * inherited requestInfo and fills it before posting.
 */
package cn.evriren.environmentuser.ui.mine.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.model.UserDataInfo;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

/**
 * Presenter for login and zhuche by mobile number and password. login reports to
 * loginView, and only the two-argument constructor sets that view.
 */
public class AccountPresenter extends BasePresenter {
    private ILoginView loginView;
    private IZHuche izHuche;

    public AccountPresenter(Context context, ILoginView loginView) {
        // Registers UserDataInfo with EntityType.LIST in the base class; the single-argument
        // constructor passes neither.
        super(context, UserDataInfo.class, EntityType.LIST);
        this.loginView = loginView;
    }


    public AccountPresenter(Context context) {
        super(context);
    }


    public void login(String mobileNumber, String password) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", false);
        requestInfo.put("mobile", mobileNumber);
        requestInfo.put("password", password);
        post("登录...", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo result) {
                loginView.LoginSuccess(result);
            }

            @Override
            public void requestFailed(int responseCode, BaseResponseBean result, Exception e, String msg) {
                // The base failure handling runs first, then the view gets the same four values,
                // so any default feedback from the base happens before LoginError.
                super.requestFailed(responseCode, result, e, msg);
                loginView.LoginError(responseCode, result, e, msg);
            }
        });
    }


    public void zhuche(String mobileNumber, String password) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", false);
        requestInfo.put("mobile", mobileNumber);
        requestInfo.put("password", password);
        // postNoToast is used here, and the failure branch shows its own toast without calling
        // super.requestFailed, so the base failure handling is skipped.
        postNoToast("上传中...", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo result) {

            }

            @Override
            public void requestFailed(int responseCode, BaseResponseBean result, Exception e, String msg) {
                ToastUtil.show(context, "注册失败");
            }
        });
    }


    public interface ILoginView {
        void LoginSuccess(UserDataInfo userDataInfo);

        void LoginError(int responseCode, BaseResponseBean result, Exception e, String msg);
    }

    public interface IZHuche {
        void RSuccess(UserDataInfo userDataInfo);
    }
}
