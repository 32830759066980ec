/*
 * Holds a policy id and an enterprise id with plain accessors; both start null, and without
 * BaseEntity its toString is Object's default.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class OfferDetailsResponseBean {

    private String insurancePolicyId;
    private String enterpriseId;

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
}
