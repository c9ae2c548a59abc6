/*
 * Holds one detailed record in three parts: a single MainDataBean with the record's scalar fields,
 * a list of CommentListBean entries, and a list of MainDataFile entries, alongside an atoken
 * string. Every member is a private field with a plain getter and setter, and nothing validates,
 * converts or copies. A getter therefore returns the very object or list that was last set.
 * Anything never set reads as null, except the int id, which reads as 0. MainDataFile also serves
 * as the file entry type in ExceptionDetailsBean and FeedbackDetailsBean, so changing it affects
 * all three beans.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class ChangePlanDetailsBean {

    private String atoken;
    private MainDataBean main_data;
    /**
     * The list is stored by reference, so changes a caller makes to it after calling the setter
     * show up through getDetail_data.
     */
    private List<CommentListBean> detail_data;
    /**
     * Null until set. Null and an empty list are different states that no accessor turns into each
     * other, so readers must check for both.
     */
    private List<MainDataFile> main_datafile;

    /**
     * Returns the same list instance that was set, not a copy, so changing it changes this bean's
     * contents.
     */
    public List<MainDataFile> getMain_datafile() {
        return main_datafile;
    }

    public void setMain_datafile(List<MainDataFile> main_datafile) {
        this.main_datafile = main_datafile;
    }

    /**
     * Declared static, so instances need no enclosing ChangePlanDetailsBean. That is what lets the
     * exception and feedback detail beans use it directly as their file element type.
     */
    public static class MainDataFile {

        /**
         * The only field. A null value is kept and returned as is.
         */
        private String file_filesrc;

        public String getFile_filesrc() {
            return file_filesrc;
        }

        public void setFile_filesrc(String file_filesrc) {
            this.file_filesrc = file_filesrc;
        }
    }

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

    public List<CommentListBean> getDetail_data() {
        return detail_data;
    }

    public void setDetail_data(List<CommentListBean> detail_data) {
        this.detail_data = detail_data;
    }

    /**
     * Flat holder of thirty-one fields, all String except id (int) and plan_endrq (Object). It has
     * no behaviour beyond the accessors, so every format or range rule for these values is left to
     * the code that reads them.
     */
    public static class MainDataBean {

        /**
         * As a primitive, an unset id reads as 0, which cannot be told apart from an explicit 0.
         */
        private int id;
        private String sqlybs;
        private String jhlb;
        private String lsh;
        private String djrq;
        private String cfdw_dm;
        private String cfdw_mc;
        private String sjhtbh;
        private String htcpbh;
        private String htcp;
        private String cp_bm;
        private String cp_dm;
        private String cp_cpmc;
        /**
         * Stored as text like the fields around it. Any caller that needs a number from this or
         * the next two fields must parse it and handle null itself.
         */
        private String htsl;
        private String yxssl;
        private String dxssl;
        private String cp_xt;
        private String cp_bzfs;
        private String cp_jldw;
        private String sq_sl;
        private String sq_djl;
        private String sq_zykssj;
        private String sq_zyjssj;
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;
        private String memo;
        /**
         * Kept as a String here, while ChangePlanTypeBean keeps djztm as an int. Moving a value
         * between the two needs an explicit conversion.
         */
        private String djztm;
        private String djzt;
        /**
         * Typed Object, so it can hold a value of any type. Readers must check its type before
         * casting, unlike endrq below, which is always a String.
         */
        private Object plan_endrq;
        private String endrq;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSqlybs() {
            return sqlybs;
        }

        public void setSqlybs(String sqlybs) {
            this.sqlybs = sqlybs;
        }

        public String getJhlb() {
            return jhlb;
        }

        public void setJhlb(String jhlb) {
            this.jhlb = jhlb;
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

        public String getHtcpbh() {
            return htcpbh;
        }

        public void setHtcpbh(String htcpbh) {
            this.htcpbh = htcpbh;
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

        public String getCp_dm() {
            return cp_dm;
        }

        public void setCp_dm(String cp_dm) {
            this.cp_dm = cp_dm;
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

        public String getSq_sl() {
            return sq_sl;
        }

        public void setSq_sl(String sq_sl) {
            this.sq_sl = sq_sl;
        }

        public String getSq_djl() {
            return sq_djl;
        }

        public void setSq_djl(String sq_djl) {
            this.sq_djl = sq_djl;
        }

        public String getSq_zykssj() {
            return sq_zykssj;
        }

        public void setSq_zykssj(String sq_zykssj) {
            this.sq_zykssj = sq_zykssj;
        }

        public String getSq_zyjssj() {
            return sq_zyjssj;
        }

        public void setSq_zyjssj(String sq_zyjssj) {
            this.sq_zyjssj = sq_zyjssj;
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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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

        /**
         * Returns Object. A cast without an instanceof check throws ClassCastException if the
         * stored value has a different type.
         */
        public Object getPlan_endrq() {
            return plan_endrq;
        }

        public void setPlan_endrq(Object plan_endrq) {
            this.plan_endrq = plan_endrq;
        }

        public String getEndrq() {
            return endrq;
        }

        public void setEndrq(String endrq) {
            this.endrq = endrq;
        }
    }
}
