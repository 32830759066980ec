/*
 * Wraps a status code, a message and a DataBean with report, owner, contract, insurer, approval
 * and property survey fields, plus two lists of download-path entries. Every value is a string or
 * a list, kept exactly as set, because each getter returns the field and each setter overwrites
 * it. Nothing validates, formats or copies these values. An unset data reads as null, so callers
 * reaching nested fields need a null check.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Property survey details; also the reply of the property survey commit.
public class ReportWySurveyInfoBean extends BaseEntity {

    /**
     * Primitive status that reads 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Payload, null until setData runs. Every detail field is read through it.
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
     * Static nested type, so it can be built without an outer ReportWySurveyInfoBean. Compared
     * with the insurer info bean's payload it adds contractNum, insuranceName and four approval
     * fields, but has no insurance approval fields.
     */
    public static class DataBean {

        private String reportNo;
        private String policyNumber;
        private String ownersName;
        private String ownersPhone;
        private String contractTypeDesc;
        private String contractNum;
        private String insuranceName;
        private String reportPolicyTime;
        private String address;
        private String casDes;
        /**
         * The four approval fields are independent strings. Nothing requires them to be filled
         * together.
         */
        private String approvalName;
        /**
         * Approval time stays a string, with no parsing or ordering applied.
         */
        private String approvalTime;
        private String approvalPhone;
        private String approvalOpinion;
        /**
         * The list reference is stored and returned as is, so callers share one mutable list. It
         * is null rather than empty when never set.
         */
        private List<ReportPolicyFileInfoBean> reportPolicyFileInfo;
        private String propertyProspectPersonName;
        private String propertyProspectTime;
        private String propertyProspectDes;
        /**
         * Same sharing and null rules as reportPolicyFileInfo. Only this bean's
         * PropertyProspectFileInfoBean fits here.
         */
        private List<PropertyProspectFileInfoBean> propertyProspectFileInfo;

        public String getReportNo() {
            return reportNo;
        }

        public void setReportNo(String reportNo) {
            this.reportNo = reportNo;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getOwnersName() {
            return ownersName;
        }

        public void setOwnersName(String ownersName) {
            this.ownersName = ownersName;
        }

        public String getOwnersPhone() {
            return ownersPhone;
        }

        public void setOwnersPhone(String ownersPhone) {
            this.ownersPhone = ownersPhone;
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

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getReportPolicyTime() {
            return reportPolicyTime;
        }

        public void setReportPolicyTime(String reportPolicyTime) {
            this.reportPolicyTime = reportPolicyTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCasDes() {
            return casDes;
        }

        public void setCasDes(String casDes) {
            this.casDes = casDes;
        }

        public String getApprovalName() {
            return approvalName;
        }

        public void setApprovalName(String approvalName) {
            this.approvalName = approvalName;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getApprovalPhone() {
            return approvalPhone;
        }

        public void setApprovalPhone(String approvalPhone) {
            this.approvalPhone = approvalPhone;
        }

        public String getApprovalOpinion() {
            return approvalOpinion;
        }

        public void setApprovalOpinion(String approvalOpinion) {
            this.approvalOpinion = approvalOpinion;
        }

        public List<ReportPolicyFileInfoBean> getReportPolicyFileInfo() {
            return reportPolicyFileInfo;
        }

        public void setReportPolicyFileInfo(List<ReportPolicyFileInfoBean> reportPolicyFileInfo) {
            this.reportPolicyFileInfo = reportPolicyFileInfo;
        }

        public String getPropertyProspectPersonName() {
            return propertyProspectPersonName;
        }

        public void setPropertyProspectPersonName(String propertyProspectPersonName) {
            this.propertyProspectPersonName = propertyProspectPersonName;
        }

        public String getPropertyProspectTime() {
            return propertyProspectTime;
        }

        public void setPropertyProspectTime(String propertyProspectTime) {
            this.propertyProspectTime = propertyProspectTime;
        }

        public String getPropertyProspectDes() {
            return propertyProspectDes;
        }

        public void setPropertyProspectDes(String propertyProspectDes) {
            this.propertyProspectDes = propertyProspectDes;
        }

        public List<PropertyProspectFileInfoBean> getPropertyProspectFileInfo() {
            return propertyProspectFileInfo;
        }

        public void setPropertyProspectFileInfo(List<PropertyProspectFileInfoBean> propertyProspectFileInfo) {
            this.propertyProspectFileInfo = propertyProspectFileInfo;
        }

        /**
         * A single downloadPath field. Being a distinct nested type, it cannot be placed in the
         * same-named lists of other beans without conversion.
         */
        public static class ReportPolicyFileInfoBean {

            private String downloadPath;

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }

        /**
         * Element type of propertyProspectFileInfo. downloadPath is stored unchanged, with no
         * check on its form.
         */
        public static class PropertyProspectFileInfoBean {

            private String downloadPath;

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }
    }
}
