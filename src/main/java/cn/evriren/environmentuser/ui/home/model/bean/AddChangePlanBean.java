/*
 * Holds a plan edit reply: a top-level atoken plus a nested MainDataBean with fourteen String
 * fields, each with a plain getter and setter. Nothing here validates, converts or defaults a
 * value. Every field, including any that hold quantities, is a String, so a caller that needs
 * arithmetic must parse the value itself and handle a null or non-numeric one.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

/**
 * Edit reply of a plan: the token and the plan fields the form shows.
 */
public class AddChangePlanBean {

    private String atoken;
    private MainDataBean main_data;

    /**
     * Returns the stored value as is; an unset field reads as null.
     */
    public String getAtoken() {
        return atoken;
    }

    public void setAtoken(String atoken) {
        this.atoken = atoken;
    }

    /**
     * Returns the nested object itself rather than a copy, so changes made through it change this
     * bean.
     */
    public MainDataBean getMain_data() {
        return main_data;
    }

    public void setMain_data(MainDataBean main_data) {
        this.main_data = main_data;
    }

    /**
     * Static, so it can be created on its own without an enclosing AddChangePlanBean instance.
     */
    public static class MainDataBean {

        /**
         * No field below is checked, trimmed or converted; the setters store exactly what they
         * receive.
         */
        private String htcpbh;
        private String djrq;
        private String cfdw_mc;
        private String sjhtbh;
        private String htcp;
        private String htsl;
        private String dxssl;
        private String cp_xt;
        private String cp_bzfs;
        private String cp_jldw;
        private String djr_mc;
        /**
         * The same name is shown under the contact-phone label on the feedback details screen,
         * though that comes from a different bean.
         */
        private String djr_lxfs;
        private String sq_sl;
        private String sq_djl;

        public String getHtcpbh() {
            return htcpbh;
        }

        public void setHtcpbh(String htcpbh) {
            this.htcpbh = htcpbh;
        }

        public String getDjrq() {
            return djrq;
        }

        public void setDjrq(String djrq) {
            this.djrq = djrq;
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

        public String getHtsl() {
            return htsl;
        }

        public void setHtsl(String htsl) {
            this.htsl = htsl;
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

        public String getSq_sl() {
            // Like every getter here, it may return null when the value was never set.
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
    }
}
