/*
 * Plain holder for five text fields about a report's loss assessment. Each field is read and
 * written directly with no conversion or checks, so the bean returns exactly what it was given.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportInsurConfirmLossResponseBean {


    private String reportPolicyId;
    /**
     * The amount is a String, not a number, so parsing is left to callers, and a null or
     * non-numeric value passes through unchanged. Parsing into double cannot hold values such as
     * 0.1 exactly, while BigDecimal keeps the decimal digits.
     */
    private String insuranceLossAssessmentMoney;
    /**
     * Typed as a String like every field here, so comparisons against it need equals and a null
     * check.
     */
    private String reportPolicyType;
    private String insuranceLossAssessmentDes;
    /**
     * Holds a single String that nothing here splits or validates; a null simply means no value
     * was set.
     */
    private String insuranceLossAssessmentFileId;

    public String getReportPolicyId() {
        return reportPolicyId;
    }

    public void setReportPolicyId(String reportPolicyId) {
        this.reportPolicyId = reportPolicyId;
    }

    public String getReportPolicyType() {
        return reportPolicyType;
    }

    public void setReportPolicyType(String reportPolicyType) {
        this.reportPolicyType = reportPolicyType;
    }

    public String getInsuranceLossAssessmentMoney() {
        return insuranceLossAssessmentMoney;
    }

    public void setInsuranceLossAssessmentMoney(String insuranceLossAssessmentMoney) {
        this.insuranceLossAssessmentMoney = insuranceLossAssessmentMoney;
    }

    public String getInsuranceLossAssessmentDes() {
        return insuranceLossAssessmentDes;
    }

    public void setInsuranceLossAssessmentDes(String insuranceLossAssessmentDes) {
        this.insuranceLossAssessmentDes = insuranceLossAssessmentDes;
    }

    public String getInsuranceLossAssessmentFileId() {
        return insuranceLossAssessmentFileId;
    }

    public void setInsuranceLossAssessmentFileId(String insuranceLossAssessmentFileId) {
        this.insuranceLossAssessmentFileId = insuranceLossAssessmentFileId;
    }
}
