/*
 * Carries a policy id, enterpriseId and unEnterpriseId, an opinion text and an integer state
 * through plain getters and setters. It does not extend BaseEntity, so its toString is Object's
 * default.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class OfferConfirmResponseBean {

    private String insurancePolicyId;
    private String enterpriseId;
    /**
     * Stored and read independently of enterpriseId; nothing here relates the two.
     */
    private String unEnterpriseId;
    private String opinion;
    /**
     * Primitive, so an unset state reads as 0, the same as an explicit 0.
     */
    private int state;

    public String getInsurancePolicyId() {
        return insurancePolicyId;
    }

    public void setInsurancePolicyId(String insurancePolicyId) {
        this.insurancePolicyId = insurancePolicyId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getUnEnterpriseId() {
        return unEnterpriseId;
    }

    public void setUnEnterpriseId(String unEnterpriseId) {
        this.unEnterpriseId = unEnterpriseId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
