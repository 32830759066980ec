/*
 * Packs a login type, user name, password and integer code through its only constructor; unlike
 * the other beans here it has no getters and no JSON toString.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class LoginResponseBean {

    private int loginType;
    private String userName;
    private String password;
    private int verificationCode;

    public LoginResponseBean(int loginType, String userName, String password, int verificationCode) {
        this.loginType = loginType;
        this.userName = userName;
        this.password = password;
        this.verificationCode = verificationCode;
    }


}
