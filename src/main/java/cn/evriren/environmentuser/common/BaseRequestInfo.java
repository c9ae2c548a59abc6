package cn.evriren.environmentuser.common;

import android.content.Context;

import cn.evriren.environmentuser.R;

import com.example.framwork.utils.SPUtils;

import java.util.HashMap;

/**
 * Builds request parameter maps for BasePresenter.
 */
public class BaseRequestInfo {
    private final Context context;

    private BaseRequestInfo(Context context) {
        this.context = context;
    }

    public static BaseRequestInfo getInstance(Context context) {
        return new BaseRequestInfo(context);
    }

    /**
     * A new map on each call, holding the full address under "url" (base_url + path). With
     * withLogin, it also holds the login values stored by LoginActivity, so the server knows the
     * user.
     */
    public HashMap<String, Object> getRequestInfo(String path, boolean withLogin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", context.getString(R.string.base_url) + path);
        if (withLogin) {
            for (String key : new String[]{"login_name", "login_db", "login_role_dm"}) {
                map.put(key, SPUtils.getInstance().get(context, key, ""));
            }
        }
        return map;
    }
}
