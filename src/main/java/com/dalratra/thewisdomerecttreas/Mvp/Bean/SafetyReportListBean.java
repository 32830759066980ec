/*
 * Wraps one page of report summaries in a reply with an int code and a msg, where data holds a
 * page count and a list of ListBean rows. Each row keeps its ids, accident place and time,
 * reporter contacts and a status name as Strings. All members are plain fields behind getters and
 * setters, with no checks or copies.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyReportListBean extends BaseEntity {

    private int code;
    private String msg;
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
         * Page count as sent, 0 when unset; it says nothing about how many rows list holds.
         */
        private int pages;
        /**
         * May be null as well as empty; getList returns the stored list itself, so a caller that
         * appends to it changes this bean.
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
             * A String id, the same type as reportpoliceId in SafetyReportInfoBean.DataBean, so a
             * row id can be compared with that field or copied into it as is.
             */
            private String reportpoliceId;
            /**
             * A separate String from reportpoliceId; nothing in this class ties the two together.
             */
            private String reportNo;
            private String policyNumber;
            /**
             * Named accidentAddress here, while SettlemenListBean.ListBean names its place field
             * accidentLocation.
             */
            private String accidentAddress;
            private String accidentTime;
            private String reportName;
            private String reportPhone;
            private String reportEmail;
            /**
             * A status name String; unlike SafetyReportInfoBean.DataBean, this row has no
             * caseStatus field.
             */
            private String caseStatusName;

            public String getReportpoliceId() {
                return reportpoliceId;
            }

            public void setReportpoliceId(String reportpoliceId) {
                this.reportpoliceId = reportpoliceId;
            }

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

            public String getAccidentAddress() {
                return accidentAddress;
            }

            public void setAccidentAddress(String accidentAddress) {
                this.accidentAddress = accidentAddress;
            }

            public String getAccidentTime() {
                return accidentTime;
            }

            public void setAccidentTime(String accidentTime) {
                this.accidentTime = accidentTime;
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

            public String getCaseStatusName() {
                return caseStatusName;
            }

            public void setCaseStatusName(String caseStatusName) {
                this.caseStatusName = caseStatusName;
            }
        }
    }
}
