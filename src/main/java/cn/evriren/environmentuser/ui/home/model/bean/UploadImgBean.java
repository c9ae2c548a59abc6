/*
 * Holds the upload reply, whose only value is the stored file's URL inside main_data.
 */
package cn.evriren.environmentuser.ui.home.model.bean;

/**
 * Upload reply: main_data.upload_filesrc is the stored file's URL.
 */
public class UploadImgBean {

    /**
     * Null until set, so reading the URL takes a null check here before getUpload_filesrc().
     */
    private MainDataBean main_data;

    public MainDataBean getMain_data() {
        return main_data;
    }

    public void setMain_data(MainDataBean main_data) {
        this.main_data = main_data;
    }

    public static class MainDataBean {

        private String upload_filesrc;

        public String getUpload_filesrc() {
            return upload_filesrc;
        }

        public void setUpload_filesrc(String upload_filesrc) {
            this.upload_filesrc = upload_filesrc;
        }
    }
}
