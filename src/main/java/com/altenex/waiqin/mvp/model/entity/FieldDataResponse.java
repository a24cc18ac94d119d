/*
 * Record whose id, name and isSelected have getters only, while check alone has a setter.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 外勤交接的资料; check 为本地勾选状态
 */
public class FieldDataResponse {

    private String id;

    private String name;

    //是否已选
    private Integer isSelected;

    /**
     * Starts false whatever isSelected holds; nothing here copies one into the other.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
