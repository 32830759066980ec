/*
 * Mirrors a response envelope made of an integer code, a message and one DataBean payload.
 * DataBean holds the report's text fields, one integer type and two lists of file records, one of
 * InsuranceLossAssessmentFileInfoBean and one of ClaimantFileInfoBean. Only the outer class
 * extends BaseEntity, so its toString renders the whole tree as JSON, nested beans and lists
 * included, while toString on a DataBean or file record alone gives Object's default. Every
 * accessor stores or returns the value or reference as is; nothing is parsed, validated or copied.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/**
 * 获取理赔报案详情接口
 */

public class ReportClaimsInfoBean extends BaseEntity {

    /**
     * Primitive, so until setCode is called it stays 0, and a caller cannot tell an unset code
     * from a code of 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData callers must check it before reading report fields.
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
     * The payload. Field names double as JSON keys in the inherited toString, so renaming a field,
     * for example claimantDes, changes the key printed for it.
     */
    public static class DataBean {

        private String projectName;
        /**
         * The only numeric field in the payload; when unset it prints as 0 inside the outer
         * toString.
         */
        private int reportPolicyType;
        /**
         * Kept as text, not a number, so arithmetic needs an explicit parse by the caller, and an
         * unset value prints as null rather than 0.
         */
        private String insuranceLossAssessmentMoney;
        /**
         * Time values are held as strings, with no format enforced here.
         */
        private String insuranceLossAssessmentTime;
        private String claimantDes;
        /**
         * A single id string alongside the claimantFileInfo list; the two are set separately, so
         * nothing here keeps them consistent.
         */
        private String claimantFileId;
        /**
         * Same pairing as claimantFileId: this id and insuranceLossAssessmentFileInfo are
         * independent fields.
         */
        private String insuranceLossAssessmentFileId;
        private String claimantTime;
        private String insuranceLossAssessmentDes;
        private String reportPolicyPersonPhone;
        private String reportNo;
        private String claimantPerson;
        private String insuranceLossAssessmentPerson;
        private String reportPolicyPerson;
        private String policyNumber;
        /**
         * Both lists are stored by reference, so a list passed to a setter and later changed by
         * the caller shows the change through the getter too.
         */
        private List<InsuranceLossAssessmentFileInfoBean> insuranceLossAssessmentFileInfo;
        private List<ClaimantFileInfoBean> claimantFileInfo;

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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getReportPolicyPerson() {
            return reportPolicyPerson;
        }

        public void setReportPolicyPerson(String reportPolicyPerson) {
            this.reportPolicyPerson = reportPolicyPerson;
        }

        public String getReportPolicyPersonPhone() {
            return reportPolicyPersonPhone;
        }

        public void setReportPolicyPersonPhone(String reportPolicyPersonPhone) {
            this.reportPolicyPersonPhone = reportPolicyPersonPhone;
        }

        public int getReportPolicyType() {
            return reportPolicyType;
        }

        public void setReportPolicyType(int reportPolicyType) {
            this.reportPolicyType = reportPolicyType;
        }

        public String getInsuranceLossAssessmentMoney() {
            return insuranceLossAssessmentMoney;
        }

        public void setInsuranceLossAssessmentMoney(String insuranceLossAssessmentMoney) {
            this.insuranceLossAssessmentMoney = insuranceLossAssessmentMoney;
        }

        public String getInsuranceLossAssessmentPerson() {
            return insuranceLossAssessmentPerson;
        }

        public void setInsuranceLossAssessmentPerson(String insuranceLossAssessmentPerson) {
            this.insuranceLossAssessmentPerson = insuranceLossAssessmentPerson;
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

        public String getClaimantPerson() {
            return claimantPerson;
        }

        public void setClaimantPerson(String claimantPerson) {
            this.claimantPerson = claimantPerson;
        }

        public String getClaimantTime() {
            return claimantTime;
        }

        public void setClaimantTime(String claimantTime) {
            this.claimantTime = claimantTime;
        }

        public String getClaimantDes() {
            return claimantDes;
        }

        public void setClaimantDes(String claimantDes) {
            this.claimantDes = claimantDes;
        }

        public String getClaimantFileId() {
            return claimantFileId;
        }

        public void setClaimantFileId(String claimantFileId) {
            this.claimantFileId = claimantFileId;
        }

        /**
         * Returns the stored list itself, or null if it was never set; an empty list and a missing
         * one print differently in the outer toString, as [] versus null.
         */
        public List<InsuranceLossAssessmentFileInfoBean> getInsuranceLossAssessmentFileInfo() {
            return insuranceLossAssessmentFileInfo;
        }

        public void setInsuranceLossAssessmentFileInfo(List<InsuranceLossAssessmentFileInfoBean> insuranceLossAssessmentFileInfo) {
            this.insuranceLossAssessmentFileInfo = insuranceLossAssessmentFileInfo;
        }

        /**
         * Same as the assessment file list: null when unset, otherwise the caller's own list
         * object.
         */
        public List<ClaimantFileInfoBean> getClaimantFileInfo() {
            return claimantFileInfo;
        }

        public void setClaimantFileInfo(List<ClaimantFileInfoBean> claimantFileInfo) {
            this.claimantFileInfo = claimantFileInfo;
        }

        /**
         * A file record with the same eight fields as ClaimantFileInfoBean but a separate type, so
         * a record of one kind cannot be added to the other list. A change to one class must be
         * copied to the other by hand if the two are to stay alike.
         */
        public static class InsuranceLossAssessmentFileInfoBean {

            private String fileId;
            private String fileName;
            /**
             * Typed as Object, so any value fits; if Gson fills it from JSON, a number arrives as
             * a Double and a nested object as a map, and callers must cast accordingly.
             */
            private Object localPath;
            /**
             * Also Object rather than a numeric type, so size arithmetic needs a cast or parse
             * first.
             */
            private Object size;
            private Object mime;
            private Object mimesize;
            private String createTime;
            /**
             * Returned as stored; nothing here checks that it is a usable path or address.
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

            /**
             * Returns Object, so callers read it with instanceof or a cast matching whatever was
             * stored.
             */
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
         * Same layout as InsuranceLossAssessmentFileInfoBean, used for the claimantFileInfo list;
         * toString on one record alone is Object's default, but inside the outer bean it prints as
         * JSON.
         */
        public static class ClaimantFileInfoBean {

            private String fileId;
            private String fileName;
            /**
             * Same Object typing as the other file record: any value is accepted and must be cast
             * when read.
             */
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
