/*
 * Immutable holder for one id, set once by the constructor.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 选中的外勤资料
 */
public class FieldData {

    private String id;

    public FieldData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
