/*
 * Holds a single id, set once in the constructor and only read afterwards.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 查询活动节点; id 为空时查询全部节点
 */
public class ActiveNodeRequest {

    private String id;

    public ActiveNodeRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
