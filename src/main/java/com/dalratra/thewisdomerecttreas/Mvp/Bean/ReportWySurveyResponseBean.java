/*
 * Holds a policy id, a description and a file id as strings with plain accessors and no BaseEntity
 * supertype. Every field is null until set, and the file id is a single string rather than a list
 * of file records.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportWySurveyResponseBean {

    private String reportPolicyId;
    private String propertyProspectDes;
    private String propertyProspectFileId;

    public String getReportPolicyId() {
        return reportPolicyId;
    }

    public void setReportPolicyId(String reportPolicyId) {
        this.reportPolicyId = reportPolicyId;
    }

    public String getPropertyProspectDes() {
        return propertyProspectDes;
    }

    public void setPropertyProspectDes(String propertyProspectDes) {
        this.propertyProspectDes = propertyProspectDes;
    }

    public String getPropertyProspectFileId() {
        return propertyProspectFileId;
    }

    public void setPropertyProspectFileId(String propertyProspectFileId) {
        this.propertyProspectFileId = propertyProspectFileId;
    }
}
