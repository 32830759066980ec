/*
 * Holds a status code, a message and a list of rows, each row pairing a month name with an
 * estimated loss and a settled amount, all read and written through plain getters and setters with
 * no checks or conversion.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyLpTimeDataBean extends BaseEntity {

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

    /**
     * Returns the stored list itself, so changes made through it show in this object; null unless
     * set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String monthName;
        /**
         * Amounts are kept as text, so any sum or comparison needs the caller to parse them first.
         */
        private String estimatedLoss;
        private String amountSettled;

        public String getMonthName() {
            return monthName;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }

        public String getEstimatedLoss() {
            return estimatedLoss;
        }

        public void setEstimatedLoss(String estimatedLoss) {
            this.estimatedLoss = estimatedLoss;
        }

        public String getAmountSettled() {
            return amountSettled;
        }

        public void setAmountSettled(String amountSettled) {
            this.amountSettled = amountSettled;
        }
    }
}
