/*
 * Holds one record of applicant, insured party, contact, project, construction-period and
 * insurance-period values as plain fields, each read and written through a matching getter and
 * setter pair. No method checks, converts or relates values, so callers fill the object field by
 * field in any order and read back exactly what was stored. Unset String fields read as null and
 * unset int fields read as 0, so a stored 0 cannot be told apart from a value never set.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/**
 * Has only the implicit no-argument constructor, so every instance starts with all fields at their
 * defaults until setters run.
 */
public class SafetyDataResponseBean {

    /**
     * There are two credit-code fields, one for the applicant and one for the insured party;
     * nothing here copies one into the other, so each must be set on its own.
     */
    private String applicantCreditCode;
    private String assuredAddress;
    private String assuredCreditCode;
    private String assuredEmail;
    private String assuredEnterpriseName;
    private String assuredName;
    /**
     * Phone and tel are separate fields for both the insured party and the contacts; no method
     * picks one over the other or formats either.
     */
    private String assuredPhone;
    private String assuredTel;
    /**
     * Kept as a String, unlike engineeringCost and insuredAmountTotal, which are ints, so its
     * value is stored exactly as given with no numeric parsing or range check.
     */
    private String compensationLimit;
    /**
     * Construction and insurance start and end times are Strings; nothing parses them or checks
     * that an end comes after its start, so an inverted pair is stored as is.
     */
    private String constructionEndTime;
    private String constructionStartTime;
    private String contactsAddress;
    private String contactsEmail;
    private String contactsName;
    private String contactsPhone;
    private String contactsTel;
    /**
     * These counts and amounts are int, so they cannot hold fractions and wrap around past
     * 2147483647; a caller converting a larger or decimal figure must deal with that before
     * calling the setter.
     */
    private int employedNumber;
    private int engineeringCost;
    private int enterpriseGrade;
    private String enterpriseName;
    /**
     * Despite the name, this and pictureList are single Strings; any list structure inside them is
     * neither parsed nor validated by this class.
     */
    private String floatingRateList;
    private String insuranceEndTime;
    private String insuranceId;
    private String insuranceStartTime;
    private int insuredAmountTotal;
    private int insuredAmountType;
    private String pictureList;
    /**
     * Premium is a String while insuredAmountTotal is an int, so any arithmetic between them needs
     * an explicit conversion outside this class.
     */
    private String premium;
    private String projectAddress;
    private String projectName;
    private int projectTypeId;
    /**
     * Province, city and area codes are three independent ints; no setter checks that they belong
     * together, and each reads as 0 when never set.
     */
    private int provinceCode;
    private int cityCode;
    private int areaCode;

    public String getApplicantCreditCode() {
        return applicantCreditCode;
    }

    public void setApplicantCreditCode(String applicantCreditCode) {
        // Stores the reference as given, including null; like every setter here it changes only
        // its one field.
        this.applicantCreditCode = applicantCreditCode;
    }

    public String getAssuredAddress() {
        return assuredAddress;
    }

    public void setAssuredAddress(String assuredAddress) {
        this.assuredAddress = assuredAddress;
    }

    public String getAssuredCreditCode() {
        return assuredCreditCode;
    }

    public void setAssuredCreditCode(String assuredCreditCode) {
        this.assuredCreditCode = assuredCreditCode;
    }

    public String getAssuredEmail() {
        return assuredEmail;
    }

    public void setAssuredEmail(String assuredEmail) {
        this.assuredEmail = assuredEmail;
    }

    public String getAssuredEnterpriseName() {
        return assuredEnterpriseName;
    }

    public void setAssuredEnterpriseName(String assuredEnterpriseName) {
        this.assuredEnterpriseName = assuredEnterpriseName;
    }

    public String getAssuredName() {
        return assuredName;
    }

    public void setAssuredName(String assuredName) {
        this.assuredName = assuredName;
    }

    public String getAssuredPhone() {
        return assuredPhone;
    }

    public void setAssuredPhone(String assuredPhone) {
        this.assuredPhone = assuredPhone;
    }

    public String getAssuredTel() {
        return assuredTel;
    }

    public void setAssuredTel(String assuredTel) {
        this.assuredTel = assuredTel;
    }

    public String getCompensationLimit() {
        return compensationLimit;
    }

    public void setCompensationLimit(String compensationLimit) {
        this.compensationLimit = compensationLimit;
    }

    public String getConstructionEndTime() {
        return constructionEndTime;
    }

    public void setConstructionEndTime(String constructionEndTime) {
        this.constructionEndTime = constructionEndTime;
    }

    public String getConstructionStartTime() {
        return constructionStartTime;
    }

    public void setConstructionStartTime(String constructionStartTime) {
        this.constructionStartTime = constructionStartTime;
    }

    public String getContactsAddress() {
        return contactsAddress;
    }

    public void setContactsAddress(String contactsAddress) {
        this.contactsAddress = contactsAddress;
    }

    public String getContactsEmail() {
        return contactsEmail;
    }

    public void setContactsEmail(String contactsEmail) {
        this.contactsEmail = contactsEmail;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public int getEmployedNumber() {
        return employedNumber;
    }

    public void setEmployedNumber(int employedNumber) {
        this.employedNumber = employedNumber;
    }

    public int getEngineeringCost() {
        return engineeringCost;
    }

    public void setEngineeringCost(int engineeringCost) {
        this.engineeringCost = engineeringCost;
    }

    public int getEnterpriseGrade() {
        return enterpriseGrade;
    }

    public void setEnterpriseGrade(int enterpriseGrade) {
        this.enterpriseGrade = enterpriseGrade;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getFloatingRateList() {
        return floatingRateList;
    }

    public void setFloatingRateList(String floatingRateList) {
        this.floatingRateList = floatingRateList;
    }

    public String getInsuranceEndTime() {
        return insuranceEndTime;
    }

    public void setInsuranceEndTime(String insuranceEndTime) {
        this.insuranceEndTime = insuranceEndTime;
    }

    public String getInsuranceStartTime() {
        return insuranceStartTime;
    }

    public void setInsuranceStartTime(String insuranceStartTime) {
        this.insuranceStartTime = insuranceStartTime;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public int getInsuredAmountTotal() {
        return insuredAmountTotal;
    }

    public void setInsuredAmountTotal(int insuredAmountTotal) {
        this.insuredAmountTotal = insuredAmountTotal;
    }

    public int getInsuredAmountType() {
        return insuredAmountType;
    }

    public void setInsuredAmountType(int insuredAmountType) {
        this.insuredAmountType = insuredAmountType;
    }

    public String getPictureList() {
        return pictureList;
    }

    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Returns the stored int unchanged; the class gives no mapping from these numbers to meanings,
     * so any such mapping has to be agreed on by the callers.
     */
    public int getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }
}
