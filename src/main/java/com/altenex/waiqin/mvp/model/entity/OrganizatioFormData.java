package com.altenex.waiqin.mvp.model.entity;

/**
 * 组织形式选项
 */
public class OrganizatioFormData {

    private String name;

    private String value;

    public OrganizatioFormData(String name, String value) {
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
