/*
 * Backs an exception-explanation list screen. getList fetches one filtered page and delete removes
 * a record by id. Each method replaces the inherited requestInfo, fills it and then posts it, so
 * all keys are added before post runs. Results reach listener only from the success callbacks.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.ExceptionExplainListBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 异常说明 界面
 */

public class ExceptionExplainPresenter extends BasePresenter {

    private IExceptionExplainView listener;

    public interface IExceptionExplainView {
        void handleSuccess(ExceptionExplainListBean bean);

        void handleDeleteSuccess();
    }

    public ExceptionExplainPresenter(Context context, IExceptionExplainView listener) {
        super(context, ExceptionExplainListBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * The three filters are sent unchanged under search_djrq_begin, search_djrq_end and
     * search_djztm. page is the caller's page number, because the presenter keeps no paging state;
     * for example, pass 1 and then 2 for the second page.
     */
    public void getList(String searchDjrqStart, String searchDjrqEnd, String searchDjztm, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.list", true);
        requestInfo.put("search_djrq_begin", searchDjrqStart);
        requestInfo.put("search_djrq_end", searchDjrqEnd);
        requestInfo.put("search_djztm", searchDjztm);
        requestInfo.put("page", page);

        post(true, new OnInterfaceRespListener<ExceptionExplainListBean>() {
            @Override
            public void requestSuccess(ExceptionExplainListBean o) {
                listener.handleSuccess(o);
            }
        });
    }

    public void delete(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.ycsm.del", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        // Raw listener: the response body is ignored and only the completion is reported, even
        // though the presenter was built with the list bean type.
        post(true, new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                listener.handleDeleteSuccess();
            }
        });
    }
}
