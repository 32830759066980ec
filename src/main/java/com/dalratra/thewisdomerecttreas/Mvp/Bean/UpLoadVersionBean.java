/*
 * Wraps a reply with an int code and a msg whose data is one DataBean with a forceUpdate flag, an
 * apkUrl, updateTips text and an appVersion String. All members are plain fields behind getters
 * and setters, with no checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** App version check reply; also the push alias binding reply. */
public class UpLoadVersionBean extends BaseEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so a reply that leaves it out reads as false; its getter is named
         * isForceUpdate.
         */
        private boolean forceUpdate;
        private String apkUrl;
        private String updateTips;
        /**
         * Kept as text, so comparing versions needs parsing beyond what this class does.
         */
        private String appVersion;

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getUpdateTips() {
            return updateTips;
        }

        public void setUpdateTips(String updateTips) {
            this.updateTips = updateTips;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }
}
