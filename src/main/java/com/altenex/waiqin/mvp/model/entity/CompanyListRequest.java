/*
 * One entry of a company list query, made of an id and a pass filter; several of these travel
 * together inside CompanyRequestData.
 */
package com.altenex.waiqin.mvp.model.entity;

public class CompanyListRequest {
    // 序号， 按照请求顺序
    private String id;
    // 0：未通过，1：通过
    private Integer cypassed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCypassed() {
        return cypassed;
    }

    public void setCypassed(Integer cypassed) {
        this.cypassed = cypassed;
    }

    @Override
    public String toString() {
        return "CompanyListRequest{" +
                "id='" + id + '\'' +
                ", cypassed=" + cypassed +
                '}';
    }
}
