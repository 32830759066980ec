/*
 * Carries the password, phone and verification code as three plain strings with a getter and
 * setter each; nothing here checks format, emptiness or length, so any validation has to happen
 * before the setters are called.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** Password change request body. */
public class ChangePassResponseBean extends BaseEntity {

    private String password;
    private String phone;
    private String verificationCode;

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
}
