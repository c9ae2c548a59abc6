/*
 * Wraps a token and one MainDataBean record, with no list of entries. The record's eighteen
 * strings are exactly RemakeChangePlanBean.MainDataBean's twenty-nine minus jhlb, cp_dm, sq_sl,
 * sq_djl, sq_zykssj, sq_zyjssj, sqlybs, addtime, memo, djztm and djzt. That leaves 29 − 11 = 18.
 * Accessors only store and return fields, so callers fill the object through setters and read the
 * same values back.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

public class StockRegisterBean {

    /**
     * Null until set and never checked by this class.
     */
    private String atoken;
    /**
     * Null until setMain_data is called; the getter returns the stored instance, not a copy.
     */
    private MainDataBean main_data;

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
     * Declared separately from the similarly named nested types in the other beans, so it cannot
     * be assigned to or from them even where field names match.
     */
    public static class MainDataBean {

        /**
         * Primitive int: it reads 0 until set, and a stored 0 cannot be told apart from an unset
         * one.
         */
        private int id;
        private String lsh;
        private String djrq;
        private String cfdw_dm;
        private String cfdw_mc;
        private String sjhtbh;
        private String htcp;
        private String htcpbh;
        private String cp_bm;
        private String cp_cpmc;
        /**
         * htsl, yxssl and dxssl are strings like the rest, so no parsing or comparison between
         * them happens here.
         */
        private String htsl;
        private String yxssl;
        private String dxssl;
        private String cp_bzfs;
        private String cp_xt;
        private String cp_jldw;
        /**
         * The last three fields share their names with NewChangePlanBean's header type, but here
         * they sit in the same record as the cp_ fields instead of a separate header.
         */
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;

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

        public String getHtcpbh() {
            return htcpbh;
        }

        public void setHtcpbh(String htcpbh) {
            this.htcpbh = htcpbh;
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

        public String getCp_bzfs() {
            return cp_bzfs;
        }

        public void setCp_bzfs(String cp_bzfs) {
            this.cp_bzfs = cp_bzfs;
        }

        public String getCp_xt() {
            return cp_xt;
        }

        public void setCp_xt(String cp_xt) {
            this.cp_xt = cp_xt;
        }

        public String getCp_jldw() {
            return cp_jldw;
        }

        public void setCp_jldw(String cp_jldw) {
            this.cp_jldw = cp_jldw;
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
    }
}
