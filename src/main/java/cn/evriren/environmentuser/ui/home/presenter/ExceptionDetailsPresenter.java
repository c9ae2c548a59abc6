/*
 * Loads one exception-explanation record by id and hands the parsed ExceptionDetailsBean to the
 * view. getData replaces the inherited requestInfo and adds id and atoken to it. It then posts the
 * request, and on success forwards the result to listener. The view is called back only from
 * requestSuccess.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.ExceptionDetailsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 异常反馈 详情界面
 */

public class ExceptionDetailsPresenter extends BasePresenter {

    /**
     * Public and never null-checked, so it must be set before a response succeeds, because
     * requestSuccess calls it directly.
     */
    public IExceptionDetailsView listener;

    public interface IExceptionDetailsView {
        void handleData(ExceptionDetailsBean bean);
    }

    public ExceptionDetailsPresenter(Context context, IExceptionDetailsView listener) {
        super(context, ExceptionDetailsBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    public void getData(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.view", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        post(false, new OnInterfaceRespListener<ExceptionDetailsBean>() {
            @Override
            public void requestSuccess(ExceptionDetailsBean o) {
                listener.handleData(o);
            }
        });
    }
}
