/*
 * Picker option pairing display text with a type code; getPickerViewText returns content, so the
 * picker shows content while type travels with the option unchanged.
 */
package com.altenex.waiqin.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择框选项: 显示内容和类型
 */
public class ConstactData implements IPickerViewData {

    private String content;

    private String type;

    public ConstactData(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
