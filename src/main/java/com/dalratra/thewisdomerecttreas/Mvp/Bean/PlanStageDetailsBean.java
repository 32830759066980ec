/*
 * Holds a plan reply in three layers: the outer object carries code, msg and data, and data
 * carries header fields plus two lists, one of stage lines and one of attached files. Each nested
 * type is a static class with private fields and plain getters and setters, so an instance is
 * filled one field at a time and read back unchanged. No method validates, converts or copies
 * anything: times stay as strings, list fields hold whatever list was set, and unset fields read
 * as 0 or null.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Plan details; also the reply of the dispatch and state updates, where only code and msg are read.
public class PlanStageDetailsBean extends BaseEntity {

    /**
     * Reads 0 until setCode is called, since an int field has no absent value, so a reply lacking
     * this field looks the same as one carrying 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it before calling any header getter.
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

        private String createTime;
        private String enterpriseId;
        /**
         * Header id as an int, so an unset id reads 0, the same as an id of 0.
         */
        private int planOrderHeadId;
        /**
         * Getter and setter pass the same list reference through, so a list changed after
         * setPlanOrderLineInfo shows up in this object too.
         */
        private List<PlanOrderLineInfoBean> planOrderLineInfo;
        private List<FileInfosBean> fileInfos;
        /**
         * auditor, examineTime and report are independent strings, and each is null until its own
         * setter is called.
         */
        private String auditor;
        private String examineTime;
        private String report;
        /**
         * Status as a raw int with no mapping in this class; unset, it reads 0.
         */
        private int workStatus;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getPlanOrderHeadId() {
            return planOrderHeadId;
        }

        public void setPlanOrderHeadId(int planOrderHeadId) {
            this.planOrderHeadId = planOrderHeadId;
        }

        public List<PlanOrderLineInfoBean> getPlanOrderLineInfo() {
            return planOrderLineInfo;
        }

        public void setPlanOrderLineInfo(List<PlanOrderLineInfoBean> planOrderLineInfo) {
            this.planOrderLineInfo = planOrderLineInfo;
        }

        public List<FileInfosBean> getFileInfos() {
            return fileInfos;
        }

        public void setFileInfos(List<FileInfosBean> fileInfos) {
            this.fileInfos = fileInfos;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }

        /**
         * One stage line: a programme name, two people's names and a start and end time, all
         * strings, so this class neither parses the times nor compares startTime with endTime.
         */
        public static class PlanOrderLineInfoBean {

            private String programmeName;
            private String implementationPersonName;
            private String leadingCadreName;
            private String startTime;
            private String endTime;

            public String getProgrammeName() {
                return programmeName;
            }

            public void setProgrammeName(String programmeName) {
                this.programmeName = programmeName;
            }

            public String getImplementationPersonName() {
                return implementationPersonName;
            }

            public void setImplementationPersonName(String implementationPersonName) {
                this.implementationPersonName = implementationPersonName;
            }

            public String getLeadingCadreName() {
                return leadingCadreName;
            }

            public void setLeadingCadreName(String leadingCadreName) {
                this.leadingCadreName = leadingCadreName;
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
        }

        /**
         * One attachment; fileId and downloadPath are separate strings, and nothing here derives
         * one from the other.
         */
        public static class FileInfosBean {

            private String fileName;
            private String downloadPath;
            private String fileId;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }
}
