/*
 * Lists plan records page by page with filters, and deletes records, against the /cfdw.zyjh paths.
 * Results go back through IChangePlanView.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.ChangePlanBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 变更计划
 */
public class ChangePlanPresenter extends BasePresenter {
    private IChangePlanView listener;

    public ChangePlanPresenter(Context context, IChangePlanView listener) {
        // ENTITY with ChangePlanBean means one list response becomes a single bean, not a List.
        super(context, ChangePlanBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * 变更计划列表数据
     */
    public void getList(String beginDate, String endDate, String statusCode, int pageNum) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.list", true);
        requestInfo.put("search_djrq_begin", beginDate);
        requestInfo.put("search_djrq_end", endDate);
        requestInfo.put("search_djztm", statusCode);
        requestInfo.put("page", pageNum);
        // The page size is fixed at 10 for every call; callers page through results by changing
        // pageNum only.
        requestInfo.put("pagesize", 10);
        // The date-range and status filters are sent as given, even if null or empty.
        post(true, new OnInterfaceRespListener<ChangePlanBean>() {
            @Override
            public void requestSuccess(ChangePlanBean changePlanBean) {
                listener.handleSuccess(changePlanBean);
            }
        });
    }


    /**
     * 删除变更计划
     */
    public void delete(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.del", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        // The raw listener ignores the response body and just signals the view, which must refresh
        // the list itself.
        post(true, new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object object) {
                listener.handleDeleteSuccess();
            }
        });
    }

    /**
     * handleSuccess receives each page from getList; handleDeleteSuccess signals that delete
     * succeeded.
     */
    public interface IChangePlanView {
        public void handleSuccess(ChangePlanBean changePlanBean);

        public void handleDeleteSuccess();
    }
}
