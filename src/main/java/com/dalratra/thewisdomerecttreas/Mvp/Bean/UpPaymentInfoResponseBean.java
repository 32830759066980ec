/*
 * Holds three String fields, amount, fileId and policyId, behind plain getters and setters, with
 * no code or msg.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Request body of appAddPayInfo.
public class UpPaymentInfoResponseBean extends BaseEntity {

    /**
     * The amount is a String, so no number format or range is checked here.
     */
    private String amount;
    private String fileId;
    private String policyId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}
