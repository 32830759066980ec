/*
 * Gathers the fields of one registration as a flat set of private fields with getters and setters,
 * with no nested types and no code, msg or data wrapper. Two fields are ints and the rest are
 * strings. No method checks format, length or presence, so any value set is returned unchanged.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** Registration request body. */
public class RegisResponseBean extends BaseEntity {

    /**
     * The type id is an int, so an unset choice reads 0 and cannot be told apart from an id of 0.
     */
    private int enterpriseTypeId;
    /**
     * Stored and returned as the exact string set, with no transform in this class.
     */
    private String password;
    private String phone;
    /**
     * Kept as a string rather than a number, so any leading zeros in the value set are preserved.
     */
    private String verificationCode;
    private String enterpriseName;
    private String creditCode;
    private String contact;
    private String email;
    private String trueName;
    private String idCard;
    /**
     * contractType is an int that reads 0 when unset, while contractNum below is free text, and
     * the class does not tie the two together.
     */
    private int contractType;
    private String contractNum;

    public int getEnterpriseTypeId() {
        return enterpriseTypeId;
    }

    public void setEnterpriseTypeId(int enterpriseTypeId) {
        this.enterpriseTypeId = enterpriseTypeId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }
}
