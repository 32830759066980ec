/*
 * Models a result made of an int code, a String message and a DataBean payload. The payload
 * gathers the fields of one case: owner and policy details, three stages of description, person,
 * phone and time fields each paired with a file id string, and four lists of file records. Every
 * type here only stores values; each getter returns its field as it stands and each setter
 * overwrites it, with no checks, copying or derived values. The four nested file record classes
 * declare the same eight fields and accessors, so a change to one shape has to be repeated in each
 * of them.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/**
 * Top-level holder; whatever it takes from BaseEntity is not declared here, and it adds only code,
 * msg and data with plain accessors.
 */
public class ReportInsurConfirmLossYzInfoBean extends BaseEntity {

    /**
     * Defaults to 0 until set, so an object that was never filled reads as code 0; callers cannot
     * tell that apart from an explicit 0 by this field alone.
     */
    private int code;
    /**
     * Null until set; no default message is supplied.
     */
    private String msg;
    /**
     * Null until set, so a caller that reads nested fields through getData() must check for null
     * first or it will throw NullPointerException.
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

    /**
     * Returns the stored DataBean reference, not a copy, so setters called on it change the
     * payload this object holds.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one case; every field starts as null except reportPoliceType, which starts as
     * 0, and no field is filled from another.
     */
    public static class DataBean {

        private String insuranceArea;
        private String ownersName;
        private String ownersPhone;
        private String policyNumber;
        /**
         * Stored as an int while reportPoliceTypeDes holds its text separately; nothing in this
         * class keeps the two in step, so setting one leaves the other unchanged.
         */
        private int reportPoliceType;
        private String reportPoliceTypeDes;
        private String casDes;
        /**
         * A single id string kept beside the reportPolicyFileInfo list; the bean derives neither
         * from the other, so both are set and read independently. The same pairing holds for the
         * property, insurance and loss assessment file id fields and their lists.
         */
        private String reportPolicyFileId;
        private String propertyProspectPersonName;
        private String propertyProspectPersonPhone;
        /**
         * Times are plain strings here and in the other stage blocks, so no parsing or format
         * check happens in this class; ordering or comparing them needs the caller to parse first.
         */
        private String propertyProspectTime;
        private String propertyProspectDes;
        private String propertyProspectFileId;
        /**
         * The insurance stage names its person field insuranceProspectPerson, while the property
         * stage uses propertyProspectPersonName; accessors follow each field name exactly, so code
         * copying values between stages must use the differing names.
         */
        private String insuranceProspectPerson;
        private String insuranceProspectPersonPhone;
        private String insuranceProspectTime;
        private String insuranceProspectDes;
        private String insuranceProspectFileId;
        private String insuranceLossAssessmentPerson;
        /**
         * The amount is a String, not a number, so any arithmetic or comparison on it needs the
         * caller to parse it and to handle null or text that does not parse.
         */
        private String insuranceLossAssessmentMoney;
        private String insuranceLossAssessmentTime;
        private String insuranceLossAssessmentDes;
        private String insuranceLossAssessmentFileId;
        /**
         * Each of the four lists is null until set and may also be set to an empty list; callers
         * iterating them have to guard against both cases.
         */
        private List<ReportPolicyFileInfoBean> reportPolicyFileInfo;
        private List<PropertyProspectFileInfoBean> propertyProspectFileInfo;
        private List<InsuranceProspectFileInfoBean> insuranceProspectFileInfo;
        private List<InsuranceLossAssessmentFileInfoBean> insuranceLossAssessmentFileInfo;
        /**
         * Declared last, but its accessors sit between reportPoliceTypeDes and casDes; member
         * order has no effect on behaviour.
         */
        private String address;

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

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        /**
         * Returns 0 when the type was never set, the same value as an explicit 0.
         */
        public int getReportPoliceType() {
            return reportPoliceType;
        }

        public void setReportPoliceType(int reportPoliceType) {
            this.reportPoliceType = reportPoliceType;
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

        /**
         * Returns the id string as stored, which may be null even when the matching file list
         * holds entries, since the two are set separately.
         */
        public String getReportPolicyFileId() {
            return reportPolicyFileId;
        }

        public void setReportPolicyFileId(String reportPolicyFileId) {
            this.reportPolicyFileId = reportPolicyFileId;
        }

        public String getPropertyProspectPersonName() {
            return propertyProspectPersonName;
        }

        public void setPropertyProspectPersonName(String propertyProspectPersonName) {
            this.propertyProspectPersonName = propertyProspectPersonName;
        }

        public String getPropertyProspectPersonPhone() {
            return propertyProspectPersonPhone;
        }

        public void setPropertyProspectPersonPhone(String propertyProspectPersonPhone) {
            this.propertyProspectPersonPhone = propertyProspectPersonPhone;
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

        public String getPropertyProspectFileId() {
            return propertyProspectFileId;
        }

        public void setPropertyProspectFileId(String propertyProspectFileId) {
            this.propertyProspectFileId = propertyProspectFileId;
        }

        public String getInsuranceProspectPerson() {
            return insuranceProspectPerson;
        }

        public void setInsuranceProspectPerson(String insuranceProspectPerson) {
            this.insuranceProspectPerson = insuranceProspectPerson;
        }

        public String getInsuranceProspectPersonPhone() {
            return insuranceProspectPersonPhone;
        }

        public void setInsuranceProspectPersonPhone(String insuranceProspectPersonPhone) {
            this.insuranceProspectPersonPhone = insuranceProspectPersonPhone;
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

        public String getInsuranceProspectFileId() {
            return insuranceProspectFileId;
        }

        public void setInsuranceProspectFileId(String insuranceProspectFileId) {
            this.insuranceProspectFileId = insuranceProspectFileId;
        }

        public String getInsuranceLossAssessmentPerson() {
            return insuranceLossAssessmentPerson;
        }

        public void setInsuranceLossAssessmentPerson(String insuranceLossAssessmentPerson) {
            this.insuranceLossAssessmentPerson = insuranceLossAssessmentPerson;
        }

        /**
         * Returns the raw text, possibly null; no formatting or currency handling happens here.
         */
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

        public String getInsuranceLossAssessmentFileId() {
            return insuranceLossAssessmentFileId;
        }

        public void setInsuranceLossAssessmentFileId(String insuranceLossAssessmentFileId) {
            this.insuranceLossAssessmentFileId = insuranceLossAssessmentFileId;
        }

        /**
         * Returns the stored list reference, not a copy, so any change made through it is seen by
         * later calls to this getter.
         */
        public List<ReportPolicyFileInfoBean> getReportPolicyFileInfo() {
            return reportPolicyFileInfo;
        }

        /**
         * Keeps the passed reference as is; later changes the caller makes to that list show
         * through this bean, and passing null clears it.
         */
        public void setReportPolicyFileInfo(List<ReportPolicyFileInfoBean> reportPolicyFileInfo) {
            this.reportPolicyFileInfo = reportPolicyFileInfo;
        }

        public List<PropertyProspectFileInfoBean> getPropertyProspectFileInfo() {
            return propertyProspectFileInfo;
        }

        public void setPropertyProspectFileInfo(List<PropertyProspectFileInfoBean> propertyProspectFileInfo) {
            this.propertyProspectFileInfo = propertyProspectFileInfo;
        }

        public List<InsuranceProspectFileInfoBean> getInsuranceProspectFileInfo() {
            return insuranceProspectFileInfo;
        }

        public void setInsuranceProspectFileInfo(List<InsuranceProspectFileInfoBean> insuranceProspectFileInfo) {
            this.insuranceProspectFileInfo = insuranceProspectFileInfo;
        }

        public List<InsuranceLossAssessmentFileInfoBean> getInsuranceLossAssessmentFileInfo() {
            return insuranceLossAssessmentFileInfo;
        }

        public void setInsuranceLossAssessmentFileInfo(List<InsuranceLossAssessmentFileInfoBean> insuranceLossAssessmentFileInfo) {
            this.insuranceLossAssessmentFileInfo = insuranceLossAssessmentFileInfo;
        }

        /**
         * One file record of the report stage; fileId, fileName, createTime and downloadPath are
         * strings, while localPath, size, mime and mimesize are typed Object.
         */
        public static class ReportPolicyFileInfoBean {

            private String fileId;
            private String fileName;
            /**
             * Typed Object, so these four fields accept any value and callers must check the
             * runtime type before casting, or a ClassCastException follows.
             */
            private Object localPath;
            private Object size;
            private Object mime;
            private Object mimesize;
            private String createTime;
            /**
             * The two path fields are independent; nothing here fills downloadPath from localPath
             * or the other way round.
             */
            private String downloadPath;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public Object getLocalPath() {
                return localPath;
            }

            public void setLocalPath(Object localPath) {
                this.localPath = localPath;
            }

            /**
             * Returns whatever object was stored; a caller that needs a number must check whether
             * it is a Number or a String before converting.
             */
            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getMime() {
                return mime;
            }

            public void setMime(Object mime) {
                this.mime = mime;
            }

            public Object getMimesize() {
                return mimesize;
            }

            public void setMimesize(Object mimesize) {
                this.mimesize = mimesize;
            }

            /**
             * Returns the time text exactly as set, with no parsing; null if never set.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }

        /**
         * Same eight fields and accessors as ReportPolicyFileInfoBean, but a separate type, so a
         * record from one list cannot be added to another list without copying it field by field.
         */
        public static class PropertyProspectFileInfoBean {

            private String fileId;
            private String fileName;
            private Object localPath;
            private Object size;
            private Object mime;
            private Object mimesize;
            private String createTime;
            private String downloadPath;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public Object getLocalPath() {
                return localPath;
            }

            public void setLocalPath(Object localPath) {
                this.localPath = localPath;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getMime() {
                return mime;
            }

            public void setMime(Object mime) {
                this.mime = mime;
            }

            public Object getMimesize() {
                return mimesize;
            }

            public void setMimesize(Object mimesize) {
                this.mimesize = mimesize;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }

        /**
         * Third copy of the same record shape, used for the insuranceProspectFileInfo list; an
         * edit to the field set must be repeated here.
         */
        public static class InsuranceProspectFileInfoBean {

            private String fileId;
            private String fileName;
            private Object localPath;
            private Object size;
            private Object mime;
            private Object mimesize;
            private String createTime;
            private String downloadPath;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public Object getLocalPath() {
                return localPath;
            }

            public void setLocalPath(Object localPath) {
                this.localPath = localPath;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getMime() {
                return mime;
            }

            public void setMime(Object mime) {
                this.mime = mime;
            }

            public Object getMimesize() {
                return mimesize;
            }

            public void setMimesize(Object mimesize) {
                this.mimesize = mimesize;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }

        /**
         * Fourth copy of the record shape, for the loss assessment list; it shares no supertype
         * with the other three, so code handling all four lists needs a branch or a separate
         * method for each type.
         */
        public static class InsuranceLossAssessmentFileInfoBean {

            private String fileId;
            private String fileName;
            private Object localPath;
            private Object size;
            private Object mime;
            private Object mimesize;
            private String createTime;
            private String downloadPath;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public Object getLocalPath() {
                return localPath;
            }

            public void setLocalPath(Object localPath) {
                this.localPath = localPath;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getMime() {
                return mime;
            }

            public void setMime(Object mime) {
                this.mime = mime;
            }

            public Object getMimesize() {
                return mimesize;
            }

            public void setMimesize(Object mimesize) {
                this.mimesize = mimesize;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }
    }
}
