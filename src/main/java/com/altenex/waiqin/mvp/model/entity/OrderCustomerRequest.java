/*
 * Customer entry for a business order, holding the order id and number, the customer fields
 * cubmscusid, cucusname and cucusphone, a remark and a state code, all Strings behind getters and
 * setters.
 */
package com.altenex.waiqin.mvp.model.entity;

public class OrderCustomerRequest {

    private String orderid;

    private String orderno;

    private String cubmscusid;

    private String cucusname;

    private String cucusphone;

    private String curemark;

    // 客户当前状态，默认是新客
    // 1:新客户
    // 2:潜在客户
    // 3:准客户
    // 4:已定点
    private String state;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getCubmscusid() {
        return cubmscusid;
    }

    public void setCubmscusid(String cubmscusid) {
        this.cubmscusid = cubmscusid;
    }

    public String getCucusname() {
        return cucusname;
    }

    public void setCucusname(String cucusname) {
        this.cucusname = cucusname;
    }

    public String getCucusphone() {
        return cucusphone;
    }

    public void setCucusphone(String cucusphone) {
        this.cucusphone = cucusphone;
    }

    public String getCuremark() {
        return curemark;
    }

    public void setCuremark(String curemark) {
        this.curemark = curemark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints every field, including the customer's name and phone, so log output from this
        // method carries customer contact data.
        return "OrderCustomerRequest{" +
                "orderid='" + orderid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", cubmscusid='" + cubmscusid + '\'' +
                ", cucusname='" + cucusname + '\'' +
                ", cucusphone='" + cucusphone + '\'' +
                ", curemark='" + curemark + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
