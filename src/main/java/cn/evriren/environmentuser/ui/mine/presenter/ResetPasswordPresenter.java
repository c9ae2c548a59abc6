/*
 * Changes the password given the old one: resetPwd posts both values. On a true status it shows a
 * toast and sends the user to the login screen; otherwise it shows the server's message.
 */
package cn.evriren.environmentuser.ui.mine.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.common.ResponseBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

public class ResetPasswordPresenter extends BasePresenter {

    private IResetPasswordView listener;

    public ResetPasswordPresenter(Context context, IResetPasswordView listener) {
        super(context);
        this.listener = listener;
    }

    public void resetPwd(String oldPassword, String newPassword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/login.pwd.modify", true);
        requestInfo.put("oripassword", oldPassword);
        requestInfo.put("newpassword", newPassword);
        post("提交中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean bean) {
                // isStatue decides the branch, not the response code; when it is false, the toast
                // text is whatever getMessage returns.
                if (bean.isStatue()) {
                    ToastUtil.show("提交成功，请重新登录");
                    Goto.goLogin(context);
                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * The interface declares no methods, so the stored listener receives no callbacks from this
     * presenter.
     */
    public interface IResetPasswordView {



    }

}
