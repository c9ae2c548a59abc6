/*
 * Combines a token, one MainDataBean record and a list of TsdxDataBean entries. Each entry
 * subclasses the framework's DialogListInfo, so instances can be passed wherever a DialogListInfo
 * is accepted. The record has the same twelve field names as RemakeExceptionBean.MainDataBean,
 * declared in a different order. As elsewhere, accessors only store and return fields.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import com.example.framwork.bean.DialogListInfo;

import java.util.List;

public class RemakeSuggestBean {

    private String atoken;
    private MainDataBean main_data;
    /**
     * Null until setTsdx_data is called; the setter keeps the caller's list reference rather than
     * a copy.
     */
    private List<TsdxDataBean> tsdx_data;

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

    public List<TsdxDataBean> getTsdx_data() {
        return tsdx_data;
    }

    public void setTsdx_data(List<TsdxDataBean> tsdx_data) {
        this.tsdx_data = tsdx_data;
    }

    /**
     * A separate type from RemakeExceptionBean.MainDataBean despite identical field names, so
     * values must be copied one by one between the two.
     */
    public static class MainDataBean {

        /**
         * Primitive int, so an unset id and an id of 0 read the same.
         */
        private int id;
        private String lsh;
        private String djrq;
        private String bt;
        private String nr;
        private String tj_djsj;
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;
        private String cfdw_dm;
        private String djztm;
        private String djzt;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getDjrq() {
            return djrq;
        }

        public void setDjrq(String djrq) {
            this.djrq = djrq;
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

        public String getTj_djsj() {
            return tj_djsj;
        }

        public void setTj_djsj(String tj_djsj) {
            this.tj_djsj = tj_djsj;
        }

        public String getDjr_zh() {
            return djr_zh;
        }

        public void setDjr_zh(String djr_zh) {
            this.djr_zh = djr_zh;
        }

        public String getDjr_mc() {
            return djr_mc;
        }

        public void setDjr_mc(String djr_mc) {
            this.djr_mc = djr_mc;
        }

        public String getDjr_lxfs() {
            return djr_lxfs;
        }

        public void setDjr_lxfs(String djr_lxfs) {
            this.djr_lxfs = djr_lxfs;
        }

        public String getCfdw_dm() {
            return cfdw_dm;
        }

        public void setCfdw_dm(String cfdw_dm) {
            this.cfdw_dm = cfdw_dm;
        }

        public String getDjztm() {
            return djztm;
        }

        public void setDjztm(String djztm) {
            this.djztm = djztm;
        }

        public String getDjzt() {
            return djzt;
        }

        public void setDjzt(String djzt) {
            this.djzt = djzt;
        }
    }

    /**
     * Subclasses DialogListInfo, which requires it to supply getContent; the three fields below
     * are its own additions.
     */
    public static class TsdxDataBean extends DialogListInfo {

        private String dxdm;
        /**
         * Primitive int defaulting to 0, unlike dxdm and dxmc, which default to null.
         */
        private int max_htsl;
        private String dxmc;

        public String getDxdm() {
            return dxdm;
        }

        public void setDxdm(String dxdm) {
            this.dxdm = dxdm;
        }

        public int getMax_htsl() {
            return max_htsl;
        }

        public void setMax_htsl(int max_htsl) {
            this.max_htsl = max_htsl;
        }

        public String getDxmc() {
            return dxmc;
        }

        public void setDxmc(String dxmc) {
            this.dxmc = dxmc;
        }

        /**
         * Always returns null: the override reads neither dxdm nor dxmc, so any caller of
         * getContent on these entries receives null.
         */
        @Override
        public String getContent() {
            return null;
        }
    }
}
