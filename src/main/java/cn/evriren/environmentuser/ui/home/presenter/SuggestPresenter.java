/*
 * Backs the complaint-and-suggestion list. getList loads one filtered page and delete removes an
 * entry by id. Each method replaces the inherited requestInfo, adds its keys and posts. Results
 * reach the view only through the two ISuggestView callbacks, which are called from the success
 * handlers.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.SuggestListBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 投诉建议 界面
 */

public class SuggestPresenter extends BasePresenter {

    private ISuggestView listener;

    /**
     * handleListSuccess gets each loaded page. handleDeleteSuccess runs after a delete and carries
     * no data.
     */
    public interface ISuggestView {
        void handleListSuccess(SuggestListBean bean);

        void handleDeleteSuccess();
    }

    public SuggestPresenter(Context context, ISuggestView listener) {
        super(context, SuggestListBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * start, end and status go to search_djrq_begin, search_djrq_end and search_djztm, the same
     * keys the other list presenters use. page is tracked by the caller.
     */
    public void getList(String start, String end, String status, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.list", true);
        requestInfo.put("search_djrq_begin", start);
        requestInfo.put("search_djrq_end", end);
        requestInfo.put("search_djztm", status);
        requestInfo.put("page", page);

        post(true, new OnInterfaceRespListener<SuggestListBean>() {
            @Override
            public void requestSuccess(SuggestListBean o) {
                listener.handleListSuccess(o);
            }
        });
    }

    public void delete(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.del", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        // The raw listener ignores the response body. Nothing is reloaded here, so the shown list
        // stays as it is until the view calls getList again.
        post(true, new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                listener.handleDeleteSuccess();
            }
        });
    }
}
