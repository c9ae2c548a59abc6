/*
 * Carries a product-settings response: an atoken string, one MainDataBean record of contract,
 * product and stock fields, and three public lists of ContractProductBean. The three nested
 * DialogListInfo subclasses each wrap a single mc string and return it from getContent, the one
 * method each overrides. MainDataBean is reached only through getMain_data, while the lists are
 * public fields read directly, so they go through no getter and stay null if nothing filled them.
 */
package cn.evriren.environmentuser.ui.mine.model;

import cn.evriren.environmentuser.ui.home.model.bean.ContractProductBean;

import com.example.framwork.bean.DialogListInfo;

import java.util.List;

public class ProductSettingsBean {

    /**
     * Kept apart from main_data; nothing in this class reads or checks it.
     */
    private String atoken;
    private MainDataBean main_data;

    /**
     * These lists are typed as ContractProductBean, not as the CpxtDataBean, JldwDataBean and
     * BzfsDataBean classes declared below, so code reading them gets ContractProductBean items.
     */
    public List<ContractProductBean> cpxt_data;
    public List<ContractProductBean> jldw_data;
    public List<ContractProductBean> bzfs_data;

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
     * One flat record with private fields and one plain getter and setter per field; no method
     * validates or converts a value.
     */
    public static class MainDataBean {
        /**
         * The only int field: it reads 0 when never set, while every other field is a String that
         * reads null.
         */
        private int id;
        private String cfdw_mc;
        private String cfdw_dm;
        private String sjhtbh;
        private String htcp;
        private String htcpbh;
        private String cp_bm;
        private String cp_cpmc;
        /**
         * Fields such as htsl, yxssl and dxssl are Strings, so a caller doing arithmetic on them
         * must parse each one and handle null or non-numeric text itself.
         */
        private String htsl;
        private String yxssl;
        private String dxssl;
        private String cp_xt;
        private String cp_zycf;
        private String cp_bzfs;
        private String cp_jldw;
        private String kc_rl;
        private String kc_yjl;
        private String kc_kyyl;
        private String cp_sjcs;
        private String kc_sl;
        private String kc_djl;

        public String getKc_sl() {
            return kc_sl;
        }

        public void setKc_sl(String kc_sl) {
            this.kc_sl = kc_sl;
        }

        public String getKc_djl() {
            return kc_djl;
        }

        public void setKc_djl(String kc_djl) {
            this.kc_djl = kc_djl;
        }

        public String getCp_sjcs() {
            return cp_sjcs;
        }

        public void setCp_sjcs(String cp_sjcs) {
            this.cp_sjcs = cp_sjcs;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHtcpbh() {
            return htcpbh;
        }

        public void setHtcpbh(String htcpbh) {
            this.htcpbh = htcpbh;
        }

        public String getCfdw_dm() {
            return cfdw_dm;
        }

        public void setCfdw_dm(String cfdw_dm) {
            this.cfdw_dm = cfdw_dm;
        }

        public String getCfdw_mc() {
            return cfdw_mc;
        }

        public void setCfdw_mc(String cfdw_mc) {
            this.cfdw_mc = cfdw_mc;
        }

        public String getSjhtbh() {
            return sjhtbh;
        }

        public void setSjhtbh(String sjhtbh) {
            this.sjhtbh = sjhtbh;
        }

        public String getHtcp() {
            return htcp;
        }

        public void setHtcp(String htcp) {
            this.htcp = htcp;
        }

        public String getCp_bm() {
            return cp_bm;
        }

        public void setCp_bm(String cp_bm) {
            this.cp_bm = cp_bm;
        }

        public String getCp_cpmc() {
            return cp_cpmc;
        }

        public void setCp_cpmc(String cp_cpmc) {
            this.cp_cpmc = cp_cpmc;
        }

        public String getHtsl() {
            return htsl;
        }

        public void setHtsl(String htsl) {
            this.htsl = htsl;
        }

        public String getYxssl() {
            return yxssl;
        }

        public void setYxssl(String yxssl) {
            this.yxssl = yxssl;
        }

        public String getDxssl() {
            return dxssl;
        }

        public void setDxssl(String dxssl) {
            this.dxssl = dxssl;
        }

        public String getCp_xt() {
            return cp_xt;
        }

        public void setCp_xt(String cp_xt) {
            this.cp_xt = cp_xt;
        }

        public String getCp_bzfs() {
            return cp_bzfs;
        }

        public void setCp_bzfs(String cp_bzfs) {
            this.cp_bzfs = cp_bzfs;
        }

        public String getCp_jldw() {
            return cp_jldw;
        }

        public void setCp_jldw(String cp_jldw) {
            this.cp_jldw = cp_jldw;
        }

        public String getKc_rl() {
            return kc_rl;
        }

        public void setKc_rl(String kc_rl) {
            this.kc_rl = kc_rl;
        }

        public String getKc_yjl() {
            return kc_yjl;
        }

        public void setKc_yjl(String kc_yjl) {
            this.kc_yjl = kc_yjl;
        }

        public String getKc_kyyl() {
            return kc_kyyl;
        }

        public void setKc_kyyl(String kc_kyyl) {
            this.kc_kyyl = kc_kyyl;
        }

        public String getCp_zycf() {
            return cp_zycf;
        }

        public void setCp_zycf(String cp_zycf) {
            this.cp_zycf = cp_zycf;
        }
    }

    /**
     * getContent returns mc unchanged, so an item whose mc was never set yields null content.
     */
    public static class CpxtDataBean extends DialogListInfo {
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

    /**
     * Same shape as CpxtDataBean: a single mc string returned from getContent.
     */
    public static class JldwDataBean extends DialogListInfo {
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

    /**
     * Same as the other two wrappers; the three differ only by type, which lets callers keep each
     * list's items apart.
     */
    public static class BzfsDataBean extends DialogListInfo {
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
}
