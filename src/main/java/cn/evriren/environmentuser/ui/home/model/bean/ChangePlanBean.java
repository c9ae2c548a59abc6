/*
 * Holds one page of plan rows for a list screen: main_data carries the rows, djzt_data the state
 * options and pagination the paging data. Each getter returns what its setter last stored, or null
 * when nothing was set, so callers check for null before iterating. Setters keep the caller's list
 * reference rather than copying it, so a list changed after setting is seen through the getter.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

/**
 * One page of plan rows with the pagination object and the state options.
 */
public class ChangePlanBean {

    private List<MainDataBean> main_data;
    /**
     * Uses the same ChangeStateBean type that ChangePlanPopup-style ChangeStatePopup.setData
     * accepts, so this list can be handed to that popup directly.
     */
    private List<ChangeStateBean> djzt_data;
    private PageData pagination;

    public List<MainDataBean> getMain_data() {
        return main_data;
    }

    public void setMain_data(List<MainDataBean> main_data) {
        this.main_data = main_data;
    }

    public List<ChangeStateBean> getDjzt_data() {
        return djzt_data;
    }

    public void setDjzt_data(List<ChangeStateBean> djzt_data) {
        this.djzt_data = djzt_data;
    }

    public PageData getPagination() {
        return pagination;
    }

    public void setPagination(PageData pagination) {
        this.pagination = pagination;
    }

    /**
     * Every value is a String; djztm is "0", "1" or "2".
     */
    public static class MainDataBean {

        private String id;
        private String htcp;
        private String cp_jldw;
        private String sq_sl;
        /**
         * djrq and the two sq_ times are kept as the raw strings received; no parsing happens
         * here.
         */
        private String djrq;
        private String sq_zykssj;
        private String sq_zyjssj;
        private String djr_lxfs;
        /**
         * Held as text, so compare with equals: "1".equals(getDjztm()) matches a row in state "1",
         * while == on strings compares references.
         */
        private String djztm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getSq_sl() {
            return sq_sl;
        }

        public void setSq_sl(String sq_sl) {
            this.sq_sl = sq_sl;
        }

        public String getDjrq() {
            return djrq;
        }

        public void setDjrq(String djrq) {
            this.djrq = djrq;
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

        public String getDjr_lxfs() {
            return djr_lxfs;
        }

        public void setDjr_lxfs(String djr_lxfs) {
            this.djr_lxfs = djr_lxfs;
        }

        public String getDjztm() {
            return djztm;
        }

        public void setDjztm(String djztm) {
            this.djztm = djztm;
        }
    }
}
