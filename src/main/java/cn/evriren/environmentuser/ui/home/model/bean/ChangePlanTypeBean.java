/*
 * Pairs a djzt string with an int djztm through plain accessors. An unset djztm reads as 0, while
 * ChangeStateBean stores the same pair as two Strings.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

public class ChangePlanTypeBean {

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
