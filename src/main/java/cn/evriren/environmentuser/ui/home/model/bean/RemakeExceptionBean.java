/*
 * Has the same three-part shape as RemakeChangePlanBean: a token, one MainDataBean record and a
 * list of ChangePlanDetailsBean.MainDataFile entries. Here the record holds an int id and eleven
 * strings. Its twelve field names match RemakeSuggestBean.MainDataBean exactly, but the two are
 * separate types and cannot be assigned to each other. Accessors only store and return values.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class RemakeExceptionBean {

    private String atoken;
    private MainDataBean main_data;
    /**
     * Shares its element type with RemakeChangePlanBean.main_datafile, so both beans change
     * together if ChangePlanDetailsBean.MainDataFile changes.
     */
    private List<ChangePlanDetailsBean.MainDataFile> main_datafile;

    public List<ChangePlanDetailsBean.MainDataFile> getMain_datafile() {
        return main_datafile;
    }

    /**
     * Keeps the caller's list reference; null is stored and returned unchanged.
     */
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

    /**
     * Compared with RemakeChangePlanBean.MainDataBean, it drops the cp_, sq_ and quantity fields
     * and adds bt, nr and tj_djsj.
     */
    public static class MainDataBean {

        /**
         * Reads 0 when never set, the default for a primitive int.
         */
        private int id;
        private String lsh;
        private String djrq;
        private String cfdw_dm;
        private String bt;
        private String nr;
        private String tj_djsj;
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;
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

        public String getCfdw_dm() {
            return cfdw_dm;
        }

        public void setCfdw_dm(String cfdw_dm) {
            this.cfdw_dm = cfdw_dm;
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
