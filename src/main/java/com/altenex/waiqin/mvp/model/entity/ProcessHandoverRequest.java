/*
 * Handover details for one order: customer number and name, handover method, receiver, mailing
 * address, courier company and tracking number, proof text, remark and outworker id. Every field
 * is a String written through a setter. FieldHandOverRequest sends this object as its turn field
 * alongside the list of items being handed over.
 */
package com.altenex.waiqin.mvp.model.entity;

public class ProcessHandoverRequest {
    private String orderid;
    private String otcusno;//客户编号
    private String otcusname;//客户名称
    /**
     * ottype is sent as the text "1", "2" or "3". Nothing here ties the address and courier fields
     * to the chosen method, so any field can be set for any method and the caller decides which
     * ones to fill.
     */
    private String ottype;//交接方式 1 本人交接 2 邮寄 3 速递
    private String otreceiver;//对方 接收人
    private String otrecaddress;//邮寄地址
    private String otkdcompany;//快递公司名称
    private String otkdno;//快递单号
    private String otproof;//其他 交接凭证
    private String aaremark;//备注

    /**
     * outworkerId has a setter but no getter, so it can be written here but not read back.
     */
    private String outworkerId;//外调员id

    public void setOutworkerId(String outworkerId) {
        this.outworkerId = outworkerId;
    }

    public String getOrderid() {
        return orderid;
    }
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
    public String getOtcusno() {
        return otcusno;
    }
    public void setOtcusno(String otcusno) {
        this.otcusno = otcusno;
    }
    public String getOtcusname() {
        return otcusname;
    }
    public void setOtcusname(String otcusname) {
        this.otcusname = otcusname;
    }
    public String getOttype() {
        return ottype;
    }
    public void setOttype(String ottype) {
        this.ottype = ottype;
    }
    public String getOtreceiver() {
        return otreceiver;
    }
    public void setOtreceiver(String otreceiver) {
        this.otreceiver = otreceiver;
    }
    public String getOtrecaddress() {
        return otrecaddress;
    }
    public void setOtrecaddress(String otrecaddress) {
        this.otrecaddress = otrecaddress;
    }
    public String getOtkdcompany() {
        return otkdcompany;
    }
    public void setOtkdcompany(String otkdcompany) {
        this.otkdcompany = otkdcompany;
    }
    public String getOtkdno() {
        return otkdno;
    }
    public void setOtkdno(String otkdno) {
        this.otkdno = otkdno;
    }
    public String getOtproof() {
        return otproof;
    }
    public void setOtproof(String otproof) {
        this.otproof = otproof;
    }
    public String getAaremark() {
        return aaremark;
    }
    public void setAaremark(String aaremark) {
        this.aaremark = aaremark;
    }
}
