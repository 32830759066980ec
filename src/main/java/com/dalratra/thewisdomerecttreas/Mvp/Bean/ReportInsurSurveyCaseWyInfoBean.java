/*
 * Holds one case's details as code, msg and a data object that groups three stages: the report,
 * the insurer's survey and the insurer's loss assessment. Each stage has its own person, time and
 * description strings where present, plus its own list of attachments. The three attachment types
 * are separate classes with the same single downloadPath field, so a list of one type cannot be
 * passed to a setter that expects another, even though the entries look alike. Every accessor
 * stores or returns values as given, with no parsing or checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Survey and loss details of a property-reported case.
public class ReportInsurSurveyCaseWyInfoBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until set; every case field below is reached through it.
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
         * Report-stage fields: area, property name and phone, policy number, type description,
         * address and case description, all strings with no format checks.
         */
        private String insuranceArea;
        private String propertyName;
        /**
         * The phone is kept as a string, so leading zeros and separators survive exactly as set.
         */
        private String propertyPhone;
        private String policyNumber;
        private String reportPoliceTypeDes;
        private String address;
        private String casDes;
        /**
         * Files attached to the report; the list is held by reference and is null when unset,
         * which differs from an empty list.
         */
        private List<ReportPolicyFileInfoBean> reportPolicyFileInfo;
        /**
         * Survey-stage fields: person, time and description as strings, each set independently, so
         * a survey can be only partly filled.
         */
        private String insuranceProspectPerson;
        private String insuranceProspectTime;
        private String insuranceProspectDes;
        /**
         * Survey attachments, typed separately from the report attachments even though both carry
         * only a downloadPath.
         */
        private List<InsuranceProspectFileInfoBean> insuranceProspectFileInfo;
        /**
         * Loss-assessment stage: person, amount, time and description.
         */
        private String insuranceLossAssessmentPerson;
        /**
         * The amount is a string, not a number: it is returned exactly as set, so any sum or
         * comparison needs parsing first, and a blank or non-numeric value passes through
         * unchanged.
         */
        private String insuranceLossAssessmentMoney;
        private String insuranceLossAssessmentTime;
        private String insuranceLossAssessmentDes;
        /**
         * Loss-assessment attachments, held by reference like the other two lists.
         */
        private List<InsuranceLossAssessmentFileInfoBean> insuranceLossAssessmentFileInfo;

        public String getInsuranceArea() {
            return insuranceArea;
        }

        public void setInsuranceArea(String insuranceArea) {
            this.insuranceArea = insuranceArea;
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

        public String getInsuranceLossAssessmentPerson() {
            return insuranceLossAssessmentPerson;
        }

        public void setInsuranceLossAssessmentPerson(String insuranceLossAssessmentPerson) {
            this.insuranceLossAssessmentPerson = insuranceLossAssessmentPerson;
        }

        public String getInsuranceLossAssessmentMoney() {
            return insuranceLossAssessmentMoney;
        }

        public void setInsuranceLossAssessmentMoney(String insuranceLossAssessmentMoney) {
            this.insuranceLossAssessmentMoney = insuranceLossAssessmentMoney;
        }

        public String getInsuranceLossAssessmentTime() {
            return insuranceLossAssessmentTime;
        }

        public void setInsuranceLossAssessmentTime(String insuranceLossAssessmentTime) {
            this.insuranceLossAssessmentTime = insuranceLossAssessmentTime;
        }

        public String getInsuranceLossAssessmentDes() {
            return insuranceLossAssessmentDes;
        }

        public void setInsuranceLossAssessmentDes(String insuranceLossAssessmentDes) {
            this.insuranceLossAssessmentDes = insuranceLossAssessmentDes;
        }

        public List<InsuranceLossAssessmentFileInfoBean> getInsuranceLossAssessmentFileInfo() {
            return insuranceLossAssessmentFileInfo;
        }

        public void setInsuranceLossAssessmentFileInfo(List<InsuranceLossAssessmentFileInfoBean> insuranceLossAssessmentFileInfo) {
            this.insuranceLossAssessmentFileInfo = insuranceLossAssessmentFileInfo;
        }

        /**
         * A report attachment entry holding only a download path; unlike the plan attachment type,
         * it keeps no file name or id.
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
         * A survey attachment entry with the same single field as the report entry but a distinct
         * type.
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

        /**
         * A loss-assessment attachment entry, again a distinct type with only a download path.
         */
        public static class InsuranceLossAssessmentFileInfoBean {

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
