package com.example.framwork.utils;

import com.google.gson.Gson;

public class JSONUtils {

    /**
     * Returns null when json is null, empty or cannot be parsed into clazz.
     */
    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
