/*
 * Read-only holder for a list of BusinessData; there is no setter.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.util.List;

/**
 * 一个节点下的一页档案
 */
public class ArchiveData {

    private List<BusinessData> data;

    public List<BusinessData> getData() {
        return data;
    }
}
