/*
 * Holds a login response as two nested groups: MainDataBean with the account's database, name,
 * real name, mobile and role fields, and PushData with an alias and two string lists. The outer
 * class only stores and returns these two objects, so callers reach every value through
 * getMain_data() or getPush_data() and must handle null when a group was never set.
 */
package cn.evriren.environmentuser.ui.mine.model;

import java.util.List;

public class LoginBean {
    /**
     * Null until setPush_data is called; nothing here creates a default instance.
     */
    private PushData push_data;
    private MainDataBean main_data;

    public PushData getPush_data() {
        return push_data;
    }

    public void setPush_data(PushData push_data) {
        this.push_data = push_data;
    }

    public MainDataBean getMain_data() {
        return main_data;
    }

    public void setMain_data(MainDataBean main_data) {
        this.main_data = main_data;
    }

    public static class MainDataBean {
        /**
         * login_db, login_name and login_role_dm share their names with request keys that
         * LoginPresenter.doLogin puts into its login request.
         */
        private String login_db;
        private String login_name;
        private String login_truename;
        private String login_mobi;
        private String login_role_dm;
        private String login_role_name;

        public String getLogin_db() {
            return login_db;
        }

        public void setLogin_db(String login_db) {
            this.login_db = login_db;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getLogin_truename() {
            return login_truename;
        }

        public void setLogin_truename(String login_truename) {
            this.login_truename = login_truename;
        }

        public String getLogin_mobi() {
            return login_mobi;
        }

        public void setLogin_mobi(String login_mobi) {
            this.login_mobi = login_mobi;
        }

        public String getLogin_role_dm() {
            return login_role_dm;
        }

        public void setLogin_role_dm(String login_role_dm) {
            this.login_role_dm = login_role_dm;
        }

        public String getLogin_role_name() {
            return login_role_name;
        }

        public void setLogin_role_name(String login_role_name) {
            this.login_role_name = login_role_name;
        }
    }

    public static class PushData {
        private String alias;
        /**
         * Both lists are stored as passed, with no copy or null check, so a caller that changes
         * the list it handed in also changes what getLabel and getGroustering return.
         */
        private List<String> label;
        private List<String> groustering;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public List<String> getGroustering() {
            return groustering;
        }

        public void setGroustering(List<String> groustering) {
            this.groustering = groustering;
        }
    }
}
