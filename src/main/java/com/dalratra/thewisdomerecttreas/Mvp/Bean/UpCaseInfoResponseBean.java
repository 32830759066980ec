/*
 * Holds the fields of one case report as a flat object with no code or msg: a report id, place
 * ids, an address, a description, a file id, a report type and an owner id. Each is a plain field
 * with a getter and setter, with no defaults beyond Java's own.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** Case report / case update request body. */
public class UpCaseInfoResponseBean extends BaseEntity {

    private String reportPoliceId;
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Province, city and area ids are Strings but villageId is an int, so an unset village reads
     * as 0 rather than null.
     */
    private int villageId;
    private String address;
    private String reportDesc;
    /**
     * Holds one String, while UpFileBean replies with a list of DataBean entries that each hold
     * their own fileId.
     */
    private String fileId;
    /**
     * An int with no set of allowed values in this class; it is 0 when unset.
     */
    private int rePortType;
    private String ownerId;

    public String getReportPoliceId() {
        return reportPoliceId;
    }

    public void setReportPoliceId(String reportPoliceId) {
        this.reportPoliceId = reportPoliceId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReportDesc() {
        return reportDesc;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getRePortType() {
        return rePortType;
    }

    public void setRePortType(int rePortType) {
        this.rePortType = rePortType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
