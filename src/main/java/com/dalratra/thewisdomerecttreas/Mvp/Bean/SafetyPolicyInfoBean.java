/*
 * Holds the full detail of one policy as a single data object. That object carries applicant and
 * insured-party contact text, project location and date strings, a nested project classification,
 * an employee count, amounts kept as text, and three separate file lists. One of those lists, the
 * floating-rate list, nests a further level of grades with their own file lists. The class only
 * stores and returns what its setters receive, with no parsing or validation. Each nested object
 * and list is null until set, so readers must null-check at every level.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

public class SafetyPolicyInfoBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * A single object, not a list. It stays null until setData runs, so any screen reading policy
     * fields must check it first.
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

    /**
     * Every field is independent; no setter fills in or clears another. Strings and lists default
     * to null, and employedNumber defaults to 0.
     */
    public static class DataBean {
        /**
         * These fields describe the applying enterprise and its contact person.
         */
        private String enterpriseName;
        private String projectName;
        /**
         * Credit codes are strings, so any leading characters are kept as given. They are compared
         * with equals, not ==.
         */
        private String applicantCreditCode;
        private String enterpriseGradeName;
        private String contactsAddress;
        private String contactsName;
        /**
         * contactsPhone and contactsTel are two separate fields, and neither stands in for the
         * other when empty. A caller that wants whichever one is present must test both itself.
         */
        private String contactsPhone;
        private String contactsTel;
        private String contactsEmail;
        /**
         * These fields describe the insured party, kept apart from the applicant's contact fields
         * above. Both sets can differ, or both can be null.
         */
        private String assuredEnterpriseName;
        private String assuredCreditCode;
        private String assuredAddress;
        private String assuredName;
        /**
         * As with the contact fields, assuredPhone and assuredTel are separate and one does not
         * fall back to the other.
         */
        private String assuredPhone;
        private String assuredTel;
        private String assuredEmail;
        private String provinceName;
        private String projectAddress;
        /**
         * All four start and end times are plain strings. No format is enforced here, so checking
         * a start against its end, or computing a length of cover, means parsing both strings with
         * whatever format the caller expects.
         */
        private String constructionStartTime;
        private String constructionEndTime;
        private String insuranceStartTime;
        private String insuranceEndTime;
        /**
         * Category, type and risk level are kept in their own object. It is null when absent, so
         * getProject().getRiskLevel() must be guarded.
         */
        private ProjectBean project;
        /**
         * Primitive int, so a missing count reads 0 rather than null.
         */
        private int employedNumber;
        /**
         * engineeringCost, premium and compensationLimit are text here. The calculation response
         * holds premium and compensationLimit as Float, so moving values between the two needs an
         * explicit conversion and a null or number-format check.
         */
        private String engineeringCost;
        /**
         * These are display names, not ids, so they cannot be used to look entries up by id.
         */
        private String insuranceName;
        private String insuredAmountTotalName;
        private String insuredAmountTypeName;
        private String premium;
        private String compensationLimit;
        /**
         * Three separate attachment lists. The element classes of enclosureInfoList and
         * payFileList have the same three fields but are distinct types. Code that merges these
         * lists must copy the fields into the other type, because one cannot be cast to the other.
         */
        private List<EnclosureInfoListBean> enclosureInfoList;
        /**
         * Each element has an int id and a list of grade entries, and each grade entry has its own
         * file list. Reaching a file therefore takes three null-checked steps: floatingRate, then
         * children, then fileInfoList.
         */
        private List<FloatingRateBean> floatingRate;
        private List<PayFileListBean> payFileList;

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getApplicantCreditCode() {
            return applicantCreditCode;
        }

        public void setApplicantCreditCode(String applicantCreditCode) {
            this.applicantCreditCode = applicantCreditCode;
        }

        public String getEnterpriseGradeName() {
            return enterpriseGradeName;
        }

        public void setEnterpriseGradeName(String enterpriseGradeName) {
            this.enterpriseGradeName = enterpriseGradeName;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getContactsTel() {
            return contactsTel;
        }

        public void setContactsTel(String contactsTel) {
            this.contactsTel = contactsTel;
        }

        public String getContactsEmail() {
            return contactsEmail;
        }

        public void setContactsEmail(String contactsEmail) {
            this.contactsEmail = contactsEmail;
        }

        public String getAssuredEnterpriseName() {
            return assuredEnterpriseName;
        }

        public void setAssuredEnterpriseName(String assuredEnterpriseName) {
            this.assuredEnterpriseName = assuredEnterpriseName;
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

        public String getAssuredEmail() {
            return assuredEmail;
        }

        public void setAssuredEmail(String assuredEmail) {
            this.assuredEmail = assuredEmail;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getConstructionStartTime() {
            return constructionStartTime;
        }

        public void setConstructionStartTime(String constructionStartTime) {
            this.constructionStartTime = constructionStartTime;
        }

        public String getConstructionEndTime() {
            return constructionEndTime;
        }

        public void setConstructionEndTime(String constructionEndTime) {
            this.constructionEndTime = constructionEndTime;
        }

        public String getInsuranceStartTime() {
            return insuranceStartTime;
        }

        public void setInsuranceStartTime(String insuranceStartTime) {
            this.insuranceStartTime = insuranceStartTime;
        }

        public String getInsuranceEndTime() {
            return insuranceEndTime;
        }

        public void setInsuranceEndTime(String insuranceEndTime) {
            this.insuranceEndTime = insuranceEndTime;
        }

        /**
         * Returns null when no project object was set.
         */
        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public int getEmployedNumber() {
            return employedNumber;
        }

        public void setEmployedNumber(int employedNumber) {
            this.employedNumber = employedNumber;
        }

        public String getEngineeringCost() {
            return engineeringCost;
        }

        public void setEngineeringCost(String engineeringCost) {
            this.engineeringCost = engineeringCost;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getInsuredAmountTotalName() {
            return insuredAmountTotalName;
        }

        public void setInsuredAmountTotalName(String insuredAmountTotalName) {
            this.insuredAmountTotalName = insuredAmountTotalName;
        }

        public String getInsuredAmountTypeName() {
            return insuredAmountTypeName;
        }

        public void setInsuredAmountTypeName(String insuredAmountTypeName) {
            this.insuredAmountTypeName = insuredAmountTypeName;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getCompensationLimit() {
            return compensationLimit;
        }

        public void setCompensationLimit(String compensationLimit) {
            this.compensationLimit = compensationLimit;
        }

        /**
         * Returns the stored list object itself, or null when none was set. Treat null as no
         * attachments rather than indexing into it.
         */
        public List<EnclosureInfoListBean> getEnclosureInfoList() {
            return enclosureInfoList;
        }

        public void setEnclosureInfoList(List<EnclosureInfoListBean> enclosureInfoList) {
            this.enclosureInfoList = enclosureInfoList;
        }

        /**
         * Returns the stored list or null. Its elements are this class's own FloatingRateBean,
         * which has no relation to the floating-rate type in the project-type response.
         */
        public List<FloatingRateBean> getFloatingRate() {
            return floatingRate;
        }

        public void setFloatingRate(List<FloatingRateBean> floatingRate) {
            this.floatingRate = floatingRate;
        }

        public List<PayFileListBean> getPayFileList() {
            return payFileList;
        }

        public void setPayFileList(List<PayFileListBean> payFileList) {
            this.payFileList = payFileList;
        }

        /**
         * Holds the classification as names plus a risk level, all strings. No ids are kept here,
         * so matching back to the project-type tree has to go by name.
         */
        public static class ProjectBean {
            private String projectCategoryName;
            private String projectTypeName;
            private String riskLevel;

            public String getProjectCategoryName() {
                return projectCategoryName;
            }

            public void setProjectCategoryName(String projectCategoryName) {
                this.projectCategoryName = projectCategoryName;
            }

            public String getProjectTypeName() {
                return projectTypeName;
            }

            public void setProjectTypeName(String projectTypeName) {
                this.projectTypeName = projectTypeName;
            }

            public String getRiskLevel() {
                return riskLevel;
            }

            public void setRiskLevel(String riskLevel) {
                this.riskLevel = riskLevel;
            }
        }

        /**
         * A single attachment: name, URL and id, all strings that may be null. Nothing here checks
         * that the URL is well formed.
         */
        public static class EnclosureInfoListBean {
            private String fileName;
            private String fileUrl;
            private String fileId;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }

        /**
         * One floating-rate group. Its id is an int that reads 0 when unset, and its children hold
         * grade text with attached files.
         */
        public static class FloatingRateBean {
            private int id;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * This ChildrenBean holds grade and files, unlike the ChildrenBean types in the
             * project-type response. It is a separate type and needs its outer class name wherever
             * the simple name would be ambiguous.
             */
            public static class ChildrenBean {
                private String grade;
                private List<FileInfoListBean> fileInfoList;

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public List<FileInfoListBean> getFileInfoList() {
                    return fileInfoList;
                }

                public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
                    this.fileInfoList = fileInfoList;
                }

                /**
                 * Same fields as the other file classes here, but a distinct type, so it is not
                 * interchangeable with them without copying.
                 */
                public static class FileInfoListBean {
                    private String fileName;
                    private String fileUrl;
                    private String fileId;

                    public String getFileName() {
                        return fileName;
                    }

                    public void setFileName(String fileName) {
                        this.fileName = fileName;
                    }

                    public String getFileUrl() {
                        return fileUrl;
                    }

                    public void setFileUrl(String fileUrl) {
                        this.fileUrl = fileUrl;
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

        /**
         * Payment attachment entry. It mirrors EnclosureInfoListBean field for field but is a
         * separate type.
         */
        public static class PayFileListBean {
            private String fileName;
            private String fileUrl;
            private String fileId;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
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
