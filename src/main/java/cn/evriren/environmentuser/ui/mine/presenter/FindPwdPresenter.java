/*
 * Supports a password reset by verification code. getCode only starts the shared 60-second
 * CountDownTimer that updates IFindPwdView. submit posts the mobile, code and new password, then
 * shows a toast and opens the login screen.
 */
package cn.evriren.environmentuser.ui.mine.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.Goto;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

public class FindPwdPresenter extends BasePresenter {

    private IFindPwdView listener;

    public FindPwdPresenter(Context context, IFindPwdView listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Each tick passes whole seconds left with enable false, e.g. 59800 ms left gives 59; onFinish
     * passes the retry text with enable true.
     */
    private CountDownTimer timer=new CountDownTimer(60*1000,1*1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            listener.onTick(millisUntilFinished / 1000 + "秒",false);
        }

        @Override
        public void onFinish() {
            listener.onTick("重新获取",true);
        }
    };

    public void getCode(){
        timer.start();
    }

    public void submit(String login_mobi,String keycode,String newpassword){
        requestInfo= BaseRequestInfo.getInstance(context).getRequestInfo("/login.pwd.smsmodify",true);
        requestInfo.put("login_mobi",login_mobi);
        requestInfo.put("keycode",keycode);
        requestInfo.put("newpassword",newpassword);
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object result) {
                ToastUtil.show("提交成功，请重新登录");
                Goto.goLogin(context);
            }
        });
    }

    public interface IFindPwdView{

        void onTick(String tick, boolean enable);

    }

}
