package cn.evriren.environmentuser.ui.home.model.bean;

import com.example.framwork.bean.DialogListInfo;

/**
 * Dialog list entry for a contract number; the dialog shows ht.
 */
public class ContractBean extends DialogListInfo {

    private String ht;

    public void setHt(String ht) {
        this.ht = ht;
    }

    @Override
    public String getContent() {
        return ht;
    }
}
