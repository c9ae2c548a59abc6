/*
 * Fetches one plan record by id from /cfdw.zyjh.view and hands the parsed ChangePlanDetailsBean to
 * the view.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanDetailsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 变更计划详情P
 *
 */
public class ChangePlanDetailsPresenter extends BasePresenter {
    private IChangePlanDetailsView listener;

    public ChangePlanDetailsPresenter(Context context, IChangePlanDetailsView listener) {
        // Registers ChangePlanDetailsBean as an ENTITY so the response arrives already typed in
        // getDetails.
        super(context, ChangePlanDetailsBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    public void getDetails(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.view", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        post(false, new OnInterfaceRespListener<ChangePlanDetailsBean>() {
            @Override
            public void requestSuccess(ChangePlanDetailsBean changePlanDetailsBean) {
                // Forwards the bean without checks; any state handling, such as an empty record,
                // falls to the view.
                listener.handleSuccess(changePlanDetailsBean);
            }
        });
    }
    public interface IChangePlanDetailsView{
        public void handleSuccess(ChangePlanDetailsBean changePlanDetailsBean);
    }
}
