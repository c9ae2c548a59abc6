/*
 * Drives a phone rebinding screen: getCode starts a one-minute countdown and asks the server for a
 * verification code for the new number, and bindPhone submits that number with the code. The
 * shared CountDownTimer reports to IBindPhoneView.onTick each second. handleSuccess receives the
 * bound number only when the server answers with code 1.
 */
package cn.evriren.environmentuser.ui.mine.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.ResponseBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

public class BindPhonePresenter extends BasePresenter {

    private Context context;

    private IBindPhoneView listener;

    public BindPhonePresenter(Context context, IBindPhoneView listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Counts 60000 ms in 1000 ms steps: at 45300 ms left, onTick passes 45 plus the seconds suffix
     * with enable false, and onFinish passes the retry text with enable true.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            listener.onTick(millisUntilFinished / 1000 + "秒", false);
        }

        @Override
        public void onFinish() {
            listener.onTick("重新获取", true);
        }
    };

    public void getCode(String phone) {
        // The countdown starts before the request is posted, so it runs whether or not the code
        // request succeeds.
        timer.start();
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/login.mobi.smscode", true);
        requestInfo.put("newmobi", phone);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                if (result.getCode() == 1)
                ToastUtil.show("获取验证码成功！");
            }
        });
    }

    public void bindPhone(String phone, String code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/login.mobi.modify", true);
        requestInfo.put("newmobi", phone);
        requestInfo.put("keycode", code);
        post("提交中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean bean) {
                if (bean.getCode() == 1) {
                    listener.handleSuccess(phone);
                }
            }
        });
    }

    public interface IBindPhoneView {

        void onTick(String tick, boolean enable);

        void handleSuccess(String phone);

    }

}
