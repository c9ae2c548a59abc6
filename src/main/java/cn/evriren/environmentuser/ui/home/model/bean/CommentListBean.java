/*
 * Holds one reply: who added it, when, its text and a role name, each a plain String that stays
 * null until set.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

/**
 * One reply. tj_sj is "date time" with one space.
 */
public class CommentListBean {

    private String tj_ry;
    /**
     * Because of the single space, tj_sj.split(" ") yields the date at index 0 and the time at
     * index 1.
     */
    private String tj_sj;
    private String nr;
    private String role_name;

    public String getTj_ry() {
        return tj_ry;
    }

    public void setTj_ry(String tj_ry) {
        this.tj_ry = tj_ry;
    }

    public String getTj_sj() {
        return tj_sj;
    }

    public void setTj_sj(String tj_sj) {
        this.tj_sj = tj_sj;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }
}
