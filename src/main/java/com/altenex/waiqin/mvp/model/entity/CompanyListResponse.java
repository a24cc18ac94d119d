/*
 * One company returned by a list query: the id echoing the request's id, the full financing
 * company name and the pass state. It implements the pickerview library's IPickerViewData, so a
 * list of these can be handed straight to a picker.
 */
package com.altenex.waiqin.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class CompanyListResponse implements IPickerViewData{

    //ID，同请求ID
    private String id;
    //融资企业全称
    private String cycompanyname;
    //0：未通过，1：通过
    private Integer cypassed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCycompanyname() {
        return cycompanyname;
    }

    public void setCycompanyname(String cycompanyname) {
        this.cycompanyname = cycompanyname;
    }

    public Integer getCypassed() {
        return cypassed;
    }

    public void setCypassed(Integer cypassed) {
        this.cypassed = cypassed;
    }

    @Override
    public String toString() {
        return "CompanyListResponse{" +
                "id='" + id + '\'' +
                ", cycompanyname='" + cycompanyname + '\'' +
                ", cypassed=" + cypassed +
                '}';
    }

    @Override
    public String getPickerViewText() {
        // The picker shows only the company name, so two companies with the same name look
        // identical and must be told apart by position or id. A null name is passed through
        // unchanged.
        return cycompanyname;
    }
}
