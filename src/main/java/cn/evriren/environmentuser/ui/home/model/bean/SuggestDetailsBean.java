/*
 * Holds one suggestion's details: a single main_data object, its replies as CommentListBean
 * entries and its attached files. Unlike SuggestListBean, main_data here is one object, not a
 * list. Every getter returns the stored reference or null, and the setters keep the caller's lists
 * without copying them.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

/**
 * Same layout as ExceptionDetailsBean, with dxmc in main_data.
 */
public class SuggestDetailsBean {

    private MainDataBean main_data;
    /**
     * Same CommentListBean type that each SuggestListBean row carries, so code handling replies
     * works with both beans.
     */
    private List<CommentListBean> detail_data;
    /**
     * Reuses the MainDataFile type nested in ChangePlanDetailsBean rather than declaring its own.
     */
    private List<ChangePlanDetailsBean.MainDataFile> main_datafile;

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

    public List<ChangePlanDetailsBean.MainDataFile> getMain_datafile() {
        return main_datafile;
    }

    public void setMain_datafile(List<ChangePlanDetailsBean.MainDataFile> main_datafile) {
        this.main_datafile = main_datafile;
    }

    public static class MainDataBean {

        /**
         * All six values are plain Strings; lsh and djrq match the two fields of
         * NewExceptionBean.MainDataBean.
         */
        private String lsh;
        private String djrq;
        private String dxmc;
        private String bt;
        private String nr;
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

        public String getDjr_lxfs() {
            return djr_lxfs;
        }

        public void setDjr_lxfs(String djr_lxfs) {
            this.djr_lxfs = djr_lxfs;
        }
    }
}
