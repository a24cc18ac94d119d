/*
 * Login request body; userName is write-only, and passWord has a getter and setter and holds
 * whatever string the caller sets.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 登录请求; passWord 为 DES 加密后的密码
 */
public class LoginRequest {

    private String userName;

    private String passWord;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
