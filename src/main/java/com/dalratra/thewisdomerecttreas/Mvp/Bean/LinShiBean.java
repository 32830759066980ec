/*
 * Holds a batch result made of an identifier, a message, a flag and a list of rows, where each row
 * is a ROWSBean with text fields and one integer type. Setters store values as given and getters
 * return them, so the list object is shared with whoever passed it in. toString, inherited from
 * BaseEntity, also walks into the rows, because Gson serializes list elements by reflection even
 * though ROWSBean does not extend BaseEntity.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class LinShiBean extends BaseEntity {

    private String BATCHID;
    private String MESSAGE;
    /**
     * A primitive, so it reads false when never set rather than null.
     */
    private boolean FLAG;
    /**
     * Null until setROWS is called, so callers iterating getROWS must handle that case.
     */
    private List<ROWSBean> ROWS;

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

    public boolean isFLAG() {
        return FLAG;
    }

    public void setFLAG(boolean FLAG) {
        this.FLAG = FLAG;
    }

    public List<ROWSBean> getROWS() {
        return ROWS;
    }

    public void setROWS(List<ROWSBean> ROWS) {
        this.ROWS = ROWS;
    }

    /**
     * Not a BaseEntity, so calling toString on a single row gives the default Object form, not
     * JSON.
     */
    public static class ROWSBean {

        private String PUBLISH_TIME;
        private String SUMMARY;
        /**
         * The only numeric row field; it defaults to 0 when unset, which cannot be told apart from
         * an explicit 0.
         */
        private int IMAGE_TEXT_TYPE;
        private String TITLE;
        private String IMAGE_TEXT_MESSAGE_ID;
        private String PUBLIC_USER_ID;
        private String AUTHOR;
        private String ID;
        private String IMAGE_URL;

        public String getPUBLISH_TIME() {
            return PUBLISH_TIME;
        }

        public void setPUBLISH_TIME(String PUBLISH_TIME) {
            this.PUBLISH_TIME = PUBLISH_TIME;
        }

        public int getIMAGE_TEXT_TYPE() {
            return IMAGE_TEXT_TYPE;
        }

        public void setIMAGE_TEXT_TYPE(int IMAGE_TEXT_TYPE) {
            this.IMAGE_TEXT_TYPE = IMAGE_TEXT_TYPE;
        }

        public String getSUMMARY() {
            return SUMMARY;
        }

        public void setSUMMARY(String SUMMARY) {
            this.SUMMARY = SUMMARY;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getIMAGE_TEXT_MESSAGE_ID() {
            return IMAGE_TEXT_MESSAGE_ID;
        }

        public void setIMAGE_TEXT_MESSAGE_ID(String IMAGE_TEXT_MESSAGE_ID) {
            this.IMAGE_TEXT_MESSAGE_ID = IMAGE_TEXT_MESSAGE_ID;
        }

        public String getPUBLIC_USER_ID() {
            return PUBLIC_USER_ID;
        }

        public void setPUBLIC_USER_ID(String PUBLIC_USER_ID) {
            this.PUBLIC_USER_ID = PUBLIC_USER_ID;
        }

        public String getAUTHOR() {
            return AUTHOR;
        }

        public void setAUTHOR(String AUTHOR) {
            this.AUTHOR = AUTHOR;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }
    }
}
