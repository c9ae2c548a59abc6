/*
 * Holds a suggestion-form reply made of four parts: atoken, a MainDataBean of seven String fields,
 * a list of TsdxDataBean targets, and a list of ChangePlanDetailsBean.MainDataFile attachments.
 * TsdxDataBean extends DialogListInfo and overrides getContent to return dxmc. A list dialog built
 * from tsdx_data can therefore show each target's dxmc while keeping dxdm for the chosen entry.
 * All accessors store and return references as they are, without copying or defaults.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import com.example.framwork.bean.DialogListInfo;

import java.util.List;

/**
 * Start and remake reply of the suggestion form: like RemakeSuggestBean, plus main_datafile.
 */
public class AddSuggestStartBean {

    private String atoken;
    private MainDataBean main_data;
    private List<TsdxDataBean> tsdx_data;
    /**
     * Uses the file entry type of ChangePlanDetailsBean, so both replies share one attachment
     * class.
     */
    private List<ChangePlanDetailsBean.MainDataFile> main_datafile;

    public String getAtoken() {
        return atoken;
    }

    public void setAtoken(String atoken) {
        this.atoken = atoken;
    }

    public MainDataBean getMain_data() {
        return main_data;
    }

    public void setMain_data(MainDataBean main_data) {
        this.main_data = main_data;
    }

    /**
     * Returns the stored list itself; adding or removing entries through it changes this bean.
     */
    public List<TsdxDataBean> getTsdx_data() {
        return tsdx_data;
    }

    public void setTsdx_data(List<TsdxDataBean> tsdx_data) {
        this.tsdx_data = tsdx_data;
    }

    public List<ChangePlanDetailsBean.MainDataFile> getMain_datafile() {
        return main_datafile;
    }

    public void setMain_datafile(List<ChangePlanDetailsBean.MainDataFile> main_datafile) {
        this.main_datafile = main_datafile;
    }

    /**
     * Static, so it can be created without an enclosing AddSuggestStartBean instance.
     */
    public static class MainDataBean {

        private String djrq;
        private String lsh;
        private String djr_lxfs;
        private String bt;
        private String nr;
        /**
         * Same names as in TsdxDataBean; any matching of the saved target against tsdx_data is
         * left to the caller.
         */
        private String dxdm;
        private String dxmc;

        public String getDjrq() {
            return djrq;
        }

        public void setDjrq(String djrq) {
            this.djrq = djrq;
        }

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getDjr_lxfs() {
            return djr_lxfs;
        }

        public void setDjr_lxfs(String djr_lxfs) {
            this.djr_lxfs = djr_lxfs;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getNr() {
            return nr;
        }

        public void setNr(String nr) {
            this.nr = nr;
        }

        public String getDxdm() {
            return dxdm;
        }

        public void setDxdm(String dxdm) {
            this.dxdm = dxdm;
        }

        public String getDxmc() {
            return dxmc;
        }

        public void setDxmc(String dxmc) {
            this.dxmc = dxmc;
        }
    }

    /**
     * Dialog list entry for a suggestion target; the dialog shows dxmc.
     */
    public static class TsdxDataBean extends DialogListInfo {

        private String dxdm;
        private String dxmc;

        public String getDxdm() {
            return dxdm;
        }

        public void setDxdm(String dxdm) {
            this.dxdm = dxdm;
        }

        public String getDxmc() {
            return dxmc;
        }

        public void setDxmc(String dxmc) {
            this.dxmc = dxmc;
        }

        /**
         * The dialog text is the target's dxmc, returned unchanged and without a fallback when it
         * is null.
         */
        @Override
        public String getContent() {
            return dxmc;
        }
    }
}
