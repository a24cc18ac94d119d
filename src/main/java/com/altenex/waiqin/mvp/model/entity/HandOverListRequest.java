/*
 * Write-only paging body: start and limit have setters only and default to zero.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 交接单分页查询
 */
public class HandOverListRequest {

    private int start;

    private int limit;

    public void setStart(int start) {
        this.start = start;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
