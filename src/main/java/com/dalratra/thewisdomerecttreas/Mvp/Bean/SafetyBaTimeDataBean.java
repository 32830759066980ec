/*
 * Carries a response made of a status code, a message and a list of per-month rows, each row
 * giving a month-name string and two whole-number counts. The setters store values and the getters
 * return them unchanged, and nothing here validates them, so callers must inspect code and msg
 * before relying on data.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyBaTimeDataBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called. getData returns this same list object rather than a copy, so a
     * caller that sorts or trims it changes the bean.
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
        private String monthName;
        /**
         * Primitive int, so an unset count reads 0; a row of zeros cannot be told apart from a row
         * whose counts were missing.
         */
        private int number;
        private int compensationNumber;

        public String getMonthName() {
            return monthName;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getCompensationNumber() {
            return compensationNumber;
        }

        public void setCompensationNumber(int compensationNumber) {
            this.compensationNumber = compensationNumber;
        }
    }
}
