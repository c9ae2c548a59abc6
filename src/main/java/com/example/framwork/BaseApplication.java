package com.example.framwork;

import android.app.Application;

/**
 * Application class named in the manifest; get() gives code without a Context the running one.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
