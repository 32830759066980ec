/*
 * Response wrapper of a status code, a message and one case record. The record mixes the location,
 * the reporter, the project and its owner, the review result and a list of attachments, each
 * stored as received with no checks or conversion. Three region ids can only be read, while every
 * other field has a setter as well. Numeric fields are plain ints, so a value that is never filled
 * reads as 0; object and list fields stay null until filled, so callers test them before use.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import java.util.List;

/** Details of one reported case. */
public class CaseInfoBillBean extends BaseEntity {

    private int code;
    private String msg;
    /**
     * Null until filled, so the code should be checked before reading the record.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One case record; the wrapper holds at most one.
     */
    public static class DataBean {

        /**
         * These three ids have getters but no setters, so they keep whatever the object was filled
         * with and can't be changed through accessors.
         */
        private String provinceId;
        private String cityId;
        private String areaId;
        private String areaName;
        private String village;
        /**
         * An int, unlike the string region ids, so a missing value reads as 0 rather than null.
         */
        private int villageId;
        /**
         * userType is a numeric code and userTypeDes its text; the two are not tied together here.
         */
        private int userType;
        private String userTypeDes;
        private String address;
        private String reportDesc;
        private String projectName;
        private String propertyName;
        private String propertyPhone;
        private String insuranceName;
        private String policyNum;
        /**
         * The state comes both as a number and as ready-made text; code that tests the state
         * should use the number, and code that shows it can use the text.
         */
        private int reportpoliceState;
        private String reportpoliceStateName;
        private String ownerName;
        private String ownerPhone;
        /**
         * Contract type is only held as its description, with no numeric code beside it.
         */
        private String contractTypeDesc;
        private String contractNum;
        /**
         * The approval fields are strings, approvalTime included, so no date parsing happens here.
         */
        private String approvalEnterpriseName;
        private String approvalName;
        private String approvalTime;
        private String approvalOpinion;
        /**
         * Null when the record carries no attachments, so iterate only after a null check.
         */
        private List<FileInfoListBean> fileInfoList;

        public String getProvinceId() {
            return provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public int getVillageId() {
            return villageId;
        }

        public void setVillageId(int villageId) {
            this.villageId = villageId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getUserTypeDes() {
            return userTypeDes;
        }

        public void setUserTypeDes(String userTypeDes) {
            this.userTypeDes = userTypeDes;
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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyPhone() {
            return propertyPhone;
        }

        public void setPropertyPhone(String propertyPhone) {
            this.propertyPhone = propertyPhone;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public void setPolicyNum(String policyNum) {
            this.policyNum = policyNum;
        }

        public int getReportpoliceState() {
            return reportpoliceState;
        }

        public void setReportpoliceState(int reportpoliceState) {
            this.reportpoliceState = reportpoliceState;
        }

        public String getReportpoliceStateName() {
            return reportpoliceStateName;
        }

        public void setReportpoliceStateName(String reportpoliceStateName) {
            this.reportpoliceStateName = reportpoliceStateName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getContractTypeDesc() {
            return contractTypeDesc;
        }

        public void setContractTypeDesc(String contractTypeDesc) {
            this.contractTypeDesc = contractTypeDesc;
        }

        public String getContractNum() {
            return contractNum;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public String getApprovalEnterpriseName() {
            return approvalEnterpriseName;
        }

        public void setApprovalEnterpriseName(String approvalEnterpriseName) {
            this.approvalEnterpriseName = approvalEnterpriseName;
        }

        public String getApprovalName() {
            return approvalName;
        }

        public void setApprovalName(String approvalName) {
            this.approvalName = approvalName;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getApprovalOpinion() {
            return approvalOpinion;
        }

        public void setApprovalOpinion(String approvalOpinion) {
            this.approvalOpinion = approvalOpinion;
        }

        public List<FileInfoListBean> getFileInfoList() {
            return fileInfoList;
        }

        public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
            this.fileInfoList = fileInfoList;
        }

        /**
         * One attachment: its id paired with a URL for showing it as an image.
         */
        public static class FileInfoListBean {

            private String fileId;
            private String showImageUrl;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getShowImageUrl() {
                return showImageUrl;
            }

            public void setShowImageUrl(String showImageUrl) {
                this.showImageUrl = showImageUrl;
            }
        }
    }
}
