package com.example.framwork.noHttp.Bean;

/**
 * The reply envelope. data holds the JSON text of the reply's data member.
 */
public class BaseResponseBean {
    public int code;
    public String message;
    public boolean statue;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatue() {
        return statue;
    }

    public String getData() {
        return data;
    }
}
