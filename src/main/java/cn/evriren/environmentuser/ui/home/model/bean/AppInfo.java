package cn.evriren.environmentuser.ui.home.model.bean;

/**
 * Reply of the version check: the newest versionName and sf_update, "是" when it is newer than
 * the version sent.
 */
public class AppInfo {

    private String versionName;
    private String sf_update;

    public boolean isUpdate() {
        return "是".equals(sf_update);
    }

    public String getVersion() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setSf_update(String sf_update) {
        this.sf_update = sf_update;
    }
}
