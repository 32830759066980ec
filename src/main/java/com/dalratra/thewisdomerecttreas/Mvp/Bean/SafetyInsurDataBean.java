/*
 * Carries a response made of a status code, a message and a list of entries, each an int id, a
 * type name and an int status. The class only stores and returns what its setters receive, with no
 * lookup or filtering.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Dictionary entries (getDictionary?type=).
public class SafetyInsurDataBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called. getData returns this same list object, so a caller that
     * filters it in place changes the bean.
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
        /**
         * Primitive int, so an entry whose id was never set reads 0, which a caller cannot tell
         * apart from a real id of 0.
         */
        private int id;
        private String typeName;
        /**
         * Takes any int; no set of allowed values is defined or checked here.
         */
        private int statusType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStatusType() {
            return statusType;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }
    }
}
