/*
 * Fetches one feedback record by id and passes the parsed FeedbackDetailsBean to the view through
 * listener. getDetails fills the inherited requestInfo with id and atoken, then posts it. The view
 * is called only from requestSuccess.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.FeedbackDetailsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 反馈处理 详细信息
 */

public class FeedbackDetailsPresenter extends BasePresenter {

    /**
     * Public and used without a null check, so it must be non-null by the time a response
     * succeeds.
     */
    public IFeedbackDetailsView listener;

    public interface IFeedbackDetailsView {
        void handleData(FeedbackDetailsBean bean);
    }

    public FeedbackDetailsPresenter(Context context, IFeedbackDetailsView listener) {
        super(context, FeedbackDetailsBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    public void getDetails(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.fdfk.view", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        post(false, new OnInterfaceRespListener<FeedbackDetailsBean>() {
            @Override
            public void requestSuccess(FeedbackDetailsBean o) {
                listener.handleData(o);
            }
        });
    }
}
