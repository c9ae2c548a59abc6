package com.example.framwork.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.framwork.BaseApplication;

/**
 * Short toasts; an empty or null message shows nothing.
 */
public class ToastUtil {

    public static void show(String msg) {
        show(BaseApplication.get(), msg);
    }

    public static void show(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
