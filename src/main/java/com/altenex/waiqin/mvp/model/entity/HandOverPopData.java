/*
 * Picker option pairing a display name with a type code; getPickerViewText returns name, so only
 * name appears in the picker and type stays hidden.
 */
package com.altenex.waiqin.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 交接方式选项
 */
public class HandOverPopData implements IPickerViewData {

    private String name;

    private String type;

    public HandOverPopData(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
