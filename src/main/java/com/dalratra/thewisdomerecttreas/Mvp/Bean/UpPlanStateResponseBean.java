/*
 * Holds an enterprise id, a plan order head id, an examine status and remarks as plain fields,
 * read and written through getters and setters that perform no checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class UpPlanStateResponseBean {
    private String enterpriseId;
    /**
     * planOrderHeadId is an int while enterpriseId is a String, so the two ids are not
     * interchangeable; unset ints read as 0.
     */
    private int planOrderHeadId;
    private int examineStatus;
    private String remarks;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getPlanOrderHeadId() {
        return planOrderHeadId;
    }

    public void setPlanOrderHeadId(int planOrderHeadId) {
        this.planOrderHeadId = planOrderHeadId;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
