/*
 * Wraps a single search string sent as an archive search's data; it has a setter only.
 */
package com.altenex.waiqin.mvp.model.entity;

public class ArchiveSearchRequest {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
