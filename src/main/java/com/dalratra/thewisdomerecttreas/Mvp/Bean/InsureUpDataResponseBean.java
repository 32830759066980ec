/*
 * Carries nine strings for one policy update: the policy id and number, an enterprise name and id,
 * address, qualified, name, tel and report. Each setter stores its argument as given and each
 * getter returns it, so an unset field is null; nothing here checks for missing or empty values.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Request body of the policy update.
public class InsureUpDataResponseBean extends BaseEntity {

    private String policyId;
    private String policyNumber;
    private String enterpriseName;
    /**
     * enterpriseId is text here, while CommunitListBean keeps its id as an int; any id set here
     * must already be a string.
     */
    private String enterpriseId;
    private String address;
    private String qualified;
    private String name;
    private String tel;
    private String report;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }
}
