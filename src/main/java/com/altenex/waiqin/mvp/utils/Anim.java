/*
 * Wraps overridePendingTransition with named slide pairs; each must be called right after
 * startActivity or finish to affect that transition. in and leftOut apply the same right-to-left
 * slide, and exit and leftIn the same left-to-right one.
 */
package com.altenex.waiqin.mvp.utils;

import android.app.Activity;

import com.altenex.waiqin.R;

/**
 * 页面切换动画
 */
public class Anim {

    public static void in(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void exit(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void leftIn(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void leftOut(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
