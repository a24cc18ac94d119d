/*
 * Read-only message record with getters only; date stays a string, so parsing it into a time is
 * left to callers.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 消息; date 格式 yyyy-MM-dd HH:mm:ss
 */
public class NewsData {

    private String id;

    private String title;

    private String note;

    private String date;

    //是否已读
    private boolean ready;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getDate() {
        return date;
    }

    public boolean isReady() {
        return ready;
    }
}
