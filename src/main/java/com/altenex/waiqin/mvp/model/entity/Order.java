/*
 * Business order shared by BusinessData and HandOverData, holding customer and business names,
 * numbers, dates kept as strings, a state code, a remark and three float amounts. id is the only
 * field with a setter, so a client can build an Order that carries just an id. Every other value
 * is read as received.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;

public class Order implements Serializable {

    private String id ;

    private String create_time;

    // 业务名称
    private String or_bizname;

    // 业务编号
    private String orderno;

    // 客户名称
    private String orcusname;

    // 客户电话
    private String orcusphone;

    // 账号
    private String orbusno;

    // 客户id
    private String orbmscusid;

    // 服务人员
    private String orbizername;

    // 完成时间
    private String orqddate;

    // 申请交接
    private String ordertime;

    // 申请状态 0申请1同意 2不同意
    private Integer orstate;

    // 备注信息
    private String orremark;

    // 融资企业总额
    private float ordueamount;

    // 该业务总回款
    private float orhk_receipted;

    // 该业务总在款
    private float orhk_receipteing;

    public void setId(String id) {
        this.id = id;
    }

    public String getOrbusno() {
        return orbusno;
    }

    public String getOrbmscusid() {
        return orbmscusid;
    }

    /**
     * The name of this getter and of getOrbizname differ from their fields, create_time and
     * or_bizname, so search by field name when tracing where a value comes from.
     */
    public String getCreateTime() {
        return create_time;
    }

    public String getOrremark() {
        return orremark;
    }

    public float getOrdueamount() {
        return ordueamount;
    }

    public float getOrhk_receipted() {
        return orhk_receipted;
    }

    public float getOrhk_receipteing() {
        return orhk_receipteing;
    }

    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrcusname() {
        return orcusname;
    }

    public String getOrcusphone() {
        return orcusphone;
    }

    public String getOrbizername() {
        return orbizername;
    }

    public String getOrqddate() {
        return orqddate;
    }

    public String getOrbizname() {
        return or_bizname;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public Integer getOrstate() {
        return orstate;
    }
}
