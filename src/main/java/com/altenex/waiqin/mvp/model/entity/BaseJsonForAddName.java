/*
 * Generic response envelope holding a payload of type T along with a code, a message and an order
 * id; only the order id can be set.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;

public class BaseJsonForAddName<T> implements Serializable {

    private T data;

    private String code;

    private String msg;

    private String orderid;

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Success means the code is exactly the string "0"; every other code counts as failure. code
     * must be non-null before this is called, or equals throws NullPointerException.
     */
    public boolean isSuccess() {
        return code.equals("0");
    }
}
