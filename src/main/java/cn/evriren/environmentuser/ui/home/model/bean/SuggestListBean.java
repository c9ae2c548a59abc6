/*
 * Holds one page of suggestion rows with the state options and the pagination data. Each row
 * carries its own replies, so the page holds a list of lists. All getters return the stored
 * references, or null when nothing was set.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

/**
 * One page of suggestion rows with the pagination object and the state options.
 */
public class SuggestListBean {

    /**
     * Stored as given, without copying; changes to the list after setMain_data show through
     * getMain_data.
     */
    private List<MainDataBean> main_data;
    /**
     * The same ChangeStateBean list type that ChangeStatePopup.setData takes.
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
     * Like FeedbackListBean.MainDataBean, plus the replies in detail_data.
     */
    public static class MainDataBean {

        private String id;
        private String dxmc;
        private String bt;
        private String nr;
        /**
         * djrq stays as the raw text received.
         */
        private String djrq;
        private String djr_lxfs;
        /**
         * Compare this String with equals rather than ==, since == on Strings compares references.
         */
        private String djztm;
        /**
         * Per-row replies that stay null until set, so getDetail_data().size() on an unset row
         * throws NullPointerException; check before iterating.
         */
        private List<CommentListBean> detail_data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDxmc() {
            return dxmc;
        }

        public void setDxmc(String dxmc) {
            this.dxmc = dxmc;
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

        public String getDjrq() {
            return djrq;
        }

        public void setDjrq(String djrq) {
            this.djrq = djrq;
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

        public List<CommentListBean> getDetail_data() {
            return detail_data;
        }

        public void setDetail_data(List<CommentListBean> detail_data) {
            this.detail_data = detail_data;
        }
    }
}
