/*
 * Sends the message screen's two backend requests, a paged and date-filtered list and a delete,
 * and passes each success to the IMessageListView given in the constructor. Each call first
 * rebuilds the inherited requestInfo field and fills it in, then calls post, so the request
 * parameters must all be set before post runs.
 */
package cn.evriren.environmentuser.ui.message.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.message.bean.MessageListBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class MessagePresenter extends BasePresenter {
    private IMessageListView listener;

    public MessagePresenter(Context context, IMessageListView listener) {
        // The MessageListBean class and ENTITY type passed here match the MessageListBean result
        // that getList's listener expects.
        super(context, MessageListBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * beginDate and endDate set the two ends of the search_djrq filter, and sfNew is sent as
     * sf_new beside the page number.
     */
    public void getList(int page, String beginDate, String endDate,String sfNew) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.msg.list.html", true);
        requestInfo.put("page", page);
        requestInfo.put("search_djrq_begin", beginDate);
        requestInfo.put("search_djrq_end", endDate);
        requestInfo.put("sf_new", sfNew);
        post(false, new OnInterfaceRespListener<MessageListBean>() {
            @Override
            public void requestSuccess(MessageListBean result) {
                // Only success reaches the view, because no failure callback is overridden here.
                listener.handleList(result);
            }
        });
    }

    /**
     * The delete result object is ignored, and the view is only told that the delete succeeded, so
     * the view must refresh its own list.
     */
    public void delete(String mid,String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/czdw.msg.del.html", true);
        requestInfo.put("id", mid);
        requestInfo.put("atoken", atoken);
        post(true, new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object result) {
                listener.handleDeleteSuccess();
            }
        });
    }

    /**
     * Callbacks the message list screen implements to receive results from this presenter.
     */
    public interface IMessageListView {
        void handleList(MessageListBean messageList);

        void handleDeleteSuccess();
    }
}
