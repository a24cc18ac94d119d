/*
 * Has getters only and holds an archive number together with its int stage code, both read as
 * received.
 */
package com.altenex.waiqin.mvp.model.entity;

public class ArchiveSearchData {
    // 档案编号
    private String id;
    // 1已关联2已分配3已收件4已录入5已入库
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
