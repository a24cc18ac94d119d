/** Stand-in for Boxing (com.bilibili.boxing.model.config): picker options. */
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    private int mMaxCount = 1;

    /**
     * The stand-in picker always picks several images.
     */
    public BoxingConfig(Mode mode) {
    }

    /**
     * The stand-in picker always offers the camera.
     */
    public BoxingConfig needCamera() {
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        mMaxCount = count;
        return this;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public enum Mode {
        MULTI_IMG
    }
}
