/*
 * Holds one page of a policy list: a status code, a message, and a data object with a page count
 * and that page's rows. Each row carries identifying text, names and start and end times, all as
 * strings. The bean keeps no current-page index, so a caller that pages through results must track
 * which page it requested and compare it with pages itself.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyPolicyListBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * A single object, not a list. It stays null until setData runs, so both pages and list are
     * unreachable until then.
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
         * Primitive int, so it reads 0 if never set. A loop that keeps loading while its own page
         * number is below pages would load nothing more in that case.
         */
        private int pages;
        /**
         * Only the rows of the requested page, or null when absent. Appending pages together is
         * left to the caller.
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

        /**
         * One summary row. policyId and policyNumber are separate strings, and one is not derived
         * from the other; a caller that opens the detail view must pick the one that request
         * expects.
         */
        public static class ListBean {
            private String policyId;
            private String policyNumber;
            private String contactsName;
            private String projectName;
            private String assuredName;
            private String insuranceName;
            /**
             * Start and end times are unparsed strings, so sorting rows by date means parsing
             * them; sorting the strings orders them by characters.
             */
            private String insuranceStartTime;
            private String insuranceEndTime;

            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            public String getPolicyNumber() {
                return policyNumber;
            }

            public void setPolicyNumber(String policyNumber) {
                this.policyNumber = policyNumber;
            }

            public String getContactsName() {
                return contactsName;
            }

            public void setContactsName(String contactsName) {
                this.contactsName = contactsName;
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

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public String getInsuranceStartTime() {
                return insuranceStartTime;
            }

            public void setInsuranceStartTime(String insuranceStartTime) {
                this.insuranceStartTime = insuranceStartTime;
            }

            public String getInsuranceEndTime() {
                return insuranceEndTime;
            }

            public void setInsuranceEndTime(String insuranceEndTime) {
                this.insuranceEndTime = insuranceEndTime;
            }
        }
    }
}
