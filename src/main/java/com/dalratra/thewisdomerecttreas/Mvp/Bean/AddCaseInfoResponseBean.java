/*
 * A plain bean whose fields are all strings, set and read through getters and setters with no
 * checks, defaults or conversion, so whoever builds it decides what each value holds. Nothing here
 * tells an add from an edit except whether reportpoliceId has been set. The place of the accident
 * is held three times over, as a code and name pair for the province, the city and the area, plus
 * a free-text address. Uploaded attachments are referred to by id only, kept in two separate
 * strings rather than as lists.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Request body of appAddCaseInfo / appUpdateCaseInfo (reportpoliceId only when editing).
public class AddCaseInfoResponseBean extends BaseEntity {

    private String reportpoliceId;
    private String policyNumber;
    private String projectName;
    private String assuredName;
    /**
     * Each region level comes as a code and a name; the setters don't check that a code and its
     * name belong together.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String accidentAddress;
    /**
     * Kept as a string, so no date or time format is checked here.
     */
    private String accidentTime;
    private String accidentDescription;
    /**
     * A string too, so any number format is left to whoever fills it.
     */
    private String estimatedLoss;
    /**
     * Reporter contact details, each a free-form string.
     */
    private String reportName;
    private String reportPhone;
    private String reportEmail;
    /**
     * Two separate id strings, not lists; how several ids share one string is up to whoever sets
     * them.
     */
    private String reportpoliceFileIds;
    private String fileIds;

    public String getReportpoliceId() {
        return reportpoliceId;
    }

    public void setReportpoliceId(String reportpoliceId) {
        this.reportpoliceId = reportpoliceId;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAssuredName() {
        return assuredName;
    }

    public void setAssuredName(String assuredName) {
        this.assuredName = assuredName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAccidentAddress() {
        return accidentAddress;
    }

    public void setAccidentAddress(String accidentAddress) {
        this.accidentAddress = accidentAddress;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getAccidentDescription() {
        return accidentDescription;
    }

    public void setAccidentDescription(String accidentDescription) {
        this.accidentDescription = accidentDescription;
    }

    public String getEstimatedLoss() {
        return estimatedLoss;
    }

    public void setEstimatedLoss(String estimatedLoss) {
        this.estimatedLoss = estimatedLoss;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportPhone() {
        return reportPhone;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = reportPhone;
    }

    public String getReportEmail() {
        return reportEmail;
    }

    public void setReportEmail(String reportEmail) {
        this.reportEmail = reportEmail;
    }

    public String getReportpoliceFileIds() {
        return reportpoliceFileIds;
    }

    public void setReportpoliceFileIds(String reportpoliceFileIds) {
        this.reportpoliceFileIds = reportpoliceFileIds;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }
}
