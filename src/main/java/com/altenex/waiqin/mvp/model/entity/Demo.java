/*
 * Mutable row state: check and show both start false and change only through their setters.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * Demo 列表项: 是否选中、是否显示选择框
 */
public class Demo {

    private boolean check;

    private boolean show;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
