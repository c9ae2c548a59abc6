/*
 * Carries a token, one flat MainDataBean record and a list of file entries whose element type is
 * taken from ChangePlanDetailsBean. Unlike NewChangePlanBean, there is no separate detail list.
 * The names NewChangePlanBean splits between its header and its detail entries all sit together in
 * one record here. As in the other beans, accessors only store and return fields, with no checks,
 * copies or derived values.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

import java.util.List;

public class RemakeChangePlanBean {

    /**
     * Null by default and never checked here; callers are responsible for setting it before the
     * object is used.
     */
    private String atoken;
    private MainDataBean main_data;
    /**
     * The element type is declared in ChangePlanDetailsBean, not here, so any change to
     * ChangePlanDetailsBean.MainDataFile changes what this list holds. RemakeExceptionBean uses
     * the same element type.
     */
    private List<ChangePlanDetailsBean.MainDataFile> main_datafile;

    public List<ChangePlanDetailsBean.MainDataFile> getMain_datafile() {
        return main_datafile;
    }

    /**
     * Stores the passed list by reference, and null is accepted and returned as is by
     * getMain_datafile.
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
     * One flat record with an int id and twenty-nine strings. It holds every field of
     * NewChangePlanBean's header and detail types, plus jhlb, cp_dm, sq_zykssj, sq_zyjssj, sqlybs,
     * addtime, memo, djztm and djzt.
     */
    public static class MainDataBean {

        /**
         * Primitive int: it reads 0 until set, and a stored 0 looks the same as an unset id.
         */
        private int id;
        private String jhlb;
        private String lsh;
        private String djrq;
        private String cfdw_dm;
        private String cfdw_mc;
        private String sjhtbh;
        private String htcp;
        private String htcpbh;
        private String cp_bm;
        private String cp_cpmc;
        private String cp_dm;
        private String htsl;
        private String yxssl;
        private String dxssl;
        private String cp_bzfs;
        private String cp_xt;
        private String cp_jldw;
        private String sq_sl;
        private String sq_djl;
        /**
         * Both sq_zykssj and sq_zyjssj are plain strings, so no format or ordering between them is
         * enforced when they are set.
         */
        private String sq_zykssj;
        private String sq_zyjssj;
        private String djr_zh;
        private String djr_mc;
        private String djr_lxfs;
        private String sqlybs;
        /**
         * Held as a String like the other record fields, so setAddtime accepts any text, including
         * null or an empty string.
         */
        private String addtime;
        private String memo;
        /**
         * djztm and djzt are stored independently; setting one never touches the other.
         */
        private String djztm;
        private String djzt;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The addtime and sqlybs accessors come before the jhlb ones, out of field order; accessor
         * order has no effect on how the class behaves.
         */
        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getSqlybs() {
            return sqlybs;
        }

        public void setSqlybs(String sqlybs) {
            this.sqlybs = sqlybs;
        }

        public String getJhlb() {
            return jhlb;
        }

        public void setJhlb(String jhlb) {
            this.jhlb = jhlb;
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

        public String getCp_bm() {
            return cp_bm;
        }

        public void setCp_bm(String cp_bm) {
            this.cp_bm = cp_bm;
        }

        public String getCp_dm() {
            return cp_dm;
        }

        public void setCp_dm(String cp_dm) {
            this.cp_dm = cp_dm;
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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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
