/*
 * Picker option pairing display text with a value; getPickerViewText returns text, so the picker
 * shows text while value is carried alongside for the selection.
 */
package com.altenex.waiqin.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择框选项: 显示文字和对应值
 */
public class RemarksData implements IPickerViewData {

    private String text;

    private String value;

    public RemarksData(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
