/*
 * Carries a response made of a status code, a message and one result object holding two computed
 * amounts. Nothing here computes or checks them; the class only stores and returns what its
 * setters receive.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class SafetyInsurCalculationDataBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * A single object, not a list. It stays null until setData is called, so callers must
     * null-check it before reading the amounts.
     */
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
         * Boxed Float, so a missing premium or compensationLimit is null. Assigning either one
         * straight to a primitive float then throws NullPointerException.
         */
        private Float premium;
        private Float compensationLimit;

        public Float getPremium() {
            return premium;
        }

        public void setPremium(Float premium) {
            this.premium = premium;
        }

        public Float getCompensationLimit() {
            return compensationLimit;
        }

        public void setCompensationLimit(Float compensationLimit) {
            this.compensationLimit = compensationLimit;
        }
    }
}
