package com.altenex.waiqin.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 活动节点
 */
public class ActiveNodeResponse implements IPickerViewData {

    /**
     * Has no setter or constructor assignment, so values arrive from outside normal construction.
     */
    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows each node by its name; a null name is returned as is.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
