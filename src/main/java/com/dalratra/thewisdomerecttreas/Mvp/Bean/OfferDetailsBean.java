/*
 * Holds a code, a msg and, unlike the paged beans, a list placed directly under data, one entry
 * per enterprise. Each entry carries ids, a name, a status, a days value and its own list of file
 * records. Reaching a file takes getData, an index into that list, then getFiles and a second
 * index, and each of these may be null or empty.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Quotations of each insurer for one policy.
public class OfferDetailsBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called; the getter returns this List itself, so changes made through
     * it change the bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String insurancePolicyId;
        private String enterpriseId;
        private String enterpriseName;
        /**
         * Status is free text; this class defines no allowed values.
         */
        private String quotationStatus;
        /**
         * Kept as a String, so it must be parsed before any arithmetic, and parsing fails if the
         * text is not a number.
         */
        private String invalidDays;
        /**
         * May be null or empty for an entry; nothing here fills in an empty list.
         */
        private List<FilesBean> files;

        public String getInsurancePolicyId() {
            return insurancePolicyId;
        }

        public void setInsurancePolicyId(String insurancePolicyId) {
            this.insurancePolicyId = insurancePolicyId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getQuotationStatus() {
            return quotationStatus;
        }

        public void setQuotationStatus(String quotationStatus) {
            this.quotationStatus = quotationStatus;
        }

        public String getInvalidDays() {
            return invalidDays;
        }

        public void setInvalidDays(String invalidDays) {
            this.invalidDays = invalidDays;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * One file record; localPath and fileId are both plain text, and no link between them is
         * checked.
         */
        public static class FilesBean {

            private String localPath;
            private String fileName;
            private String fileId;

            public String getLocalPath() {
                return localPath;
            }

            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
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
