/*
 * Carries only the orderid for an owner business query, written through its sole setter.
 */
package com.altenex.waiqin.mvp.model.entity;

public class OwnerBusinessRequest {
    private String orderid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

}
