/*
 * Posts the caller's version code with a fixed client value to the app-info path and hands the
 * AppInfo result to ICheckVersionView. The base class is set up with AppInfo and EntityType.ENTITY
 * for this presenter.
 */
package cn.evriren.environmentuser.ui.mine.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.AppInfo;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class MainPresenter extends BasePresenter {

    private ICheckVersionView listener;

    public MainPresenter(Context context, ICheckVersionView listener) {
        super(context, AppInfo.class, EntityType.ENTITY);
        this.listener = listener;
    }

    public void checkVersion(String version) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/appinfo.html", true);
        requestInfo.put("versionCode", version);
        requestInfo.put("client", "cfdw");
        // handleSuccess is called only from requestSuccess; no failure override is given here, so
        // a failed request does not reach the listener from this code.
        post(false, new OnInterfaceRespListener<AppInfo>() {
            @Override
            public void requestSuccess(AppInfo result) {
                listener.handleSuccess(result);
            }
        });
    }

    public interface ICheckVersionView {

        void handleSuccess(AppInfo versionInfo);

    }

}
