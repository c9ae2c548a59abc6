/*
 * Loads one page of the feedback list, filtered by a date range and a status. getList rebuilds
 * requestInfo, adds the filters and the page, and posts. On success it hands the FeedbackListBean
 * to listener; no failure path reaches the view in this code.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.FeedbackListBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 反馈处理 界面Presenter
 */

public class FeedbackPresenter extends BasePresenter {

    private IFeedbackView listener;

    public interface IFeedbackView {
        void handleSuccess(FeedbackListBean bean);
    }

    public FeedbackPresenter(Context context, IFeedbackView listener) {
        super(context, FeedbackListBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * start and end map to search_djrq_begin and search_djrq_end, and status maps to search_djztm.
     * The caller tracks the page number, for example passing 1 and then 2 to load a second page.
     */
    public void getList(String start, String end, String status, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.fdfk.list", true);
        requestInfo.put("search_djrq_begin", start);
        requestInfo.put("search_djrq_end", end);
        requestInfo.put("search_djztm", status);
        requestInfo.put("page", page);

        post(true, new OnInterfaceRespListener<FeedbackListBean>() {
            @Override
            public void requestSuccess(FeedbackListBean o) {
                listener.handleSuccess(o);
            }
        });
    }
}
