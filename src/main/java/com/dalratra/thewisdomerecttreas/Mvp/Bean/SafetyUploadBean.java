/*
 * Holds an int code, a msg and a single String data, each stored and returned by plain getters and
 * setters with no checks; data stays null until it is set.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Reply of a grouped file upload: data is the file-group id.
public class SafetyUploadBean extends BaseEntity {

    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
