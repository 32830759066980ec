/*
 * Carries a response made of a status code, a message and a list of enterprises, each an id and a
 * name, both held as strings. The class only stores and returns what its setters receive.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyCompanyDataBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called. The getter returns the stored list object itself.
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
        /**
         * The id is a String, so ids must be matched with equals rather than ==. Unlike the int
         * ids elsewhere, it can also be null.
         */
        private String enterpriseId;
        private String enterpriseName;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }
    }
}
