/*
 * Request body holding one order id, set only through the constructor.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 按订单id查询业务状态
 */
public class StatusDetailsRequest {

    private String orderid;

    public StatusDetailsRequest(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }
}
