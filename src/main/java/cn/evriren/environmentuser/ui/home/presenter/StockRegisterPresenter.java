/*
 * Loads a product's stock-registration form data and saves a new registration. getData passes a
 * StockRegisterBean to listener. submit sends the entered values and reports back through
 * handleSubmitSuccess, with no data. Both methods overwrite the shared requestInfo before posting.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.StockRegisterBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 库存登记
 */

public class StockRegisterPresenter extends BasePresenter {

    private IStockRegisterView listener;

    public interface IStockRegisterView {
        void handleDataSuccess(StockRegisterBean bean);

        void handleSubmitSuccess();
    }

    public StockRegisterPresenter(Context context, IStockRegisterView listener) {
        super(context, StockRegisterBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    public void getData(String id, String atoken) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cpkcdj", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);

        post(false, new OnInterfaceRespListener<StockRegisterBean>() {
            @Override
            public void requestSuccess(StockRegisterBean o) {
                listener.handleDataSuccess(o);
            }
        });
    }

    /**
     * Each argument goes to its own server key; for example, number goes to kc_sl, contact to
     * djr_lxfs and uploadFiles to uploadfiles. Nothing is validated or trimmed here.
     */
    public void submit(String id, String atoken, String number, String kcdjl, String contact,
                       String memo, String lsh, String uploadFiles) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cpkcdj.save", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("kc_sl", number);
        requestInfo.put("kc_djl", kcdjl);
        requestInfo.put("djr_lxfs", contact);
        requestInfo.put("memo", memo);
        requestInfo.put("lsh", lsh);
        requestInfo.put("uploadfiles", uploadFiles);

        // Uses the post overload with a text argument instead of a boolean. The response body is
        // discarded, and the view is told only that the save succeeded.
        post("提交中...", new OnInterfaceRespListener() {
            @Override
            public void requestSuccess(Object o) {
                listener.handleSubmitSuccess();
            }
        });
    }
}
