/*
 * Carries the single pid value of a department request; it is write-only here.
 */
package com.altenex.waiqin.mvp.model.entity;

public class DepartmentRequest {

    private  String pid ;

    public void setPid(String pid) {
        this.pid = pid;
    }
}
