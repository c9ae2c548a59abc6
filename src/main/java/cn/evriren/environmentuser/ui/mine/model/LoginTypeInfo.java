/*
 * Wraps one string as a DialogListInfo item whose content, from getContent, is that same string.
 */
package cn.evriren.environmentuser.ui.mine.model;

import com.example.framwork.bean.DialogListInfo;

public class LoginTypeInfo extends DialogListInfo {

    public LoginTypeInfo(String type) {
        this.type = type;
    }

    public String type;

    @Override
    public String getContent() {
        return type;
    }
}
