/*
 * Paging request body for messages: count and type can be read and written, startIndex is
 * write-only, and all three default to zero.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 消息分页查询
 */
public class NewsRequest {

    private int count;

    private int type;

    private int startIndex;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
