/*
 * Response wrapper of a status code, a message and one details record, set and read through plain
 * accessors with no checks. The record's nine fields from projectName to contractNum share names
 * and types with those in CaseInfoBillBean.DataBean, so the two can be copied field by field. It
 * adds ownerId, which that record lacks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** Project, property and owner details of a community. */
public class CaseInfoDetailsBeam extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until filled, so callers check it before reading the details.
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

    /**
     * All ten fields are strings, so none defaults to 0; an unset field reads as null.
     */
    public static class DataBean {

        private String projectName;
        private String propertyName;
        private String propertyPhone;
        private String insuranceName;
        /**
         * The policy number is a string, so leading zeros and letters are kept as given.
         */
        private String policyNum;
        private String ownerName;
        private String ownerPhone;
        /**
         * Only the contract type's description is held, with no code beside it.
         */
        private String contractTypeDesc;
        private String contractNum;
        /**
         * The one field here with no match in CaseInfoBillBean.DataBean.
         */
        private String ownerId;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyPhone() {
            return propertyPhone;
        }

        public void setPropertyPhone(String propertyPhone) {
            this.propertyPhone = propertyPhone;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public void setPolicyNum(String policyNum) {
            this.policyNum = policyNum;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getContractTypeDesc() {
            return contractTypeDesc;
        }

        public void setContractTypeDesc(String contractTypeDesc) {
            this.contractTypeDesc = contractTypeDesc;
        }

        public String getContractNum() {
            return contractNum;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }
    }
}
