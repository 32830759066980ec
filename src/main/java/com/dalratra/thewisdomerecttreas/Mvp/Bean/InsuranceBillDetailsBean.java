/*
 * Holds one bill reply: a status code and message, then a DataBean with applicant and assured
 * party details, project data, amounts as text, and three nested parts: a list of enterprises, one
 * file record, and a list of insurer price entries that each carry their own file list. Every
 * method only stores or returns its field, so each object or list field is null until set and may
 * stay null when a reply leaves it out. The nesting reaches four levels, from the outer bean down
 * to InsurerPriceInfoBean.FileInfosBean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Insurance bill details.
public class InsuranceBillDetailsBean extends BaseEntity {

    /**
     * An int status; a reply without it reads as 0, the same as an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; reading any detail means checking getData() first.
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

        private String projectAddress;
        /**
         * First of six applicant fields, matched one to one by the six assured fields that follow;
         * the two groups are independent, so filling one never fills the other.
         */
        private String applicantFullname;
        private String applicantCreditCode;
        private String applicantAddress;
        private String applicantName;
        private String applicantPhone;
        /**
         * Phone and tel are separate strings; nothing here merges them or uses one in place of the
         * other.
         */
        private String applicantTel;
        private String assuredFullname;
        private String assuredCreditCode;
        private String assuredAddress;
        private String assuredName;
        private String assuredPhone;
        private String assuredTel;
        private String projectName;
        /**
         * Held as text, unlike the int state of the case list rows; nothing here maps it to a
         * number.
         */
        private String projectStateDes;
        /**
         * Amounts are kept as text, so any sum or comparison needs a parse step first, where a
         * non-numeric value would throw.
         */
        private String insuredAmount;
        private String premium;
        /**
         * May be null when unset; iterating it needs a null check, while an empty list simply
         * gives no rows.
         */
        private List<EnterpriseInfoBean> enterpriseInfo;
        private String communityName;
        private String propertyName;
        /**
         * A single file record, unlike insurerPriceInfo, which holds one file list per entry.
         */
        private FileInfoBean fileInfo;
        /**
         * Each entry names one enterprise and carries its own file list, so reaching one file
         * takes two loops: over this list, then over that entry's getFileInfos().
         */
        private List<InsurerPriceInfoBean> insurerPriceInfo;

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getApplicantFullname() {
            return applicantFullname;
        }

        public void setApplicantFullname(String applicantFullname) {
            this.applicantFullname = applicantFullname;
        }

        public String getApplicantCreditCode() {
            return applicantCreditCode;
        }

        public void setApplicantCreditCode(String applicantCreditCode) {
            this.applicantCreditCode = applicantCreditCode;
        }

        public String getApplicantAddress() {
            return applicantAddress;
        }

        public void setApplicantAddress(String applicantAddress) {
            this.applicantAddress = applicantAddress;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getApplicantPhone() {
            return applicantPhone;
        }

        public void setApplicantPhone(String applicantPhone) {
            this.applicantPhone = applicantPhone;
        }

        public String getApplicantTel() {
            return applicantTel;
        }

        public void setApplicantTel(String applicantTel) {
            this.applicantTel = applicantTel;
        }

        public String getAssuredFullname() {
            return assuredFullname;
        }

        public void setAssuredFullname(String assuredFullname) {
            this.assuredFullname = assuredFullname;
        }

        public String getAssuredCreditCode() {
            return assuredCreditCode;
        }

        public void setAssuredCreditCode(String assuredCreditCode) {
            this.assuredCreditCode = assuredCreditCode;
        }

        public String getAssuredAddress() {
            return assuredAddress;
        }

        public void setAssuredAddress(String assuredAddress) {
            this.assuredAddress = assuredAddress;
        }

        public String getAssuredName() {
            return assuredName;
        }

        public void setAssuredName(String assuredName) {
            this.assuredName = assuredName;
        }

        public String getAssuredPhone() {
            return assuredPhone;
        }

        public void setAssuredPhone(String assuredPhone) {
            this.assuredPhone = assuredPhone;
        }

        public String getAssuredTel() {
            return assuredTel;
        }

        public void setAssuredTel(String assuredTel) {
            this.assuredTel = assuredTel;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectStateDes() {
            return projectStateDes;
        }

        public void setProjectStateDes(String projectStateDes) {
            this.projectStateDes = projectStateDes;
        }

        public String getInsuredAmount() {
            return insuredAmount;
        }

        public void setInsuredAmount(String insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public List<EnterpriseInfoBean> getEnterpriseInfo() {
            return enterpriseInfo;
        }

        /**
         * Stores the list reference as given; later edits by the caller show through the getter.
         */
        public void setEnterpriseInfo(List<EnterpriseInfoBean> enterpriseInfo) {
            this.enterpriseInfo = enterpriseInfo;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public FileInfoBean getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(FileInfoBean fileInfo) {
            this.fileInfo = fileInfo;
        }

        public List<InsurerPriceInfoBean> getInsurerPriceInfo() {
            return insurerPriceInfo;
        }

        public void setInsurerPriceInfo(List<InsurerPriceInfoBean> insurerPriceInfo) {
            this.insurerPriceInfo = insurerPriceInfo;
        }

        /**
         * Holds a name and a credit code; it is a separate type from LoginBean's type of the same
         * simple name, which has no credit code, so the two are not interchangeable.
         */
        public static class EnterpriseInfoBean {

            private String enterpriseName;
            private String creditCode;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public String getCreditCode() {
                return creditCode;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }
        }

        /**
         * Has the same three fields as FileInfosBean below but is a separate type, so a value of
         * one cannot be assigned to the other without copying the fields across.
         */
        public static class FileInfoBean {

            private String fileName;
            /**
             * Kept as given; nothing here checks or rewrites the path.
             */
            private String downloadPath;
            private String fileId;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }

        /**
         * One insurer entry; the enterprise name here is a plain string with no credit code,
         * unlike EnterpriseInfoBean.
         */
        public static class InsurerPriceInfoBean {

            private String enterpriseName;
            private List<FileInfosBean> fileInfos;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public List<FileInfosBean> getFileInfos() {
                return fileInfos;
            }

            /**
             * Stores the list as passed, without copying.
             */
            public void setFileInfos(List<FileInfosBean> fileInfos) {
                this.fileInfos = fileInfos;
            }

            /**
             * Nested one level deeper than FileInfoBean, so outside code refers to it as
             * InsurerPriceInfoBean.FileInfosBean.
             */
            public static class FileInfosBean {

                private String fileName;
                private String downloadPath;
                private String fileId;

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getDownloadPath() {
                    return downloadPath;
                }

                public void setDownloadPath(String downloadPath) {
                    this.downloadPath = downloadPath;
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
}
