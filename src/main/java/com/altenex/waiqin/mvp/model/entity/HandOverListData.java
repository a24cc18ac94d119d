/*
 * One page of handover records: the list itself plus sum and size, both kept as Strings, so they
 * must be parsed before any arithmetic.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HandOverListData implements Serializable {

    private String sum;
    private String size;

    private List<HandOverData> data;

    public String getSum() {
        return sum;
    }

    public String getSize() {
        return size;
    }

    public List<HandOverData> getData() {
        return data;
    }
}
