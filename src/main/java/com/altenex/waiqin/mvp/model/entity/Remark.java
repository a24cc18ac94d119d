package com.altenex.waiqin.mvp.model.entity;

public class Remark {

    private String omcuractivityid;
    private String omcuractivityname;
    private String omrecordno;
    private String omtype;
    private String orcontent;
    private String oraccessory;

    public String getOmcuractivityid() {
        return omcuractivityid;
    }

    public void setOmcuractivityid(String omcuractivityid) {
        this.omcuractivityid = omcuractivityid;
    }

    public String getOmcuractivityname() {
        return omcuractivityname;
    }

    public void setOmcuractivityname(String omcuractivityname) {
        this.omcuractivityname = omcuractivityname;
    }

    public String getOmrecordno() {
        return omrecordno;
    }

    public void setOmrecordno(String omrecordno) {
        this.omrecordno = omrecordno;
    }

    public String getOmtype() {
        return omtype;
    }

    public void setOmtype(String omtype) {
        this.omtype = omtype;
    }

    public String getOrcontent() {
        return orcontent;
    }

    public void setOrcontent(String orcontent) {
        this.orcontent = orcontent;
    }

    public String getOraccessory() {
        return oraccessory;
    }

    public void setOraccessory(String oraccessory) {
        this.oraccessory = oraccessory;
    }

    @Override
    public String toString() {
        // orcontent is appended without quotes, unlike the two fields before it, so a null prints
        // as null and an empty value prints as nothing between the equals sign and the brace.
        return "Remark{" +
                "omrecordno='" + omrecordno + '\'' +
                ", omtype='" + omtype + '\'' +
                ", orcontent=" + orcontent +
                '}';
    }
}
