/*
 * Carries a response made of an int code, a message and a data block. The data block holds a title
 * and a list of per-project rows, each with three case counts. The nested static classes follow
 * that nesting, and each field has a plain getter and setter with no checks or derived values.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Case counts per project. */
public class XmCaseFormBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until set, and the list inside DataBean is null too until set, so a missing block must
     * be checked before rows are read.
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

        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String projectName;
            /**
             * The three counts are separate int fields and no total is kept here. Any sum, such as
             * 2 + 3 + 1 = 6, is left to the reader, and a count that was never set reads as 0.
             */
            private int ownerCaseNum;
            private int propertyCaseNum;
            private int settleCaseNum;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getOwnerCaseNum() {
                return ownerCaseNum;
            }

            public void setOwnerCaseNum(int ownerCaseNum) {
                this.ownerCaseNum = ownerCaseNum;
            }

            public int getPropertyCaseNum() {
                return propertyCaseNum;
            }

            public void setPropertyCaseNum(int propertyCaseNum) {
                this.propertyCaseNum = propertyCaseNum;
            }

            public int getSettleCaseNum() {
                return settleCaseNum;
            }

            public void setSettleCaseNum(int settleCaseNum) {
                this.settleCaseNum = settleCaseNum;
            }
        }
    }
}
