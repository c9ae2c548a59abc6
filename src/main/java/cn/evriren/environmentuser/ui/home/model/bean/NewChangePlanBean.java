/*
 * Bundles a token string, one MainDataBean header and a list of DetailDataBean entries into a
 * single mutable object. Each accessor only reads or writes its own field. Nothing is validated,
 * copied or derived, so whatever a caller sets through a setter comes back unchanged from the
 * matching getter. The header holds five strings. Each detail entry holds an int id plus fifteen
 * strings.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class NewChangePlanBean {

    /**
     * Starts as null and no accessor checks it, so a missing token only shows up in the code that
     * consumes this object.
     */
    private String atoken;
    /**
     * Null until setMain_data is called; getMain_data hands back the same instance, not a copy.
     */
    private MainDataBean main_data;
    /**
     * Null until set, which differs from an empty list, so readers of getDetail_data must handle
     * both cases.
     */
    private List<DetailDataBean> detail_data;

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

    public List<DetailDataBean> getDetail_data() {
        return detail_data;
    }

    /**
     * Keeps the caller's list reference itself, so later additions or removals on that list are
     * visible through getDetail_data.
     */
    public void setDetail_data(List<DetailDataBean> detail_data) {
        this.detail_data = detail_data;
    }

    /**
     * Header part of the object: five strings with plain accessors and, unlike DetailDataBean, no
     * id.
     */
    public static class MainDataBean {

        private String lsh;
        private String djrq;
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;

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

    /**
     * One element of detail_data. Its fifteen string names all reappear in
     * RemakeChangePlanBean.MainDataBean, but each class declares its own fields, so a value must
     * be copied field by field to move between them.
     */
    public static class DetailDataBean {

        /**
         * Primitive int, so an entry whose id was never set reads as 0 and cannot be told apart
         * from one explicitly set to 0.
         */
        private int id;
        private String htcpbh;
        private String sjhtbh;
        private String cp_bm;
        private String cp_cpmc;
        private String htsl;
        private String yxssl;
        private String dxssl;
        private String cp_bzfs;
        private String cp_xt;
        private String cp_jldw;
        /**
         * Like every field here except id, this is a String, so the bean does no parsing or range
         * check when it is set.
         */
        private String sq_sl;
        private String sq_djl;
        private String cfdw_dm;
        private String cfdw_mc;
        private String htcp;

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

        public String getSjhtbh() {
            return sjhtbh;
        }

        public void setSjhtbh(String sjhtbh) {
            this.sjhtbh = sjhtbh;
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

        public String getHtcp() {
            return htcp;
        }

        public void setHtcp(String htcp) {
            this.htcp = htcp;
        }
    }
}
