/*
 * Loads a product's settings by id and submits edited settings back. getData delivers a
 * ProductSettingsBean to listener. On success, submit shows a toast and closes the current screen
 * itself instead of notifying listener. Both methods overwrite the inherited requestInfo before
 * posting.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.app.Activity;
import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.mine.model.ProductSettingsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

public class ProductSettingsPresenter extends BasePresenter {

    private IProductSettingsView listener;

    public interface IProductSettingsView {
        void handleSuccess(ProductSettingsBean bean);
    }

    public ProductSettingsPresenter(Context context, IProductSettingsView listener) {
        super(context, ProductSettingsBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    public void getData(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cpinfo", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        post(false, new OnInterfaceRespListener<ProductSettingsBean>() {
            @Override
            public void requestSuccess(ProductSettingsBean o) {
                listener.handleSuccess(o);
            }
        });
    }

    /**
     * Every value is passed as a string and mapped one-to-one to a server key; for example,
     * maxCapacity goes to kc_rl and warnCapacity goes to kc_yjl. Nothing is validated here, so
     * checks belong to the caller.
     */
    public void submit(String id, String atoken, String productForm, String packingMethod,
                       String measurement, String maxCapacity, String warnCapacity, String content,
                       String help) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cpedit", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("cp_xt", productForm);
        requestInfo.put("cp_bzfs", packingMethod);
        requestInfo.put("cp_jldw", measurement);
        requestInfo.put("kc_rl", maxCapacity);
        requestInfo.put("kc_yjl", warnCapacity);
        requestInfo.put("cp_zycf", content);
        requestInfo.put("cp_sjcs", help);

        // Uses the post overload that takes a text instead of a boolean, and the response body is
        // ignored.
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                // The context given to the constructor must be an Activity, because the next step
                // casts it to one in order to finish it; with any other context the cast throws.
                ToastUtil.show("提交成功!");
                ((Activity) context).finish();
            }
        });
    }
}
