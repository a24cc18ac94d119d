/*
 * Mutable request body whose only field, orderid, stays null until setOrderid is called.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 按订单id查询(银行外勤交接、外勤资料列表共用)
 */
public class FielBankHandOverRequest {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
