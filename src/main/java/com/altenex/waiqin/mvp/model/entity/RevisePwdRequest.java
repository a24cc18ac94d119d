/*
 * Write-only request body; both passwords are fixed by the constructor and have no getters.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 修改密码; 两个密码均为 DES 加密后的值
 */
public class RevisePwdRequest {

    private String oldPwd;

    private String newPwd;

    public RevisePwdRequest(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
