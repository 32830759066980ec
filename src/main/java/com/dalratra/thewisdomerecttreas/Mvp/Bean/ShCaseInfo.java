/*
 * Carries a button status, a report id, an approval opinion and a user type through plain getters
 * and setters that perform no checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ShCaseInfo {
    /**
     * buttonStatus and userType read as 0 when never set, and the class assigns no meaning to
     * their numbers, so 0 cannot be told apart from unset.
     */
    private int buttonStatus;
    private String reportPoliceId;
    private String approvalOpinion;
    private int userType;

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public String getReportPoliceId() {
        return reportPoliceId;
    }

    public void setReportPoliceId(String reportPoliceId) {
        this.reportPoliceId = reportPoliceId;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
