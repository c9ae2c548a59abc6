/*
 * Loads and saves plan records against the /cfdw.zyjh paths, covering three flows: an add with an
 * existing id, a fresh add, and a resubmit. Each flow has a loader that fetches starting data and
 * a saver that posts the same ten form fields. Every method first replaces the inherited
 * requestInfo with a new request for its path, puts its parameters, and only then calls post, so
 * each call discards whatever request was built before it. Loaded data goes back through
 * IAddChangePlanView. Each save ends by toasting success and finishing the screen's Activity.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.app.Activity;
import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.common.ResponseBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

/**
 * 增加变更计划
 *
 */
public class AddChangePlanPresenter extends BasePresenter {
    /**
     * Receives the results of the three loaders only; the save methods never touch it and close
     * the screen instead.
     */
    private IAddChangePlanView listener;

    /**
     * After a successful save the context is cast to Activity, so it must be an Activity for
     * addPlan, newPlan and remake to succeed without a ClassCastException.
     */
    public AddChangePlanPresenter(Context context, IAddChangePlanView listener) {
        super(context);
        this.listener = listener;
    }

    // 增加：获取数据
    public void getData(String id, String atoken) {
        // Sends the record id together with atoken; the response reaches handleData without any
        // check of its code, unlike AddNewPlan.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.add", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        post(false, new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                listener.handleData(responseBean);
            }
        });
    }

    // 增加：提交
    public void addPlan(String id, String atoken, String htcpbh, String sqSl, String sqDjl, String sqZykssj, String sqZyjssj, String djrLxfs, String memo, String uploadfiles, String kcSl) {
        // Posts the id plus the ten form fields that newPlan also sends, each under its snake_case
        // server key; for example, sqDjl goes out as sq_djl and kcSl as kc_sl.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.addsave", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("htcpbh", htcpbh);
        requestInfo.put("sq_sl", sqSl);
        requestInfo.put("sq_djl", sqDjl);
        requestInfo.put("sq_zykssj", sqZykssj);
        requestInfo.put("sq_zyjssj", sqZyjssj);
        requestInfo.put("djr_lxfs", djrLxfs);
        requestInfo.put("memo", memo);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("kc_sl", kcSl);
        // The raw listener types the result as Object and ignores it: success only toasts and
        // finishes the Activity.
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                ToastUtil.show("提交成功");
                ((Activity)context).finish();
            }
        });
    }

    /**
     * Each handler belongs to one loader: handleData to getData, handleNewData to AddNewPlan,
     * handleRemakeData to getRemakeData.
     */
    public interface IAddChangePlanView {
        void handleData(ResponseBean responseBean);

        void handleNewData(ResponseBean responseBean);

        void handleRemakeData(ResponseBean responseBean);
    }

    // 新增
    public void AddNewPlan() {
        // Puts no parameters at all, not even atoken, before posting.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.new", true);
        post(false, new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                // Only code 1 reaches the view; any other code toasts the server message instead,
                // so handleNewData never receives a failed response.
                if (responseBean.getCode() == 1) {
                    listener.handleNewData(responseBean);
                } else {
                    ToastUtil.show(responseBean.getMessage());
                }
            }
        });
    }

    //提交新增
    public void newPlan(String atoken, String htcpbh, String sqSl, String sqDjl, String sqZykssj, String sqZyjssj, String djrLxfs, String memo, String uploadfiles, String kcSl) {
        // Carries the same fields as addPlan except id, because this path is given no existing
        // record to name.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.newsave", true);
        requestInfo.put("atoken", atoken);
        requestInfo.put("htcpbh", htcpbh);
        requestInfo.put("sq_sl", sqSl);
        requestInfo.put("sq_djl", sqDjl);
        requestInfo.put("sq_zykssj", sqZykssj);
        requestInfo.put("sq_zyjssj", sqZyjssj);
        requestInfo.put("djr_lxfs", djrLxfs);
        requestInfo.put("memo", memo);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("kc_sl", kcSl);
        post("提交中...", new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                ToastUtil.show("提交成功!");
                ((Activity) context).finish();
            }
        });
    }

    //反复
    public void getRemakeData(String id, String atoken) {
        // Loads one record by id for resubmission; like getData, it forwards the response to the
        // view without checking its code.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.edit", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        post(false, new OnInterfaceRespListener<ResponseBean>() {
            @Override
            public void requestSuccess(ResponseBean responseBean) {
                listener.handleRemakeData(responseBean);
            }
        });
    }
    //提交反复
    public void remake(String id ,String atoken,String htcpbh,String sqSl,String sqDjl,String sqZykssj,String sqZyjssj, String djrLxfs,String memo,String uploadfiles,String kcSl) {
        // Sends exactly the parameter set of addPlan, differing only in the editsave path.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.zyjh.editsave", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("htcpbh", htcpbh);
        requestInfo.put("sq_sl", sqSl);
        requestInfo.put("sq_djl", sqDjl);
        requestInfo.put("sq_zykssj", sqZykssj);
        requestInfo.put("sq_zyjssj", sqZyjssj);
        requestInfo.put("djr_lxfs", djrLxfs);
        requestInfo.put("memo", memo);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("kc_sl", kcSl);
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                ToastUtil.show("提交成功!");
                ((Activity)context).finish();
            }
        });

    }

}
