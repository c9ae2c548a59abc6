/*
 * Holds one page of rows made of a PageData pagination object and a list of MainDataBean entries,
 * each with nine String fields. The accessors store and return references unchanged, so unset
 * values read as null and no values are parsed. Any caller that needs a number or a flag from
 * these strings must convert them itself.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class HomeStockBean {

    private PageData pagination;

    public PageData getPagination() {
        return pagination;
    }

    public void setPagination(PageData pagination) {
        this.pagination = pagination;
    }

    /**
     * Declared after the pagination accessors. Placement has no effect, and the list stays null
     * until set.
     */
    private List<MainDataBean> main_data;

    public List<MainDataBean> getMain_data() {
        return main_data;
    }

    public void setMain_data(List<MainDataBean> main_data) {
        this.main_data = main_data;
    }

    /**
     * Every field is a String, id included. htcpbh, htcp and cp_jldw share names with fields in
     * ChangePlanDetailsBean.MainDataBean but live in a separate class.
     */
    public static class MainDataBean {
        private String id;
        private String htcpbh;
        private String htcp;
        private String cp_jldw;
        /**
         * This and the other kc_ fields are text. Comparing them as strings gives lexical order,
         * so for example "10" sorts before "9", and numeric use requires parsing with null
         * handling.
         */
        private String kc_rl;
        private String kc_yjl;
        private String kc_kyyl;
        private String kc_sl;
        /**
         * Held as a String rather than a boolean, so callers compare its text, and a null value
         * matches no expected text.
         */
        private String sfkyy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getKc_sl() {
            return kc_sl;
        }

        public void setKc_sl(String kc_sl) {
            this.kc_sl = kc_sl;
        }

        public String getSfkyy() {
            return sfkyy;
        }

        public void setSfkyy(String sfkyy) {
            this.sfkyy = sfkyy;
        }
    }
}
