/*
 * Search request body: identify, limit and start are write-only, and type alone can be read back.
 * All three int fields default to zero until set.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 按关键字搜索订单或档案
 */
public class QueryOrdersAndArchivesRequest {

    private String identify;

    private int limit;

    private int type;

    private int start;

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
