/*
 * Holds three String ids, communityId, policyId and propertyId, plus an int workStatus, behind
 * plain getters and setters with no checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Request body of the completion state update.
public class UpProJgStateResponseBean extends BaseEntity {

    private String communityId;
    private String policyId;
    private String propertyId;
    /**
     * A primitive int, so an unset status reads as 0; the class defines no set of allowed values.
     */
    private int workStatus;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
