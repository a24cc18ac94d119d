/*
 * Write-only search body: identify, start and limit have setters only, so paging numbers must be
 * formatted as strings by the caller.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 按关键字搜索同事, 数字以字符串传递
 */
public class TransferSearchRequest {

    private String identify;

    private String start;

    private String limit;

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
