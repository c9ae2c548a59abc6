/*
 * Holds one page of stock register rows in detail_data together with the shared PageData
 * pagination; both stay null until set.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

/**
 * One page of stock register rows with the pagination object.
 */
public class StockRegisterDetailsBean {

    /**
     * The setter stores the given list itself, so later changes to that list show through
     * getDetail_data.
     */
    private List<DetailDataBean> detail_data;
    private PageData pagination;

    public List<DetailDataBean> getDetail_data() {
        return detail_data;
    }

    public void setDetail_data(List<DetailDataBean> detail_data) {
        this.detail_data = detail_data;
    }

    public PageData getPagination() {
        return pagination;
    }

    public void setPagination(PageData pagination) {
        this.pagination = pagination;
    }

    /**
     * Like StockDetailsListBean; kc_sl is a decimal string.
     */
    public static class DetailDataBean {

        /**
         * Being text, it must be parsed before arithmetic or ordering: as strings,
         * "9".compareTo("10.5") is positive, so "9" sorts after "10.5" although it is smaller.
         */
        private String kc_sl;
        private String djrq;
        private String djr_zh;
        private String bz;

        public String getKc_sl() {
            return kc_sl;
        }

        public void setKc_sl(String kc_sl) {
            this.kc_sl = kc_sl;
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

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }
    }
}
