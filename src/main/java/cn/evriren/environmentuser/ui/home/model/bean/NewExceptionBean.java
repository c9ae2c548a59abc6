/*
 * Holds the reply that starts an exception form: a top-level atoken beside a main_data object
 * carrying lsh and djrq.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

/**
 * Start reply of the exception form: the token and the new serial number and date.
 */
public class NewExceptionBean {

    /**
     * Sits at the top level here, whereas TokenBean nests its atoken inside main_data.
     */
    private String atoken;
    /**
     * Null until set, so check it before reading lsh or djrq.
     */
    private MainDataBean main_data;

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

    public static class MainDataBean {

        private String lsh;
        private String djrq;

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
    }
}
