/*
 * Holds a status code, a message and a DataBean with an int user type, a token, a phone and a list
 * of enterprises, each holding only a name. Nothing here checks values, so token and phone are
 * null and userType is 0 until set.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Reply of login, registration, logout and password change. */
public class LoginBean extends BaseEntity {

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
         * An int; 0 is what an unset type reads as, so it cannot be told from a real type 0.
         */
        private int userType;
        private String token;
        private String phone;
        /**
         * Null until set and may be empty; iterating needs a null check.
         */
        private List<EnterpriseInfoBean> enterpriseInfo;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<EnterpriseInfoBean> getEnterpriseInfo() {
            return enterpriseInfo;
        }

        public void setEnterpriseInfo(List<EnterpriseInfoBean> enterpriseInfo) {
            this.enterpriseInfo = enterpriseInfo;
        }

        /**
         * Holds just a name, unlike the enterprise type of the same simple name in
         * InsuranceBillDetailsBean, which also has a credit code.
         */
        public static class EnterpriseInfoBean {

            private String enterpriseName;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }
        }
    }
}
