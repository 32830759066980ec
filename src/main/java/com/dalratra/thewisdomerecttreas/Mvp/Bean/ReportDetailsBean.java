/*
 * Holds the details of one report as a plain data object. The outer layer carries an integer code,
 * a message and one DataBean payload. The payload holds the report's text fields, statuses and
 * times, plus a list of FileInfosBean entries for attached files. Every accessor only reads or
 * writes its own field, with no checks, conversion or derived values, so whatever is stored comes
 * back unchanged. Nested objects are held by reference, and fields that were never set keep their
 * Java defaults.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/**
 * The fields and accessors declared here are its own; none of them read or write anything
 * inherited from BaseEntity.
 */
public class ReportDetailsBean extends  BaseEntity{


    /**
     * A primitive int, so it reads 0 until set, and a 0 here cannot be told apart from a value
     * that was never filled in.
     */
    private int code;
    /**
     * Null until set; no default text is supplied.
     */
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getRemark() throws
     * NullPointerException on a bean whose payload was never filled; check for null first.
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
     * Returns the stored instance itself, not a copy, so setting fields on the result changes this
     * bean's payload too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier payload wholesale; nothing from the old DataBean is
     * merged or kept.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created and passed around without any enclosing
     * ReportDetailsBean instance.
     */
    public static class DataBean {

        /**
         * All times in this class are kept as String rather than parsed dates, so no format is
         * checked here, and a null or malformed value passes through untouched to whoever displays
         * or parses it.
         */
        private String commitTime;
        private String fileId;
        private String remark;
        /**
         * The only primitive field in the payload: it reads 0 when never set, while every other
         * field here reads null in that case.
         */
        private int lineStatus;
        /**
         * Stored separately from lineStatus and never computed from it, so the two can disagree if
         * they are filled inconsistently.
         */
        private String lineStatusDes;
        private String applicantAddress;
        private String applicantCreditCode;
        private String assuredFullname;
        private String assuredAddress;
        private String assuredCreditCode;
        private String projectStateDes;
        /**
         * Unlike lineStatus, this status is a String, so comparing it with a constant needs equals
         * rather than ==, and a null value must be handled before calling methods on it.
         */
        private String workStatus;
        /**
         * Like lineStatusDes, this is an independent field and is not refreshed when workStatus
         * changes.
         */
        private String workStatusDes;
        private String startTime;
        private String endTime;
        private String applicantName;
        private String applicantPhone;
        private String applicantTel;
        private String applicantPostcode;
        private String applicantTime;
        private String assuredName;
        private String assuredPhone;
        private String assuredTel;
        private String assuredPostcode;
        /**
         * Each work stage here has its own remark and time fields, and nothing orders or links
         * them, so a later stage's time is not checked against an earlier one.
         */
        private String tisRemark;
        private String tisTime;
        private String insuranceWorkDes;
        private String insuranceRemark;
        private String insuranceTime;
        private String constructUserName;
        private String constructRemark;
        private String constructTime;
        /**
         * programmes and programmesDes are two independent strings; setting one leaves the other
         * as it was.
         */
        private String programmes;
        private String programmesDes;
        /**
         * Both leadingCadre and implementationPerson sit beside their own ...Name fields, and no
         * accessor keeps a value and its name in step.
         */
        private String leadingCadre;
        private String implementationPerson;
        private String leadingCadreName;
        private String implementationPersonName;
        private String insuranceName;
        private String auditor;
        private String tisName;
        private String projectName;
        private String projectAddress;
        private String applicantFullname;
        /**
         * The only typed list in the payload. It is null until set, so loops over getFileInfos
         * need a null check, and an empty list is also possible.
         */
        private List<FileInfosBean> fileInfos;
        /**
         * These Object fields accept a value of any type, including null. A reader must test the
         * runtime type with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object constructFileId;
        private Object constructFileInfos;
        private Object constructUserId;
        private Object constructWorkDes;
        private Object insuranceFileId;
        private Object insuranceFileInfos;
        private Object tisFileId;
        private Object tisFileInfos;
        private Object tisWorkDes;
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

        public String getApplicantFullname() {
            return applicantFullname;
        }

        public void setApplicantFullname(String applicantFullname) {
            this.applicantFullname = applicantFullname;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public void setApplicantTime(String applicantTime) {
            this.applicantTime = applicantTime;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getTisName() {
            return tisName;
        }

        public void setTisName(String tisName) {
            this.tisName = tisName;
        }

        public String getProgrammes() {
            return programmes;
        }

        public void setProgrammes(String programmes) {
            this.programmes = programmes;
        }

        public String getProgrammesDes() {
            return programmesDes;
        }

        public void setProgrammesDes(String programmesDes) {
            this.programmesDes = programmesDes;
        }

        public String getLeadingCadre() {
            return leadingCadre;
        }

        public void setLeadingCadre(String leadingCadre) {
            this.leadingCadre = leadingCadre;
        }

        public String getImplementationPerson() {
            return implementationPerson;
        }

        public void setImplementationPerson(String implementationPerson) {
            this.implementationPerson = implementationPerson;
        }

        public String getLeadingCadreName() {
            return leadingCadreName;
        }

        public void setLeadingCadreName(String leadingCadreName) {
            this.leadingCadreName = leadingCadreName;
        }

        public String getImplementationPersonName() {
            return implementationPersonName;
        }

        public void setImplementationPersonName(String implementationPersonName) {
            this.implementationPersonName = implementationPersonName;
        }

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns 0 for a payload that never had this field set, so 0 must not be treated as a
         * real status without other evidence.
         */
        public int getLineStatus() {
            return lineStatus;
        }

        public void setLineStatus(int lineStatus) {
            this.lineStatus = lineStatus;
        }

        public String getLineStatusDes() {
            return lineStatusDes;
        }

        public void setLineStatusDes(String lineStatusDes) {
            this.lineStatusDes = lineStatusDes;
        }

        public String getApplicantAddress() {
            return applicantAddress;
        }

        public void setApplicantAddress(String applicantAddress) {
            this.applicantAddress = applicantAddress;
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

        public String getAssuredAddress() {
            return assuredAddress;
        }

        public void setAssuredAddress(String assuredAddress) {
            this.assuredAddress = assuredAddress;
        }

        public String getAssuredCreditCode() {
            return assuredCreditCode;
        }

        public void setAssuredCreditCode(String assuredCreditCode) {
            this.assuredCreditCode = assuredCreditCode;
        }

        public String getProjectStateDes() {
            return projectStateDes;
        }

        public void setProjectStateDes(String projectStateDes) {
            this.projectStateDes = projectStateDes;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getWorkStatusDes() {
            return workStatusDes;
        }

        public void setWorkStatusDes(String workStatusDes) {
            this.workStatusDes = workStatusDes;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getApplicantPostcode() {
            return applicantPostcode;
        }

        public void setApplicantPostcode(String applicantPostcode) {
            this.applicantPostcode = applicantPostcode;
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

        public String getAssuredPostcode() {
            return assuredPostcode;
        }

        public void setAssuredPostcode(String assuredPostcode) {
            this.assuredPostcode = assuredPostcode;
        }

        /**
         * Returns Object, while the insurance stage's matching getInsuranceWorkDes returns String,
         * so code handling both stages cannot treat them alike without a cast or conversion.
         */
        public Object getTisWorkDes() {
            return tisWorkDes;
        }

        public void setTisWorkDes(Object tisWorkDes) {
            this.tisWorkDes = tisWorkDes;
        }

        public String getTisRemark() {
            return tisRemark;
        }

        public void setTisRemark(String tisRemark) {
            this.tisRemark = tisRemark;
        }

        /**
         * Returns Object, unlike the String getFileId of the payload itself, so callers must check
         * its type before use.
         */
        public Object getTisFileId() {
            return tisFileId;
        }

        public void setTisFileId(Object tisFileId) {
            this.tisFileId = tisFileId;
        }

        public String getTisTime() {
            return tisTime;
        }

        public void setTisTime(String tisTime) {
            this.tisTime = tisTime;
        }

        /**
         * Whatever object was stored is returned as is; nothing here turns it into a list of
         * FileInfosBean the way fileInfos is typed.
         */
        public Object getTisFileInfos() {
            return tisFileInfos;
        }

        public void setTisFileInfos(Object tisFileInfos) {
            this.tisFileInfos = tisFileInfos;
        }

        public String getInsuranceWorkDes() {
            return insuranceWorkDes;
        }

        public void setInsuranceWorkDes(String insuranceWorkDes) {
            this.insuranceWorkDes = insuranceWorkDes;
        }

        public String getInsuranceRemark() {
            return insuranceRemark;
        }

        public void setInsuranceRemark(String insuranceRemark) {
            this.insuranceRemark = insuranceRemark;
        }

        public Object getInsuranceFileId() {
            return insuranceFileId;
        }

        public void setInsuranceFileId(Object insuranceFileId) {
            this.insuranceFileId = insuranceFileId;
        }

        public Object getInsuranceFileInfos() {
            return insuranceFileInfos;
        }

        public void setInsuranceFileInfos(Object insuranceFileInfos) {
            this.insuranceFileInfos = insuranceFileInfos;
        }

        public String getInsuranceTime() {
            return insuranceTime;
        }

        public void setInsuranceTime(String insuranceTime) {
            this.insuranceTime = insuranceTime;
        }

        /**
         * The user id is an Object, while constructUserName beside it is a String, and the two are
         * not cross-checked.
         */
        public Object getConstructUserId() {
            return constructUserId;
        }

        public void setConstructUserId(Object constructUserId) {
            this.constructUserId = constructUserId;
        }

        public String getConstructUserName() {
            return constructUserName;
        }

        public void setConstructUserName(String constructUserName) {
            this.constructUserName = constructUserName;
        }

        public Object getConstructWorkDes() {
            return constructWorkDes;
        }

        public void setConstructWorkDes(Object constructWorkDes) {
            this.constructWorkDes = constructWorkDes;
        }

        public String getConstructRemark() {
            return constructRemark;
        }

        public void setConstructRemark(String constructRemark) {
            this.constructRemark = constructRemark;
        }

        public Object getConstructFileId() {
            return constructFileId;
        }

        public void setConstructFileId(Object constructFileId) {
            this.constructFileId = constructFileId;
        }

        public Object getConstructFileInfos() {
            return constructFileInfos;
        }

        public void setConstructFileInfos(Object constructFileInfos) {
            this.constructFileInfos = constructFileInfos;
        }

        public String getConstructTime() {
            return constructTime;
        }

        public void setConstructTime(String constructTime) {
            this.constructTime = constructTime;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this payload directly.
         */
        public List<FileInfosBean> getFileInfos() {
            return fileInfos;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes the caller
         * makes to that list show up here as well.
         */
        public void setFileInfos(List<FileInfosBean> fileInfos) {
            this.fileInfos = fileInfos;
        }

        /**
         * Describes one attached file. Like its parent, it only stores values, so nothing here
         * rejects a null, repeated or incomplete entry placed in fileInfos.
         */
        public static class FileInfosBean {

            /**
             * Separate from DataBean's own fileId field; nothing links an entry's fileId to the
             * payload's fileId.
             */
            private String fileId;
            private String fileName;
            private String localPath;
            /**
             * Size is text, not a number, so arithmetic needs parsing first, and sorting the raw
             * strings gives lexical order, for example "10" before "9".
             */
            private String size;
            /**
             * mime and mimesize are Object and may hold any type or null, so check the type before
             * casting.
             */
            private Object mime;
            private Object mimesize;
            private String createTime;
            /**
             * localPath and downloadPath are independent strings; neither is derived from the
             * other or from fileName.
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

            public String getLocalPath() {
                return localPath;
            }

            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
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
