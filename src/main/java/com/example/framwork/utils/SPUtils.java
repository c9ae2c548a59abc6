package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in one SharedPreferences file, kept across restarts.
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences("framwork_sp", Context.MODE_PRIVATE);
    }

    /**
     * Stores String.valueOf(value); a null value removes the key.
     */
    public void put(Context context, String key, Object value) {
        sp(context).edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public Object get(Context context, String key, Object defaultValue) {
        return sp(context).getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
