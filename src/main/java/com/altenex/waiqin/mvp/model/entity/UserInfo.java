/*
 * Serializable logged-in user record; the server fields have getters only, and pass is the one
 * field that also has a setter.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录用户; pass 只保存在本地, 用于自动登录
 */
public class UserInfo implements Serializable {

    //用户id
    private String usid;
    //登录名
    private String usname;
    //姓名
    private String usxname;
    //部门
    private String odept;
    //角色
    private int role;
    /**
     * Only field with a setter, so it can be filled in after the rest of the record.
     */
    private String pass;

    public String getUsid() {
        return usid;
    }

    public String getUsname() {
        return usname;
    }

    public String getUsxname() {
        return usxname;
    }

    public String getOdept() {
        return odept;
    }

    public int getRole() {
        return role;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
