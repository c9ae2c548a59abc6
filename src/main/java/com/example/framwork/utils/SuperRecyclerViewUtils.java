package com.example.framwork.utils;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Loads a list into an adapter: the request comes from the CallBack, and the reply's
 * data.main_data array is converted to onConvertClass() and replaces the adapter's rows.
 */
public class SuperRecyclerViewUtils extends BasePresenter {
    private final BaseQuickAdapter adapter;
    private final CallBack callBack;

    public SuperRecyclerViewUtils(Context context, BaseQuickAdapter adapter, CallBack callBack) {
        super(context);
        this.adapter = adapter;
        this.callBack = callBack;
    }

    /**
     * Loads the first page; code other than 1 shows the server's message.
     */
    public void load() {
        requestInfo = callBack.initRequestInfo(1);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                if (bean.getCode() != 1) {
                    ToastUtil.show(context, bean.getMessage());
                    return;
                }
                List list = new Gson().fromJson(JsonParser.parseString(bean.getData()).getAsJsonObject().get("main_data"),
                        TypeToken.getParameterized(List.class, callBack.onConvertClass()).getType());
                adapter.setList(list);
            }
        });
    }

    public interface CallBack {
        HashMap initRequestInfo(int pageIndex);

        Class onConvertClass();

        boolean isPaging();
    }
}
