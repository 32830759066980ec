/*
 * Holds a code, a msg and a data object with a title and a list of yearly rows, each holding two
 * report counts. It has the same envelope and title-plus-list shape as the other yearly form
 * beans; only the row fields differ.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Report counts per year. */
public class NdReportFormBean extends BaseEntity {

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

        private String title;
        /**
         * Null until set, and getList hands back the stored List itself.
         */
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

            private String year;
            /**
             * Both counts are ints that read 0 when unset, so a year with no data looks the same
             * as a year with zero reports.
             */
            private int reportNum;
            private int beReportNum;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public int getReportNum() {
                return reportNum;
            }

            public void setReportNum(int reportNum) {
                this.reportNum = reportNum;
            }

            public int getBeReportNum() {
                return beReportNum;
            }

            public void setBeReportNum(int beReportNum) {
                this.beReportNum = beReportNum;
            }
        }
    }
}
