/** Stand-in for zxing-library (com.uuzuche.lib_zxing.activity): nothing to prepare, the stand-in views measure themselves. */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
