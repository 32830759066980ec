/*
 * Holds a paged reply: a status code, a message and a DataBean with a page count and a list of
 * rows. Each row carries an int id, a project name, a programmes string, implementation personnel
 * and a submit time. Every member is a simple field with a getter and setter. Nothing is derived
 * or checked.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Paged list of TIS reports. */
public class ReportListBean extends BaseEntity {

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
         * Page count exactly as set. It defaults to 0, and its agreement with the list size is not
         * enforced here.
         */
        private int pages;
        /**
         * Null until setList is called. The same list object is returned, not a copy.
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
             * Primitive int, so it reads 0 when never set. Code using it as a key cannot
             * distinguish that from a real id of 0.
             */
            private int id;
            private String projectName;
            private String programmes;
            private String implementationPersonnel;
            /**
             * Submit time is text only. No time-zone or format handling exists in this class.
             */
            private String submitTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProgrammes() {
                return programmes;
            }

            public void setProgrammes(String programmes) {
                this.programmes = programmes;
            }

            public String getImplementationPersonnel() {
                return implementationPersonnel;
            }

            public void setImplementationPersonnel(String implementationPersonnel) {
                this.implementationPersonnel = implementationPersonnel;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }
        }
    }
}
