/*
 * Wraps a list of CompanyListRequest entries as the data of one request. setData keeps a reference
 * to the caller's list rather than copying it.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.util.List;

public class CompanyRequestData {
    private List<CompanyListRequest> data;

    public List<CompanyListRequest> getData() {
        return data;
    }

    public void setData(List<CompanyListRequest> data) {
        this.data = data;
    }
}
