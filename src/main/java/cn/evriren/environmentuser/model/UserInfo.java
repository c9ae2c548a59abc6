package cn.evriren.environmentuser.model;

/**
 * The logged-in user, stored as JSON by AccountManger. Fields not sent at login stay null.
 */
public class UserInfo {
    public String login_db;
    public String login_name;
    public String login_mobi;
    public String login_role_dm;
    public String login_role_name;
    public String login_truename;
    public String alias;
    public String companyName;
    public String logo_filesrc;
    public String phone;
    public String email;
}
