/*
 * Holds a response envelope: an int code, a text msg and one data object. The data object carries
 * a page count and a list of messages, and each message's content is itself an object rather than
 * text. The nesting runs from the outer class to DataBean, then ListBean, then ContentBean, and
 * each level is reachable only through the getter of the level above. A reader therefore has to
 * check each step for null before going deeper. Nothing here validates or converts values: each
 * setter stores what it is given and each getter hands it back.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Paged list of messages whose content is a structured object. */
public class MessListBBean extends BaseEntity {

    /**
     * An int defaults to 0, so a code that was never set reads the same as an explicit 0, and this
     * class gives no way to tell the two apart.
     */
    private int code;
    private String msg;
    /**
     * Starts null and stays null until setData is called, so getData().getList() throws
     * NullPointerException on a bean whose data was never set.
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
     * Static nested, so instances can be created without an enclosing MessListBean object; the
     * same holds for ListBean and ContentBean below.
     */
    public static class DataBean {

        /**
         * Page count as given, not derived from the list; nothing here checks that it agrees with
         * the list length, and it reads 0 when unset.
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
         * Returns the same List object held in the field, not a copy, so adding or removing items
         * through the result changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createTime;
            /**
             * In the list item of MessListBean, content is a String; here it is a nested object,
             * so code moving between the two classes must change how it reads content.
             */
            private ContentBean content;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public ContentBean getContent() {
                return content;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            public static class ContentBean {

                /**
                 * Plain int with no set of allowed values defined in this class; an unset type
                 * reads 0.
                 */
                private int messageType;
                private String policyNumber;
                private String assuredName;
                private String insuranceTimeDeadline;
                /**
                 * Premium is text here, so any arithmetic needs parsing first, and a malformed
                 * value fails only at that point.
                 */
                private String premium;
                private String insurancePolicyUrl;
                private String insuranceTelephone;
                private String insuranceName;
                private String serviceLine;
                private String describe;

                public int getMessageType() {
                    return messageType;
                }

                public void setMessageType(int messageType) {
                    this.messageType = messageType;
                }

                public String getPolicyNumber() {
                    return policyNumber;
                }

                public void setPolicyNumber(String policyNumber) {
                    this.policyNumber = policyNumber;
                }

                public String getAssuredName() {
                    return assuredName;
                }

                public void setAssuredName(String assuredName) {
                    this.assuredName = assuredName;
                }

                public String getInsuranceTimeDeadline() {
                    return insuranceTimeDeadline;
                }

                public void setInsuranceTimeDeadline(String insuranceTimeDeadline) {
                    this.insuranceTimeDeadline = insuranceTimeDeadline;
                }

                public String getPremium() {
                    return premium;
                }

                public void setPremium(String premium) {
                    this.premium = premium;
                }

                public String getInsurancePolicyUrl() {
                    return insurancePolicyUrl;
                }

                public void setInsurancePolicyUrl(String insurancePolicyUrl) {
                    this.insurancePolicyUrl = insurancePolicyUrl;
                }

                public String getInsuranceTelephone() {
                    return insuranceTelephone;
                }

                public void setInsuranceTelephone(String insuranceTelephone) {
                    this.insuranceTelephone = insuranceTelephone;
                }

                public String getInsuranceName() {
                    return insuranceName;
                }

                public void setInsuranceName(String insuranceName) {
                    this.insuranceName = insuranceName;
                }

                public String getServiceLine() {
                    return serviceLine;
                }

                public void setServiceLine(String serviceLine) {
                    this.serviceLine = serviceLine;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }
            }
        }
    }
}
