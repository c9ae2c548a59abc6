package cn.evriren.environmentuser.ui.home.presenter;

import android.app.Activity;
import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.mine.model.ProductSettingsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

/**
 * Loads one product's settings and submits edits to it.
 */
public class ProductSettingsPresenter extends BasePresenter {

    private IProductSettingsView listener;

    public interface IProductSettingsView {
        void handleSuccess(ProductSettingsBean bean);
    }

    /**
     * context must be an Activity if submit is used, because success casts it and finishes it. Any
     * other Context throws ClassCastException.
     */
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
     * Arguments map by position onto server keys, and the key decides the field. For example, size
     * is sent as cp_zycf and heatNumber as cp_sjcs.
     */
    public void submit(String id, String atoken, String system, String packageStyle, String packageUnit,
                       String normalStock, String cfStock, String size, String heatNumber) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cpedit", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("cp_xt", system);
        requestInfo.put("cp_bzfs", packageStyle);
        requestInfo.put("cp_jldw", packageUnit);
        requestInfo.put("kc_rl", normalStock);
        requestInfo.put("kc_yjl", cfStock);
        requestInfo.put("cp_zycf", size);
        requestInfo.put("cp_sjcs", heatNumber);

        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                // Unlike the other presenters, success is handled here and not through the
                // listener.
                ToastUtil.show("提交成功!");
                ((Activity) context).finish();
            }
        });
    }
}
