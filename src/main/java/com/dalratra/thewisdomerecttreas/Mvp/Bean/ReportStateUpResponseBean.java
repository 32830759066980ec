/*
 * Carries an int id, a remarks string and an int manageStatus through plain getters and setters.
 * Both ints read 0 until set, so a manageStatus of 0 cannot be told apart from one never assigned.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** Report state change request body. */
public class ReportStateUpResponseBean extends BaseEntity {

    private int id;
    private String remarks;
    private int manageStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getManageStatus() {
        return manageStatus;
    }

    public void setManageStatus(int manageStatus) {
        this.manageStatus = manageStatus;
    }
}
