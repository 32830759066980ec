/*
 * Holds a reply made of an int code, a message string and one DataBean, whose fields cover a
 * reported case, a property survey stage and an insurance survey stage. Each stage has its own
 * list of file entries. Every member is a plain field behind a getter and setter pair. Nothing is
 * computed, validated or converted, so times stay as the strings they were set to. Reference
 * fields read as null, and code reads as 0, until their setters run.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Survey details of an owner-reported case.
public class ReportInsurSurveyCaseYzInfoBean extends BaseEntity {

    /**
     * Status of the reply. Because it is a primitive it reads 0 when never set, so a caller cannot
     * tell a missing code from a real zero.
     */
    private int code;
    private String msg;
    /**
     * Payload object. It stays null until setData is called, so anyone reading nested case fields
     * has to check it first or risk a NullPointerException.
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
     * Static, so it can be created without an enclosing ReportInsurSurveyCaseYzInfoBean. All of
     * its scalar fields are strings with no format or length checks.
     */
    public static class DataBean {

        private String insuranceArea;
        private String ownersName;
        private String ownersPhone;
        private String contractTypeDesc;
        private String contractNum;
        private String policyNumber;
        private String reportPoliceTypeDes;
        private String address;
        private String casDes;
        /**
         * The setter stores the caller's list reference and the getter returns that same
         * reference, so adding to or clearing the list through either side changes what the other
         * sees. An unset list is null, which is not the same as empty.
         */
        private List<ReportPolicyFileInfoBean> reportPolicyFileInfo;
        private String propertyProspectPersonName;
        /**
         * A plain string with no parsing, so ordering or comparing times has to be done by the
         * caller after converting the value.
         */
        private String propertyProspectTime;
        private String propertyProspectDes;
        /**
         * Same reference rules as reportPolicyFileInfo: the list is not copied, and it is null
         * until set.
         */
        private List<PropertyProspectFileInfoBean> propertyProspectFileInfo;
        private String insuranceProspectPerson;
        private String insuranceProspectTime;
        private String insuranceProspectDes;
        /**
         * Element type is InsuranceProspectFileInfoBean. Only that nested type fits here, even
         * though the other file-entry types have the same shape.
         */
        private List<InsuranceProspectFileInfoBean> insuranceProspectFileInfo;

        public String getInsuranceArea() {
            return insuranceArea;
        }

        public void setInsuranceArea(String insuranceArea) {
            this.insuranceArea = insuranceArea;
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

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getReportPoliceTypeDes() {
            return reportPoliceTypeDes;
        }

        public void setReportPoliceTypeDes(String reportPoliceTypeDes) {
            this.reportPoliceTypeDes = reportPoliceTypeDes;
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

        public String getInsuranceProspectPerson() {
            return insuranceProspectPerson;
        }

        public void setInsuranceProspectPerson(String insuranceProspectPerson) {
            this.insuranceProspectPerson = insuranceProspectPerson;
        }

        public String getInsuranceProspectTime() {
            return insuranceProspectTime;
        }

        public void setInsuranceProspectTime(String insuranceProspectTime) {
            this.insuranceProspectTime = insuranceProspectTime;
        }

        public String getInsuranceProspectDes() {
            return insuranceProspectDes;
        }

        public void setInsuranceProspectDes(String insuranceProspectDes) {
            this.insuranceProspectDes = insuranceProspectDes;
        }

        public List<InsuranceProspectFileInfoBean> getInsuranceProspectFileInfo() {
            return insuranceProspectFileInfo;
        }

        public void setInsuranceProspectFileInfo(List<InsuranceProspectFileInfoBean> insuranceProspectFileInfo) {
            this.insuranceProspectFileInfo = insuranceProspectFileInfo;
        }

        /**
         * The three file-entry classes each hold a single downloadPath, but they are distinct
         * types. A List of one cannot be assigned to a field typed for another without building
         * new objects.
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
         * Element type of propertyProspectFileInfo. It is separate from the
         * PropertyProspectFileInfoBean nested in other beans, so the two are not interchangeable.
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

        /**
         * Element type of insuranceProspectFileInfo. downloadPath is stored as given, with no
         * check on its form.
         */
        public static class InsuranceProspectFileInfoBean {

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
