/*
 * Holds a token reply whose atoken sits inside main_data, unlike NewExceptionBean, which keeps
 * atoken at the top level.
 */
package cn.evriren.environmentuser.ui.mine.model;

/**
 * Token reply: main_data.atoken.
 */
public class TokenBean {

    /**
     * Null until set, so check it before getAtoken().
     */
    private MainDataBean main_data;

    public MainDataBean getMain_data() {
        return main_data;
    }

    public void setMain_data(MainDataBean main_data) {
        this.main_data = main_data;
    }

    public static class MainDataBean {

        private String atoken;

        public String getAtoken() {
            return atoken;
        }

        public void setAtoken(String atoken) {
            this.atoken = atoken;
        }
    }
}
