/*
 * Holds a policy id, an approval description and an int buttonStatus with direct accessors; unlike
 * most of its neighbours in this package it does not extend BaseEntity.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportInsurSurveyResponseBean {

    private String reportPolicyId;
    private String insuranceApprovalDesc;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int buttonStatus;

    public String getReportPolicyId() {
        return reportPolicyId;
    }

    public void setReportPolicyId(String reportPolicyId) {
        this.reportPolicyId = reportPolicyId;
    }

    public String getInsuranceApprovalDesc() {
        return insuranceApprovalDesc;
    }

    public void setInsuranceApprovalDesc(String insuranceApprovalDesc) {
        this.insuranceApprovalDesc = insuranceApprovalDesc;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }
}
