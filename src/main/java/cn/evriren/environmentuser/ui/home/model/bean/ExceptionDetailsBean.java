/*
 * Mirrors ChangePlanDetailsBean's layout for a smaller record: an atoken, one MainDataBean, a list
 * of CommentListBean entries and a list of file entries. The file entries reuse
 * ChangePlanDetailsBean.MainDataFile rather than a type of their own. All members are plain getter
 * and setter pairs that store and return references unchanged. Unset fields read as null, and the
 * int id reads as 0. The nested MainDataBean holds a different field set from the one in
 * ChangePlanDetailsBean, so the two are not interchangeable despite sharing a simple name.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class ExceptionDetailsBean {

    private String atoken;
    private MainDataBean main_data;
    private List<CommentListBean> detail_data;
    /**
     * Shares its element type with ChangePlanDetailsBean and FeedbackDetailsBean, so edits to
     * MainDataFile change how all three carry files.
     */
    private List<ChangePlanDetailsBean.MainDataFile> main_datafile;

    public List<ChangePlanDetailsBean.MainDataFile> getMain_datafile() {
        return main_datafile;
    }

    public void setMain_datafile(List<ChangePlanDetailsBean.MainDataFile> main_datafile) {
        this.main_datafile = main_datafile;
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
     * Twelve fields. Compared with FeedbackDetailsBean.MainDataBean, it has the same fields minus
     * cfdw_mc.
     */
    public static class MainDataBean {

        /**
         * int here but String in ExceptionExplainListBean.MainDataBean. Carrying an id from a list
         * row into this bean requires parsing, which fails on text that is not a number.
         */
        private int id;
        private String lsh;
        private String djrq;
        private String bt;
        private String nr;
        private String tj_djsj;
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;
        private String cfdw_dm;
        /**
         * Stored as a String, matching ChangeStateBean rather than the int used in
         * ChangePlanTypeBean.
         */
        private String djztm;
        private String djzt;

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

        public String getTj_djsj() {
            return tj_djsj;
        }

        public void setTj_djsj(String tj_djsj) {
            this.tj_djsj = tj_djsj;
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

        public String getCfdw_dm() {
            return cfdw_dm;
        }

        public void setCfdw_dm(String cfdw_dm) {
            this.cfdw_dm = cfdw_dm;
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
