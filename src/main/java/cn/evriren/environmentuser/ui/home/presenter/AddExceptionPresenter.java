/*
 * Fetches starting data for, and submits, records on the /cfdw.ycsm paths, as either a new entry
 * or a resubmission of an existing id. Each method rebuilds the inherited requestInfo, puts its
 * parameters, then posts. Loaded data reaches IAddExceptionView as a plain String. A successful
 * save toasts and finishes the Activity, so the constructor's context must be an Activity.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.app.Activity;
import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.ResponseBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

/**
 * 增加异常说明
 *
 */
public class AddExceptionPresenter extends BasePresenter {
    /**
     * Receives only the two load results; the submit paths report by toast and by closing the
     * screen.
     */
    private IAddExceptionView listener;

    public AddExceptionPresenter(Context context, IAddExceptionView listener) {
        super(context);
        this.listener = listener;
    }

    // 增加：获取参数
    public void getData() {
        // Sends no parameters beyond what getRequestInfo builds.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.new", true);
        post(false, new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                // Passes the public data field as it stands, so the view gets whatever string the
                // response holds, possibly null.
                listener.handleSuccess(responseBean.data);
            }
        });
    }

    // 增加：提交
    public void submit(String atoken, String bt, String nr, String uploadfiles, String djrLxfs) {
        // Sends five fields; unlike remake, this path sends no id and checks the response code.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.newsave", true);
        requestInfo.put("atoken", atoken);
        requestInfo.put("bt", bt);
        requestInfo.put("nr", nr);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("djr_lxfs", djrLxfs);
        post("提交中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                // Only code 1 closes the screen; any other code leaves the form open and toasts
                // the server message so the user can retry.
                if (responseBean.getCode() == 1) {
                    ToastUtil.show("提交成功!");
                    ((Activity) context).finish();
                } else {
                    ToastUtil.show(responseBean.getMessage());
                }
            }
        });
    }

    /**
     * handleSuccess serves getData and handleRemakeSuccess serves getRemakeData, each receiving
     * the raw data string.
     */
    public  interface IAddExceptionView{
        void handleSuccess(String data);

        void handleRemakeSuccess(String data);
    }

    public void getRemakeData(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.edit", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        // Uses postNoLoad with a BaseResponseBean listener, unlike the other loaders, which call
        // post with ResponseBean.
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data string comes from getData() and is handed over without any check of the
                // response code.
                String data = responseBean.getData();
                listener.handleRemakeSuccess(data);
            }
        });
    }

    /**
     * Sends the submit fields plus id; success is assumed without checking the code, then the
     * screen toasts and finishes.
     */
    public void remake(String id, String atoken, String bt, String nr, String uploadfiles, String djrLxfs) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.editsave", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("bt", bt);
        requestInfo.put("nr", nr);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("djr_lxfs", djrLxfs);
        post("提交中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                ToastUtil.show("提交成功!");
                ((Activity)context).finish();
            }
        });
    }
}
