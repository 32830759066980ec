/*
 * Carries one policy's details as code, msg and a data object holding applicant, assured party,
 * project, community and property names plus a list of insurer entries. Every data value is a
 * string except the insurer list, and each accessor stores or returns its field exactly as given,
 * with no formatting or checks. Each insurer entry holds only a name.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Policy details shown on the completion screen.
public class ProJgDetailsBean extends BaseEntity {

    /**
     * Reads 0 when unset, because the field is a primitive int.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it before calling any data getter.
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
         * The applicant fields and the assured fields below are kept separately: setting one
         * party's fields never fills the other's, even when both describe the same enterprise.
         */
        private String applicantAddress;
        private String applicantFullname;
        private String applicantCreditCode;
        private String assuredFullname;
        private String assuredCreditCode;
        private String projectName;
        private String projectAddress;
        /**
         * Held by reference and null when unset, so callers must test it before iterating; a
         * missing list and an empty list are different states here.
         */
        private List<InsurerPriceInfoBean> insurerPriceInfo;
        /**
         * communityAreaName with communityName, and propertyAreaName with propertyName, form two
         * area-and-name pairs, and each of the four fields is set on its own.
         */
        private String communityAreaName;
        private String communityName;
        private String propertyAreaName;
        private String propertyName;

        public String getApplicantAddress() {
            return applicantAddress;
        }

        public void setApplicantAddress(String applicantAddress) {
            this.applicantAddress = applicantAddress;
        }

        public String getApplicantFullname() {
            return applicantFullname;
        }

        public void setApplicantFullname(String applicantFullname) {
            this.applicantFullname = applicantFullname;
        }

        public String getApplicantCreditCode() {
            return applicantCreditCode;
        }

        public void setApplicantCreditCode(String applicantCreditCode) {
            this.applicantCreditCode = applicantCreditCode;
        }

        public String getAssuredFullname() {
            return assuredFullname;
        }

        public void setAssuredFullname(String assuredFullname) {
            this.assuredFullname = assuredFullname;
        }

        public String getAssuredCreditCode() {
            return assuredCreditCode;
        }

        public void setAssuredCreditCode(String assuredCreditCode) {
            this.assuredCreditCode = assuredCreditCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public List<InsurerPriceInfoBean> getInsurerPriceInfo() {
            return insurerPriceInfo;
        }

        public void setInsurerPriceInfo(List<InsurerPriceInfoBean> insurerPriceInfo) {
            this.insurerPriceInfo = insurerPriceInfo;
        }

        public String getCommunityAreaName() {
            return communityAreaName;
        }

        public void setCommunityAreaName(String communityAreaName) {
            this.communityAreaName = communityAreaName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getPropertyAreaName() {
            return propertyAreaName;
        }

        public void setPropertyAreaName(String propertyAreaName) {
            this.propertyAreaName = propertyAreaName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        /**
         * One insurer entry carrying only enterpriseName; this type keeps no other detail about
         * the insurer.
         */
        public static class InsurerPriceInfoBean {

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
