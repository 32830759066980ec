/*
 * Holds a code, a msg and a data object with a page count and a list of rows. Each row gives a
 * numeric id, a project name and address, an insurance name, a creator and a creation time. It
 * shares the paged layout of the other list beans, but its row id is an int rather than a String.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Paged plan (and dispatch) list.
public class PlanListBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called.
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
         * Reads 0 when unset and is not checked against the list size.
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
         * Returns the stored List itself; null before setList.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Unlike the String ids in the other beans, this id is an int, so a missing id reads 0
             * instead of null, and values above 2,147,483,647 do not fit.
             */
            private int planOrderHeadId;
            private String projectAddress;
            private String projectName;
            private String insuranceName;
            private String createUser;
            /**
             * Time kept as text with no format enforced; comparing two values as Strings compares
             * characters, not times.
             */
            private String createTime;

            public int getPlanOrderHeadId() {
                return planOrderHeadId;
            }

            public void setPlanOrderHeadId(int planOrderHeadId) {
                this.planOrderHeadId = planOrderHeadId;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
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
