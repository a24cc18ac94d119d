/*
 * Forwards to AutoUtils the conversion of design-draft sizes into screen pixels, one method per
 * axis.
 */
package com.altenex.waiqin.mvp.utils;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 按设计稿尺寸换算成屏幕像素
 */
public class DensityUtil {

    public static int getPercentWidthSize(int val) {
        return AutoUtils.getPercentWidthSize(val);
    }

    public static int getPercentHeightSize(int val) {
        return AutoUtils.getPercentHeightSize(val);
    }
}
