/*
 * Read-only name/value pair; neither field has a setter or constructor argument.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 组织形式选项
 */
public class OrganizatioFormData {

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
