/*
 * Holds four strings for one case, a policy id, a type, a description and a file id, with
 * accessors that read or write each field directly and perform no checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportInsurSurveyCaseResponseBean extends BaseEntity {

    private String reportPolicyId;
    /**
     * A String here, unlike the int reportPoliceType in ReportInsurConfirmLossYzInfoBean, so
     * moving a value between the two needs an explicit conversion.
     */
    private String reportPolicyType;
    private String insuranceProspectDes;
    private String insuranceProspectFileId;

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

    public String getInsuranceProspectDes() {
        return insuranceProspectDes;
    }

    public void setInsuranceProspectDes(String insuranceProspectDes) {
        this.insuranceProspectDes = insuranceProspectDes;
    }

    public String getInsuranceProspectFileId() {
        return insuranceProspectFileId;
    }

    public void setInsuranceProspectFileId(String insuranceProspectFileId) {
        this.insuranceProspectFileId = insuranceProspectFileId;
    }
}
