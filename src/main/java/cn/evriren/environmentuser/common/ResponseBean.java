package cn.evriren.environmentuser.common;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * The app's reply envelope: code (1 = ok), message, statue and data (JSON text).
 */
public class ResponseBean extends BaseResponseBean {
}
