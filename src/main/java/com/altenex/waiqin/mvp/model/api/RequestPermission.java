/*
 * Callback interface with one no-argument method, run after a permission request succeeds.
 */
package com.altenex.waiqin.mvp.model.api;

public interface RequestPermission {

    void onRequestPermissionSuccess();
}
