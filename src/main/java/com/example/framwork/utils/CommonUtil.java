package com.example.framwork.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class CommonUtil {

    /**
     * The readable file of a picked image: compressed, else cropped, else the copy made on
     * Android Q and later, else the real path, else the path.
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkIsPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
