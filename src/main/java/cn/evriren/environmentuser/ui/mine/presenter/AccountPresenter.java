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
 * iMerchantListView, and only the two-argument constructor sets that view.
 */
public class AccountPresenter extends BasePresenter {
    private IMerchantListView iMerchantListView;
    private IZHuche izHuche;

    public AccountPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context, UserDataInfo.class, EntityType.LIST);
        this.iMerchantListView = iMerchantListView;
    }


    public AccountPresenter(Context context) {
        super(context);
    }


    public void login(String MobileNumber, String PWD) {
        // Each call replaces requestInfo with a new one, so the parameters must be put after
        // getRequestInfo and before post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", false);
        requestInfo.put("mobile", MobileNumber);
        requestInfo.put("password", PWD);
        post("登录...", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo result) {
                iMerchantListView.LoginSuccess(result);
            }

            @Override
            public void requestFailed(int responseCode, BaseResponseBean result, Exception e, String msg) {
                // The base failure handling runs first, then the view gets the same arguments.
                super.requestFailed(responseCode, result, e, msg);
                iMerchantListView.LoginError(responseCode, result, e, msg);
            }
        });
    }


    public void zhuche(String MobileNumber, String PWD) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", false);
        requestInfo.put("mobile", MobileNumber);
        requestInfo.put("password", PWD);
        // The server result is ignored on success. A failure shows a fixed message, not the
        // server's message.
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


    public interface IMerchantListView {
        void LoginSuccess(UserDataInfo userDataInfo);

        void LoginError(int responseCode, BaseResponseBean result, Exception e, String msg);
    }

    public interface IZHuche {
        void RSuccess(UserDataInfo userDataInfo);
    }
}
