/*
 * Pairs an order id with the AddCompanyData to be created under it. toString nests the data's own
 * toString, so a null data prints as data=null.
 */
package com.altenex.waiqin.mvp.model.entity;

public class AddCompanyRequest {

    private String orderid;

    private AddCompanyData data;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public AddCompanyData getData() {
        return data;
    }

    public void setData(AddCompanyData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AddCompanyRequest{" +
                "oriderid=" + orderid +
                ", data=" + data +
                '}';
    }
}
