package cn.evriren.environmentuser.common;

import android.content.Context;

import cn.evriren.environmentuser.model.UserInfo;

import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.SPUtils;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user as JSON in the preferences, so it survives a restart.
 */
public class AccountManger {
    private static final String KEY = "user_info";
    private final Context context;

    private AccountManger(Context context) {
        this.context = context;
    }

    public static AccountManger getInstance(Context context) {
        return new AccountManger(context);
    }

    public void setUserInfo(UserInfo userInfo) {
        SPUtils.getInstance().put(context, KEY, new Gson().toJson(userInfo));
    }

    /**
     * null when no user is stored.
     */
    public UserInfo getUserInfo() {
        return JSONUtils.jsonString2Bean((String) SPUtils.getInstance().get(context, KEY, null), UserInfo.class);
    }

    public void clearUserInfo() {
        SPUtils.getInstance().put(context, KEY, null);
    }
}
