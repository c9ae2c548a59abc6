/*
 * Fetches one page of stock-registration history for a product, narrowed by a date range, and
 * passes the StockRegisterDetailsBean to listener. getDetails rebuilds requestInfo and adds id,
 * atoken, the range and the page before posting. Only success reaches the view.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.StockRegisterDetailsBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 库存登记详细信息处理
 */

public class StockRegisterDetailsPresenter extends BasePresenter {

    private IStockRegisterDetailsView listener;

    public interface IStockRegisterDetailsView {
        void handleDetailsSuccess(StockRegisterDetailsBean bean);
    }

    public StockRegisterDetailsPresenter(Context context, IStockRegisterDetailsView listener) {
        super(context, StockRegisterDetailsBean.class, EntityType.ENTITY);
        this.listener = listener;
    }

    /**
     * Despite the name, this is a paged list request. page is forwarded unchanged, so the caller
     * keeps the page count and passes the same dates for every page of one search.
     */
    public void getDetails(String id, String atoken, String search_djrq_begin,
                           String search_djrq_end, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cpkcdj.list", true);
        requestInfo.put("id", id);
        requestInfo.put("atoken", atoken);
        requestInfo.put("search_djrq_begin", search_djrq_begin);
        requestInfo.put("search_djrq_end", search_djrq_end);
        requestInfo.put("page", page);

        post(false, new OnInterfaceRespListener<StockRegisterDetailsBean>() {
            @Override
            public void requestSuccess(StockRegisterDetailsBean o) {
                listener.handleDetailsSuccess(o);
            }
        });
    }
}
