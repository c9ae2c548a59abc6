/*
 * Loads starting data for, and submits, records on the /cfdw.tsjy paths, as a new entry or a
 * resubmission of an existing id. The constructor registers AddSuggestStartBean as an ENTITY with
 * the base presenter, so both loaders receive that bean already typed. Each method rebuilds
 * requestInfo, puts its parameters and posts. The two savers then toast and finish the Activity.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.app.Activity;
import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.AddSuggestStartBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

/**
 * 增加投诉建议
 *
 */
public class AddSuggestPresenter extends BasePresenter {
    private IAddSuggestView listener;

    public AddSuggestPresenter(Context context, IAddSuggestView listener) {
        // The bean class and ENTITY set here are what let start and getRemake declare
        // AddSuggestStartBean listeners.
        super(context, AddSuggestStartBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    // 获取新增投诉建议的初始数据
    public void start() {
        // Posts without atoken or any other parameter.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.new", true);
        post(false, new OnInterfaceRespListener<AddSuggestStartBean>() {
            @Override
            public void requestSuccess(AddSuggestStartBean data) {
                // Hands the bean to the view unchanged, with no check of its content.
                listener.handleStartSuccess(data);
            }
        });
    }

    // 提交投诉建议
    public void submit(String atoken, String bt, String nr, String lsh, String dxdm, String uploadfiles, String djrLxfs) {
        // Sends seven fields; lsh and dxdm appear only in this presenter's two save paths, not in
        // the other submit forms.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.newsave", true);
        requestInfo.put("atoken", atoken);
        requestInfo.put("bt", bt);
        requestInfo.put("nr", nr);
        requestInfo.put("lsh", lsh);
        requestInfo.put("dxdm", dxdm);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("djr_lxfs", djrLxfs);
        // The raw Object result is ignored; after success the context is cast to Activity and
        // finished.
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object data) {
                ToastUtil.show("提交成功!");
                ((Activity) context).finish();
            }
        });
    }

    /**
     * 反复
     */
    public void getRemake(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.edit", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        // Reuses the same bean type as start, so the view can fill one form from either a new or
        // an existing record.
        post(false, new OnInterfaceRespListener<AddSuggestStartBean>() {
            @Override
            public void requestSuccess(AddSuggestStartBean data) {
                listener.handleRemakeData(data);
            }
        });
    }

    /**
     * 提交反复
     */
    public void remake(String id, String atoken, String bt, String nr, String lsh, String dxdm, String uploadfiles,
                       String djrLxfs) {
        // Sends the same seven fields as submit plus id, to the editsave path.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.tsjy.editsave", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("bt", bt);
        requestInfo.put("nr", nr);
        requestInfo.put("lsh", lsh);
        requestInfo.put("dxdm", dxdm);
        requestInfo.put("uploadfiles", uploadfiles);
        requestInfo.put("djr_lxfs", djrLxfs);
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object data) {
                ToastUtil.show("提交成功!");
                ((Activity) context).finish();
            }
        });
    }

    /**
     * handleStartSuccess receives the result of start and handleRemakeData the result of
     * getRemake.
     */
    public interface IAddSuggestView {
        void handleStartSuccess(AddSuggestStartBean data);

        void handleRemakeData(AddSuggestStartBean data);
    }
}
