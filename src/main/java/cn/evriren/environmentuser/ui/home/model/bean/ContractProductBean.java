package cn.evriren.environmentuser.ui.home.model.bean;

import com.example.framwork.bean.DialogListInfo;

/**
 * Dialog list entry, JSON {mc}; the dialog shows mc.
 */
public class ContractProductBean extends DialogListInfo {

    private String mc;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    @Override
    public String getContent() {
        return mc;
    }
}
