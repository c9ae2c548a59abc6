package com.example.framwork.noHttp;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * Reply callbacks, both on the main thread. For a presenter without an entity class, the type
 * argument (ResponseBean or BaseResponseBean) picks the class the reply is parsed into.
 */
public abstract class OnInterfaceRespListener<T> {

    public abstract void requestSuccess(T bean);

    /**
     * The presenter has already closed its dialog and shown msg, so this does nothing more.
     */
    public void requestFailed(int code, BaseResponseBean bean, Exception exception, String msg) {
    }
}
