/*
 * Models a message batch with a batch id, a message text, a show number, a flag and a list of
 * nested information entries; each entry holds publish time, store marker, title, author, content
 * and image URL as Strings. All access goes through plain getters and setters with no validation,
 * and the class extends BaseEntity.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class ZxMessInfoBean extends BaseEntity {

    private String BATCHID;
    private String MESSAGE;
    private int SHOW;
    /**
     * FLAG is a primitive boolean read through isFLAG, so it reads as false when never set.
     */
    private boolean FLAG;
    private List<INFORMATIONBean> INFORMATION;

    public String getBATCHID() {
        return BATCHID;
    }

    public void setBATCHID(String BATCHID) {
        this.BATCHID = BATCHID;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public int getSHOW() {
        return SHOW;
    }

    public void setSHOW(int SHOW) {
        this.SHOW = SHOW;
    }

    public boolean isFLAG() {
        return FLAG;
    }

    public void setFLAG(boolean FLAG) {
        this.FLAG = FLAG;
    }

    /**
     * Returns the same list reference that was stored, not a copy, so changes made through it show
     * up in this object; it is null until setINFORMATION is called.
     */
    public List<INFORMATIONBean> getINFORMATION() {
        return INFORMATION;
    }

    public void setINFORMATION(List<INFORMATIONBean> INFORMATION) {
        this.INFORMATION = INFORMATION;
    }

    /**
     * Declared static, so entries can be created without an outer ZxMessInfoBean instance.
     */
    public static class INFORMATIONBean {

        private String PUBLISH_TIME;
        /**
         * ISSTORE is a String rather than a boolean, so its value is kept as given with no
         * conversion.
         */
        private String ISSTORE;
        private String TITLE;
        private String AUTHOR;
        private String WECHAT_CONTENT;
        private String IMAGE_URL;

        public String getPUBLISH_TIME() {
            return PUBLISH_TIME;
        }

        public void setPUBLISH_TIME(String PUBLISH_TIME) {
            this.PUBLISH_TIME = PUBLISH_TIME;
        }

        public String getISSTORE() {
            return ISSTORE;
        }

        public void setISSTORE(String ISSTORE) {
            this.ISSTORE = ISSTORE;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getAUTHOR() {
            return AUTHOR;
        }

        public void setAUTHOR(String AUTHOR) {
            this.AUTHOR = AUTHOR;
        }

        public String getWECHAT_CONTENT() {
            return WECHAT_CONTENT;
        }

        public void setWECHAT_CONTENT(String WECHAT_CONTENT) {
            this.WECHAT_CONTENT = WECHAT_CONTENT;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }
    }
}
