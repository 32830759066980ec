/*
 * Wraps one detail record in a reply with an int code and a msg, where data is a single DataBean
 * rather than a list. The DataBean carries policy, place, accident, reporter and opinion fields,
 * plus two file lists whose entry types share the same fileId and downloadPath pair. Every member
 * is a plain field behind a getter and setter, and nothing is checked, copied or derived. An unset
 * field therefore keeps null, or 0 and 0.0 for the numbers.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Safety-liability report detail; also the policy lookup by number and the pay-proof reply.
public class SafetyReportInfoBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * A single object that stays null until setData is called, so readers must test it before
     * reaching into its fields.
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
         * Held as a String, the same type as reportpoliceId in the list beans, so a row id can be
         * compared with it or copied into it as is.
         */
        private String reportpoliceId;
        private String policyNumber;
        private String projectName;
        private String assuredName;
        /**
         * Province, city and area codes are Strings here, while SafetyReportCitysBean.DataBean
         * keeps areaCode as an int; moving a value between them needs a conversion such as
         * Integer.parseInt, which throws NumberFormatException on text that is not a number.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        private String accidentAddress;
        /**
         * Raw status as a String; SafetyReportListBean.ListBean carries caseStatusName instead,
         * and nothing in this class maps one to the other.
         */
        private String caseStatus;
        /**
         * Unparsed text; any date handling is left to the reader.
         */
        private String accidentTime;
        private String accidentDescription;
        /**
         * The one double in the class; when unset it reads as 0.0, which cannot be told apart from
         * a real loss of zero.
         */
        private double estimatedLoss;
        /**
         * Reporter name, phone and email are free Strings; no format check is made on the phone or
         * the email.
         */
        private String reportName;
        private String reportPhone;
        private String reportEmail;
        private String insuranceOpinion;
        /**
         * Either file list may be null when unset, or empty when sent with no entries, so both
         * cases need a check before iterating.
         */
        private List<ReportpoliceFileInfoListBean> reportpoliceFileInfoList;
        private List<FileInfoListBean> fileInfoList;

        public String getReportpoliceId() {
            return reportpoliceId;
        }

        public void setReportpoliceId(String reportpoliceId) {
            this.reportpoliceId = reportpoliceId;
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

        public String getAssuredName() {
            return assuredName;
        }

        public void setAssuredName(String assuredName) {
            this.assuredName = assuredName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAccidentAddress() {
            return accidentAddress;
        }

        public void setAccidentAddress(String accidentAddress) {
            this.accidentAddress = accidentAddress;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public String getAccidentTime() {
            return accidentTime;
        }

        public void setAccidentTime(String accidentTime) {
            this.accidentTime = accidentTime;
        }

        public String getAccidentDescription() {
            return accidentDescription;
        }

        public void setAccidentDescription(String accidentDescription) {
            this.accidentDescription = accidentDescription;
        }

        public double getEstimatedLoss() {
            return estimatedLoss;
        }

        public void setEstimatedLoss(double estimatedLoss) {
            this.estimatedLoss = estimatedLoss;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getReportPhone() {
            return reportPhone;
        }

        public void setReportPhone(String reportPhone) {
            this.reportPhone = reportPhone;
        }

        public String getReportEmail() {
            return reportEmail;
        }

        public void setReportEmail(String reportEmail) {
            this.reportEmail = reportEmail;
        }

        public String getInsuranceOpinion() {
            return insuranceOpinion;
        }

        public void setInsuranceOpinion(String insuranceOpinion) {
            this.insuranceOpinion = insuranceOpinion;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this bean.
         */
        public List<ReportpoliceFileInfoListBean> getReportpoliceFileInfoList() {
            return reportpoliceFileInfoList;
        }

        public void setReportpoliceFileInfoList(List<ReportpoliceFileInfoListBean> reportpoliceFileInfoList) {
            this.reportpoliceFileInfoList = reportpoliceFileInfoList;
        }

        public List<FileInfoListBean> getFileInfoList() {
            return fileInfoList;
        }

        public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
            this.fileInfoList = fileInfoList;
        }

        /**
         * Same two fields as FileInfoListBean but a distinct type, so an entry from one list
         * cannot be added to the other without copying its fields.
         */
        public static class ReportpoliceFileInfoListBean {
            private String fileId;
            private String downloadPath;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }
        }

        /**
         * downloadPath is kept exactly as given, with no check that it forms a usable link.
         */
        public static class FileInfoListBean {
            private String fileId;
            private String downloadPath;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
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
