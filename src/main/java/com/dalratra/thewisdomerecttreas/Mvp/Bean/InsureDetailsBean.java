/*
 * Holds a policy detail reply: a status code, a message and a DataBean with six applicant fields,
 * six assured fields, project name, state text and address, and one nested IdiInsuranceTisBean.
 * The DataBean repeats most fields of InsuranceBillDetailsBean.DataBean but is its own type, so
 * code written for one cannot take the other. The nested bean uses underscore names where the rest
 * uses camelCase, and its accessors follow them, as getEnterprise_name and getTrue_name.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Policy details; also the reply of the policy update, where only code and msg are read.
public class InsureDetailsBean extends BaseEntity {

    /**
     * An int, so when the reply carries no code it reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null unless set; any read of the details must check it first.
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
         * Applicant fields come first here, while InsuranceBillDetailsBean starts with
         * projectAddress; field order has no effect on the getters.
         */
        private String applicantAddress;
        private String applicantFullname;
        private String applicantCreditCode;
        private String applicantName;
        private String applicantPhone;
        private String applicantTel;
        /**
         * The assured group mirrors the six applicant fields name for name; setting one group
         * leaves the other untouched.
         */
        private String assuredFullname;
        private String assuredCreditCode;
        private String assuredAddress;
        private String assuredName;
        private String assuredPhone;
        private String assuredTel;
        private String projectName;
        /**
         * State is descriptive text, not a code; nothing here maps it to a number.
         */
        private String projectStateDes;
        private String projectAddress;
        /**
         * A single nested object, null until set; its getters need that null check first.
         */
        private IdiInsuranceTisBean idiInsuranceTis;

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

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getApplicantPhone() {
            return applicantPhone;
        }

        public void setApplicantPhone(String applicantPhone) {
            this.applicantPhone = applicantPhone;
        }

        public String getApplicantTel() {
            return applicantTel;
        }

        public void setApplicantTel(String applicantTel) {
            this.applicantTel = applicantTel;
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

        public String getAssuredAddress() {
            return assuredAddress;
        }

        public void setAssuredAddress(String assuredAddress) {
            this.assuredAddress = assuredAddress;
        }

        public String getAssuredName() {
            return assuredName;
        }

        public void setAssuredName(String assuredName) {
            this.assuredName = assuredName;
        }

        public String getAssuredPhone() {
            return assuredPhone;
        }

        public void setAssuredPhone(String assuredPhone) {
            this.assuredPhone = assuredPhone;
        }

        public String getAssuredTel() {
            return assuredTel;
        }

        public void setAssuredTel(String assuredTel) {
            this.assuredTel = assuredTel;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectStateDes() {
            return projectStateDes;
        }

        public void setProjectStateDes(String projectStateDes) {
            this.projectStateDes = projectStateDes;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public IdiInsuranceTisBean getIdiInsuranceTis() {
            return idiInsuranceTis;
        }

        public void setIdiInsuranceTis(IdiInsuranceTisBean idiInsuranceTis) {
            this.idiInsuranceTis = idiInsuranceTis;
        }

        /**
         * Carries five text fields whose names use underscores; the getter and setter names follow
         * the field names, so a rename of a field should keep its accessors in step.
         */
        public static class IdiInsuranceTisBean {

            private String enterprise_name;
            private String true_name;
            /**
             * A single tel field, unlike the outer groups that keep phone and tel apart.
             */
            private String tel;
            private String address;
            private String qualified;

            /**
             * A plain read like the other getters; an unset value returns null.
             */
            public String getAddress() {
                return address;
            }

            public String getQualified() {
                return qualified;
            }

            /**
             * Returns the stored value as is; an unset name reads as null, not as an empty string.
             */
            public String getEnterprise_name() {
                return enterprise_name;
            }

            public void setEnterprise_name(String enterprise_name) {
                this.enterprise_name = enterprise_name;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
