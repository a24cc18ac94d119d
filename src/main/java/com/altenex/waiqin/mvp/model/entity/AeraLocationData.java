/*
 * Pairs a display name with a value, both fixed by the constructor and exposed read-only.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 行政区域位置选项
 */
public class AeraLocationData {

    private String name;

    private String value;

    public AeraLocationData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
