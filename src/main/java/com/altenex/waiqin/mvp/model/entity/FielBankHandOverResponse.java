/*
 * Handover result pairing the creator's name with the proof text otproof, the same field name that
 * ProcessHandoverRequest sends.
 */
package com.altenex.waiqin.mvp.model.entity;

public class FielBankHandOverResponse {
    private String creater_name;//姓名
    private String otproof;//凭证

    public String getCreater_name() {
        return creater_name;
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public String getOtproof() {
        return otproof;
    }

    public void setOtproof(String otproof) {
        this.otproof = otproof;
    }
}
