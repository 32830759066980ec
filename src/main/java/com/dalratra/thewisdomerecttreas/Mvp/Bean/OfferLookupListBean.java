/*
 * Holds a code, a msg and a data object with a page count and a list of file rows. Each row gives
 * a project name, who created it and when, and the file's name, local path and id. The layout
 * matches the other paged beans, so the same null checks on data and list apply.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Paged list of quotation files.
public class OfferLookupListBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData runs.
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
         * Page count as given, 0 when unset; a caller looping while its page is below this value
         * would treat an unset count as no pages.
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
         * Returns the same List object, so removing items through it changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Each row is flat: file fields sit beside project fields instead of in a nested file
             * list as in OfferDetailsBean.
             */
            private String projectName;
            private String createTime;
            private String createUser;
            private String fileName;
            /**
             * Text path, with no check that it exists or matches fileId.
             */
            private String localPath;
            private String fileId;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getLocalPath() {
                return localPath;
            }

            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }
}
