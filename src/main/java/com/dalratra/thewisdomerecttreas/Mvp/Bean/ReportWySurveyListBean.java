/*
 * Holds a paged reply: a code, a message and a DataBean with a page count and a list of rows. Each
 * row keeps a report id and number, owner details, a village, an insurer name and a consent time,
 * all as strings. Values move only through getters and setters, with nothing derived.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Paged property survey list.
public class ReportWySurveyListBean extends BaseEntity {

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
         * Page count exactly as set. It defaults to 0 and is not checked against the list length.
         */
        private int pages;
        /**
         * Null when unset, which is different from an empty page. The getter hands back the stored
         * list itself.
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
             * String identifier, spelled reportPolicyId here and reportPoliceId in
             * ReportInsurSurveyListBean rows. Code moving ids between the two row types must use
             * each getter as named.
             */
            private String reportPolicyId;
            private String reportNo;
            private String ownersName;
            private String ownersPhone;
            private String village;
            private String insuranceName;
            /**
             * Consent time is plain text, with no parsing. Ordering rows by it requires conversion
             * by the caller.
             */
            private String insuranceConsentTime;

            public String getReportPolicyId() {
                return reportPolicyId;
            }

            public void setReportPolicyId(String reportPolicyId) {
                this.reportPolicyId = reportPolicyId;
            }

            public String getReportNo() {
                return reportNo;
            }

            public void setReportNo(String reportNo) {
                this.reportNo = reportNo;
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

            public String getVillage() {
                return village;
            }

            public void setVillage(String village) {
                this.village = village;
            }

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public String getInsuranceConsentTime() {
                return insuranceConsentTime;
            }

            public void setInsuranceConsentTime(String insuranceConsentTime) {
                this.insuranceConsentTime = insuranceConsentTime;
            }
        }
    }
}
