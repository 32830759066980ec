/*
 * Holds a status code, a message and a DataBean with a page count and a list of rows, here
 * ListBean entries of policy id, policy number, project name and project address. The rows are
 * shorter than InsureListBean's rows and are a different type, so the two lists cannot be mixed
 * even where field names match. Methods only store and return their fields.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Paged insurance bill list.
public class InsuranceBillListBean extends BaseEntity {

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
         * Defaults to 0 if the reply omits it, which reads the same as zero pages.
         */
        private int pages;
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
             * policyId and policyNumber are two separate strings; nothing here derives one from
             * the other.
             */
            private String policyId;
            private String policyNumber;
            private String projectName;
            private String projectAddress;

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
        }
    }
}
