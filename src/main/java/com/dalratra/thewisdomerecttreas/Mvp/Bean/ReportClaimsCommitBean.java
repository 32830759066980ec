/*
 * Collects the four values for a claim report submission, a policy id, an integer type, a
 * description and a file id, with plain accessors. Through BaseEntity, toString renders all four
 * as JSON, with unset strings shown as null.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/**
 * 理赔报案提交
 */

public class ReportClaimsCommitBean extends BaseEntity {

    private String reportPolicyId;
    /**
     * Defaults to 0 when unset, so toString then prints 0 rather than null.
     */
    private int reportPolicyType;
    private String claimantDes;
    private String claimantFileId;

    public String getReportPolicyId() {
        return reportPolicyId;
    }

    public void setReportPolicyId(String reportPolicyId) {
        this.reportPolicyId = reportPolicyId;
    }

    public int getReportPolicyType() {
        return reportPolicyType;
    }

    public void setReportPolicyType(int reportPolicyType) {
        this.reportPolicyType = reportPolicyType;
    }

    public String getClaimantDes() {
        return claimantDes;
    }

    public void setClaimantDes(String claimantDes) {
        this.claimantDes = claimantDes;
    }

    public String getClaimantFileId() {
        return claimantFileId;
    }

    public void setClaimantFileId(String claimantFileId) {
        this.claimantFileId = claimantFileId;
    }
}
