/*
 * Wraps a single DataBean in a reply with an int code and a msg, where the DataBean pairs a
 * fileName with its fileContent; all members are plain fields behind getters and setters.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class StudyParkInfoBean extends BaseEntity {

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
        private String fileName;
        /**
         * The content is held as one String, so the whole body sits in memory at once.
         */
        private String fileContent;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileContent() {
            return fileContent;
        }

        public void setFileContent(String fileContent) {
            this.fileContent = fileContent;
        }
    }
}
