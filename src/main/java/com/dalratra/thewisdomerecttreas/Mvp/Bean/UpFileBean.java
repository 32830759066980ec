/*
 * Wraps a reply with an int code and a msg whose data is a list of DataBean entries, each holding
 * one fileId String; all members are plain getters and setters.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** File upload reply: one entry per stored file. */
public class UpFileBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null when unset, and returned as the stored list rather than a copy.
     */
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

        private String fileId;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
