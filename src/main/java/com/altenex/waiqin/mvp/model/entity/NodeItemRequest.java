/*
 * Paging request body for one node: nodeId has a getter and setter, while start and limit are
 * write-only and default to zero.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 按节点分页查询档案
 */
public class NodeItemRequest {

    private int start;

    private String nodeId;

    private int limit;

    public void setStart(int start) {
        this.start = start;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
