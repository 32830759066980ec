/*
 * Holds a status code, a message and a direct list of DataBean entries, each pairing a village
 * name with an int community id; unlike the paged list replies there is no page count in between.
 * Getters and setters only store and return fields.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Communities of a region; also the case review reply. */
public class CommunitListBean extends BaseEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String village;
        /**
         * An int, so an entry whose id was never set reads as 0.
         */
        private int communityId;

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }
    }
}
