/*
 * Requests one page of the home-screen product stock list and passes the parsed HomeStockBean to
 * listener. Only the page number is added beyond what getRequestInfo supplies, and the view hears
 * back only on success.
 */
package cn.evriren.environmentuser.ui.home.presenter;

import android.content.Context;

import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.model.bean.HomeStockBean;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 首页 库存界面
 */

public class HomeStockPresenter extends BasePresenter {

    private IHomeStockView listener;

    public interface IHomeStockView {
        void handleListData(HomeStockBean bean);
    }

    // 指定Presenter中处理的实体类型以及实体的种类
    public HomeStockPresenter(Context context, IHomeStockView listener) {
        super(context, HomeStockBean.class, EntityType.ENTITY);
        this.listener = listener;
    }


    /**
     * page is forwarded as-is, so the caller increments it for each further page; nothing here
     * resets or checks it.
     */
    public void getList( int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/cfdw.cplist", true);
        requestInfo.put("page", page);

        post(false, new OnInterfaceRespListener<HomeStockBean>() {
            @Override
            public void requestSuccess(HomeStockBean o) {
                listener.handleListData(o);
            }
        });
    }

}
