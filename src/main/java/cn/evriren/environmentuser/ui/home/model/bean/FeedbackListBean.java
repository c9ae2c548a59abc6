/*
 * Holds one page of list rows: a list of ChangeStateBean entries in djzt_data, a PageData
 * pagination object and a list of MainDataBean rows. All members are plain accessors that keep the
 * references they are given, with no copying, null handling or validation. The nested
 * DjztDataBean, with its int djztm, is a separate class from the ChangeStateBean type that
 * djzt_data actually uses.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class FeedbackListBean {

    /**
     * Elements keep djztm as a String. Code that expects the int djztm of DjztDataBean below must
     * convert it.
     */
    private List<ChangeStateBean> djzt_data;

    private PageData pagination;

    private List<MainDataBean> main_data;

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

    public List<MainDataBean> getMain_data() {
        return main_data;
    }

    public void setMain_data(List<MainDataBean> main_data) {
        this.main_data = main_data;
    }

    /**
     * A separate class with the same fields as ExceptionExplainListBean.DjztDataBean and
     * ChangePlanTypeBean. Editing one does not change the others.
     */
    public static class DjztDataBean {
        private String djzt;
        private int djztm;

        public int getDjztm() {
            return djztm;
        }

        public void setDjztm(int djztm) {
            this.djztm = djztm;
        }

        public String getDjzt() {
            return djzt;
        }

        public void setDjzt(String djzt) {
            this.djzt = djzt;
        }
    }

    /**
     * Twelve fields, all String, including id. It has dxmc, which
     * ExceptionExplainListBean.MainDataBean lacks. Several fields are declared below the accessors
     * that use them, which Java allows because field order within a class does not matter to
     * methods.
     */
    public static class MainDataBean {
        private String id;
        private String lsh;
        private String djrq;
        private String bt;
        private String nr;
        private String djr_zh;
        private String tj_djsj;
        private String djztm;
        private String djzt;

        public String getDjr_mc() {
            return djr_mc;
        }

        public void setDjr_mc(String djr_mc) {
            this.djr_mc = djr_mc;
        }

        /**
         * Declared after its accessors. Each unset String field reads as null regardless of where
         * it is declared.
         */
        private String djr_mc;

        /**
         * Only this list row type carries dxmc, and FeedbackDetailsBean.MainDataBean has no field
         * to copy it into.
         */
        public String getDxmc() {
            return dxmc;
        }

        public void setDxmc(String dxmc) {
            this.dxmc = dxmc;
        }

        private String dxmc;

        public String getDjr_lxfs() {
            return djr_lxfs;
        }

        public void setDjr_lxfs(String djr_lxfs) {
            this.djr_lxfs = djr_lxfs;
        }

        private String djr_lxfs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getDjr_zh() {
            return djr_zh;
        }

        public void setDjr_zh(String djr_zh) {
            this.djr_zh = djr_zh;
        }

        public String getTj_djsj() {
            return tj_djsj;
        }

        public void setTj_djsj(String tj_djsj) {
            this.tj_djsj = tj_djsj;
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
    }
}
