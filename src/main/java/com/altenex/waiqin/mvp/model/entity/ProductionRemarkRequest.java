/*
 * Mutable request body with a getter and setter for each of id, orderid, type and remark.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 暂停/恢复生产的备注
 */
public class ProductionRemarkRequest {

    private String id;

    private String orderid;

    /**
     * An int, so it reads 0 until setType is called, rather than null like the string fields.
     */
    private int type;

    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
