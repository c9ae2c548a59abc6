/*
 * Holds one page of messages with the shared pagination data; each row carries a title, body, time
 * and a link to a source record. Getters return the stored references, or null when unset.
 */
package cn.evriren.environmentuser.ui.message.bean;

import cn.evriren.environmentuser.ui.home.model.bean.PageData;

import java.util.List;

/**
 * One page of messages with the pagination object.
 */
public class MessageListBean {

    /**
     * Stored as given, without copying; later changes to the list show through getMain_data.
     */
    private List<MainDataBean> main_data;
    private PageData pagination;

    public List<MainDataBean> getMain_data() {
        return main_data;
    }

    public void setMain_data(List<MainDataBean> main_data) {
        this.main_data = main_data;
    }

    public PageData getPagination() {
        return pagination;
    }

    public void setPagination(PageData pagination) {
        this.pagination = pagination;
    }

    /**
     * source_url is a number 11 to 16 naming the detail screen, or empty; source_id is that record's id.
     */
    public static class MainDataBean {

        /**
         * The message's own id, separate from source_id, which belongs to the linked record.
         */
        private String id;
        private String gh;
        private String bt;
        private String nr;
        private String cjsj;
        /**
         * A String, so check it for empty before Integer.parseInt: parseInt("") throws
         * NumberFormatException, while "13" parses to 13, inside the 11 to 16 range.
         */
        private String source_url;
        /**
         * Only meaningful when source_url is non-empty; it picks the record on the screen that
         * number names.
         */
        private String source_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGh() {
            return gh;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getNr() {
            return nr;
        }

        public void setNr(String nr) {
            this.nr = nr;
        }

        public String getCjsj() {
            return cjsj;
        }

        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }
    }
}
