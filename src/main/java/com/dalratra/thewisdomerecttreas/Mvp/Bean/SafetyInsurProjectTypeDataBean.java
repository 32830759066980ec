/*
 * Holds a response whose data object carries two independent two-level trees. One is a list of
 * groups that each have an id and child grades; the other is a list of categories that each have
 * an id, a name and child types with a risk level. No method links the trees or searches them.
 * Finding a child by id means walking the outer list and then each children list. Every level
 * stays null until its setter is called.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

// Initial insurance info: floating-rate groups and the project category/type tree.
public class SafetyInsurProjectTypeDataBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * A single object, not a list. It stays null until setData runs, so both trees are unreachable
     * until then.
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
         * The two lists are set and read separately, and either one may be null while the other is
         * filled.
         */
        private List<FloatingRateListBean> floatingRateList;
        private List<ProjectTypeListBean> projectTypeList;

        public List<FloatingRateListBean> getFloatingRateList() {
            return floatingRateList;
        }

        public void setFloatingRateList(List<FloatingRateListBean> floatingRateList) {
            this.floatingRateList = floatingRateList;
        }

        public List<ProjectTypeListBean> getProjectTypeList() {
            return projectTypeList;
        }

        public void setProjectTypeList(List<ProjectTypeListBean> projectTypeList) {
            this.projectTypeList = projectTypeList;
        }

        /**
         * One group in the first tree. Its id is an int that reads 0 when unset. Its children list
         * is null when absent, so a loop over getChildren() needs a null check.
         */
        public static class FloatingRateListBean {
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
             * This ChildrenBean and the one under ProjectTypeListBean are different types that
             * share a simple name. Code that imports or refers to both must qualify them with
             * their outer class, or it will pick the wrong one.
             */
            public static class ChildrenBean {
                private int id;
                /**
                 * grade is text and upload is an int. Nothing here limits upload's range, and it
                 * reads 0 when unset.
                 */
                private String grade;
                private int upload;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public int getUpload() {
                    return upload;
                }

                public void setUpload(int upload) {
                    this.upload = upload;
                }
            }
        }

        /**
         * One category in the second tree: an int id, a display name and its child types. The
         * children list is null when absent.
         */
        public static class ProjectTypeListBean {
            private int id;
            private String typeName;
            private List<ChildrenBean> children;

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

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * One type within a category. Its riskLevel is a string, so a numeric comparison
             * between types needs parsing first; comparing the strings orders them by characters.
             */
            public static class ChildrenBean {
                private int id;
                private String typeName;
                private String riskLevel;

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

                public String getRiskLevel() {
                    return riskLevel;
                }

                public void setRiskLevel(String riskLevel) {
                    this.riskLevel = riskLevel;
                }
            }
        }
    }
}
