/*
 * Fetches one complaint or suggestion record by id and hands the parsed SuggestDetailsBean to
 * listener. getDetails fills the inherited requestInfo with id and atoken, posts it, and calls the
 * view only from requestSuccess.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.SuggestDetailsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 投诉建议 详情界面
 */

public class SuggestDetailsPresenter extends BasePresenter {

    private ISuggestDetailsView listener;

    public interface ISuggestDetailsView {
        void handleSuccess(SuggestDetailsBean bean);
    }

    public SuggestDetailsPresenter(Context context, ISuggestDetailsView listener) {
        super(context, SuggestDetailsBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * The presenter must have been built with a non-null listener, because that listener is
     * invoked without a check when the request succeeds.
     */
    public void getDetails(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.view", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        post(false, new OnInterfaceRespListener<SuggestDetailsBean>() {
            @Override
            public void requestSuccess(SuggestDetailsBean o) {
                listener.handleSuccess(o);
            }
        });
    }
}
