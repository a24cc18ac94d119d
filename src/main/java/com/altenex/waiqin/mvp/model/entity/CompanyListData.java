/*
 * Immutable request body carrying one order id, fixed at construction, with no setter.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 按订单id查询公司名称
 */
public class CompanyListData {

    private String orderid;

    public CompanyListData(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }
}
