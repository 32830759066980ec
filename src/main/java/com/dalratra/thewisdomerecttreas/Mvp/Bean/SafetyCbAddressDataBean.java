/*
 * Carries a response made of a status code, a message and a list of per-area rows, each row
 * holding an area name, an int count and three money-like amounts. The setters store values and
 * the getters return them as given, with no checks or conversion, so callers decide from code and
 * msg whether data is usable.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyCbAddressDataBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called. getData returns the stored list object itself, so any change a
     * caller makes to it is seen by every other reader of this bean.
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
        private String areaName;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int number;
        /**
         * premium, compensationLimit and engineeringCost are all kept as text, not numbers.
         * Totalling or comparing them means parsing each one first and handling null or
         * non-numeric strings; comparing the raw strings orders them by characters, so "9" sorts
         * after "10".
         */
        private String premium;
        private String compensationLimit;
        private String engineeringCost;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getCompensationLimit() {
            return compensationLimit;
        }

        public void setCompensationLimit(String compensationLimit) {
            this.compensationLimit = compensationLimit;
        }

        public String getEngineeringCost() {
            return engineeringCost;
        }

        public void setEngineeringCost(String engineeringCost) {
            this.engineeringCost = engineeringCost;
        }
    }
}
