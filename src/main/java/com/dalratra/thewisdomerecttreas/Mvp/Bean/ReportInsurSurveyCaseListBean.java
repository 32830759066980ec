/*
 * Represents one page of survey-case rows as code, msg and data, where data holds a page count and
 * a list of rows. Each row has the same fields as the loss-assessment list rows, except that its
 * time field is the report time rather than a survey time. The int type code and its text
 * description are stored independently, and every accessor returns values as set.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Paged insurer survey case list.
public class ReportInsurSurveyCaseListBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until set, so check it before reading pages or list.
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
         * Set separately from list and not checked against it; unset, it reads 0.
         */
        private int pages;
        /**
         * Passed through by reference; null when unset, unlike an empty list.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A raw int set independently of reportPoliceTypeDes, so the two agree only if both
             * are set to match; unset, it reads 0.
             */
            private int reportPoliceType;
            private String reportPoliceId;
            private String reportPolicyNumber;
            private String projectName;
            private String reportPoliceTypeDes;
            private String village;
            private String propertyName;
            /**
             * Report time as unparsed text; nothing here orders rows by it.
             */
            private String reportPoliceTime;

            public int getReportPoliceType() {
                return reportPoliceType;
            }

            public void setReportPoliceType(int reportPoliceType) {
                this.reportPoliceType = reportPoliceType;
            }

            public String getReportPoliceId() {
                return reportPoliceId;
            }

            public void setReportPoliceId(String reportPoliceId) {
                this.reportPoliceId = reportPoliceId;
            }

            public String getReportPolicyNumber() {
                return reportPolicyNumber;
            }

            public void setReportPolicyNumber(String reportPolicyNumber) {
                this.reportPolicyNumber = reportPolicyNumber;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getReportPoliceTypeDes() {
                return reportPoliceTypeDes;
            }

            public void setReportPoliceTypeDes(String reportPoliceTypeDes) {
                this.reportPoliceTypeDes = reportPoliceTypeDes;
            }

            public String getVillage() {
                return village;
            }

            public void setVillage(String village) {
                this.village = village;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getReportPoliceTime() {
                return reportPoliceTime;
            }

            public void setReportPoliceTime(String reportPoliceTime) {
                this.reportPoliceTime = reportPoliceTime;
            }
        }
    }
}
