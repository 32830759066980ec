/*
 * Wraps one page of list entries in a reply with an int code and a msg. Its data holds a page
 * count and a list of ListBean items, each with an int id, a title, a createTime text and an int
 * dataCategory. Members are plain fields behind getters and setters, with no checks or copies.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class StudyParkListDataBean extends BaseEntity {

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
         * Page count, 0 when unset; it is unrelated to the size of list.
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
             * An int id here, while the report list beans use String ids.
             */
            private int id;
            private String title;
            /**
             * The time is kept as unparsed text.
             */
            private String createTime;
            /**
             * An int whose values this class does not define; it is 0 when unset, which may
             * coincide with a real category.
             */
            private int dataCategory;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDataCategory() {
                return dataCategory;
            }

            public void setDataCategory(int dataCategory) {
                this.dataCategory = dataCategory;
            }
        }
    }
}
