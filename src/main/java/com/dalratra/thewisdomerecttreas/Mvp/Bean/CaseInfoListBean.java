/*
 * Holds one case list reply in three nested levels: an outer object with a status code, a message
 * and one DataBean, a DataBean with a page count and a list of ListBean rows, and one ListBean per
 * case. Each method only stores or returns its own field, so checks on the code, a null data
 * object or an empty list fall to the caller.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Paged list of reported cases. */
public class CaseInfoListBean extends BaseEntity {

    /**
     * An int, so a reply that never sets it reads as 0, the same value as an explicit 0; the two
     * cannot be told apart from this field.
     */
    private int code;
    private String msg;
    /**
     * Stays null until set, so getData().getList() needs a null check at each level before the
     * rows can be read.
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

        /**
         * Stores the caller's list itself, not a copy, so adding or removing rows in that list
         * later also changes what getList returns.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String reportPoliceId;
            /**
             * The one non-text field of a row; a row whose state was never set reads as 0.
             */
            private int reportpoliceState;
            private String reportNo;
            private String projectName;
            private String village;
            private String propertyName;
            /**
             * Kept as text exactly as received; nothing here parses or checks the time format.
             */
            private String createTime;
            private String creatorName;

            public String getReportPoliceId() {
                return reportPoliceId;
            }

            public void setReportPoliceId(String reportPoliceId) {
                this.reportPoliceId = reportPoliceId;
            }

            public int getReportpoliceState() {
                return reportpoliceState;
            }

            public void setReportpoliceState(int reportpoliceState) {
                this.reportpoliceState = reportpoliceState;
            }

            public String getReportNo() {
                return reportNo;
            }

            public void setReportNo(String reportNo) {
                this.reportNo = reportNo;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }
        }
    }
}
