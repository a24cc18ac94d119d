/*
 * Carries only the id of the archive whose details are requested; it can be set but not read here.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;

public class ArchiveDetailRequest implements Serializable {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
