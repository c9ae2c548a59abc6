/*
 * Logs in by account name and password: doLogin posts them with fixed database, role and type
 * values, then maps the response code to an outcome. It passes the data string to ILoginView on
 * success and shows a toast otherwise.
 */
package cn.evriren.environmentuser.ui.mine.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.ResponseBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

public class LoginPresenter extends BasePresenter {

    private ILoginView listener;

    private Context context;

    public LoginPresenter(Context context, ILoginView listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public void doLogin(String account, String password) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/login", true);
        requestInfo.put("login_name", account);
        requestInfo.put("login_password", password);
        // These three values are the same on every call; only login_name and login_password come
        // from the caller.
        requestInfo.put("login_db", "sxfdhb");
        requestInfo.put("login_role_dm", "20");
        requestInfo.put("login_type", "1");
        post("登录中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean result) {
                int code = result.getCode();
                // -1 shows the wrong-credentials toast, 1 hands result.getData() to loginSuccess,
                // and any other code, such as 0, shows a general failure toast.
                switch (code) {
                    case -1:
                        ToastUtil.show("账号或密码错误!");
                        break;
                    case 1:
                        listener.loginSuccess(result.getData());
                        break;
                    default:
                        ToastUtil.show("登录失败!");
                        break;
                }
            }
        });
    }

    public interface ILoginView {

        void loginSuccess(String data);

    }

}
