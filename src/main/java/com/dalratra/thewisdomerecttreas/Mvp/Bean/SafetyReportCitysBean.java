/*
 * Holds a reply made of an int code, a msg text and a list of DataBean entries, each pairing an
 * int areaCode with an areaName; getters and setters store and return the values as given, with no
 * checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyReportCitysBean extends BaseEntity {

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
        /**
         * Kept as an int, unlike the String areaCode in SafetyReportInfoBean.DataBean.
         */
        private int areaCode;
        private String areaName;

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
