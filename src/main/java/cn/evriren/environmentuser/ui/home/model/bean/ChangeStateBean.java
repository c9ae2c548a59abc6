/*
 * Pairs djztm and djzt, both String, through plain accessors. FeedbackListBean and
 * ExceptionExplainListBean use it as the element type of their djzt_data lists.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

public class ChangeStateBean {
    private String djztm;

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

    private String djzt;
}
