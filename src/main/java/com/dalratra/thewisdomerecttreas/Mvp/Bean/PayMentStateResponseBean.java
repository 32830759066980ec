/*
 * Carries three Strings (a policy id, payment text and a file id), with setters that store each
 * value as given and no checks for null or empty.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Request body of the payment commit.
public class PayMentStateResponseBean extends BaseEntity {

    private String policyId;
    private String paymentInfo;
    /**
     * A single file id, not a list, so each instance can name only one file.
     */
    private String fileId;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
