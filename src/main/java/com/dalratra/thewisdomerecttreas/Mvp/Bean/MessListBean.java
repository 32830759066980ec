/*
 * Holds a code, a msg and one data object with a page count and a list of plain messages, each
 * made of a creation time, a title and a text body. It has the same shape as MessListBBean, except
 * that its message content is a single String instead of a nested object.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Paged list of plain messages. */
public class MessListBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers can reach the list only after checking it.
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

        /**
         * Returns the stored List itself, so changes made through it change this bean, and it is
         * null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createTime;
            private String messageTitle;
            /**
             * Plain text body; in MessListBBean the same field name holds an object.
             */
            private String content;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
