/*
 * Holds the region table as one flat list of rows; each row carries its own code and its parent's
 * code, so any nesting has to be rebuilt by matching those codes. The snake_case field names are
 * kept as they are so a JSON mapper can fill them by name.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Region table as read from assets/address.json. */
public class AddressBean extends BaseEntity {

    private List<RowBean> row;

    public List<RowBean> getRow() {
        return row;
    }

    public void setRow(List<RowBean> row) {
        this.row = row;
    }

    /**
     * One region row; all four values, codes included, are strings.
     */
    public static class RowBean {

        private String id;
        private String area_code;
        private String area_name;
        private String parent_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getParent_code() {
            return parent_code;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }
    }
}
