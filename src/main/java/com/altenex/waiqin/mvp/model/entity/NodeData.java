/*
 * Read-only node record with a name and a count, sum, that defaults to zero.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 节点及其待办数量; id 为空表示交接
 */
public class NodeData {

    private String id;

    private String name;

    private int sum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSum() {
        return sum;
    }
}
