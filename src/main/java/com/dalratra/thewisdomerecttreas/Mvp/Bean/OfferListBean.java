/*
 * Holds a code, a msg and a data object with a page count and a list of rows, each naming a
 * policy, an enterprise, a project, an applicant and a creation time. All ids and the time are
 * Strings, so none defaults to 0; unset ones are null. Paging shows up only as the pages number
 * next to the current list; no page index or page size is kept here.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Paged quotation list.
public class OfferListBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData().getList() needs a null check first.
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
         * Page count as given; a caller paging through results compares its own page index to this
         * value, and an unset count reads 0.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Returns the stored List, not a copy, and null before setList.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * policyId and enterpriseId are text, so equality must use equals, not ==.
             */
            private String policyId;
            private String enterpriseId;
            private String projectName;
            private String enterpriseName;
            private String applicantFullname;
            /**
             * Creation time is text with no format enforced here, so comparing two values as
             * Strings compares characters, not times, unless they are parsed.
             */
            private String createTime;

            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public String getApplicantFullname() {
                return applicantFullname;
            }

            public void setApplicantFullname(String applicantFullname) {
                this.applicantFullname = applicantFullname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
