/*
 * Wraps a reply with an int code and a msg whose data holds a single list of ListBean entries,
 * each pairing an enterpriseName with an enterpriseId; unlike the paged list beans, DataBean has
 * no pages field.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// TIS companies to pick from.
public class TisListBean extends BaseEntity {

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
         * Null until set; getList returns the stored list itself, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String enterpriseName;
            /**
             * Held as a String; a name maps to its id only through the same ListBean entry, since
             * nothing else links the two.
             */
            private String enterpriseId;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }
        }
    }
}
