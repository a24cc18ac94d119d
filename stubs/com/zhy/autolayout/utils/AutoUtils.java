/** Stand-in for AutoLayout (com.zhy.autolayout.utils.AutoUtils): percent sizes from the manifest's design size. */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AutoUtils {
    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";

    private static int sDesignWidth;
    private static int sDesignHeight;

    /**
     * Scales a size given in design pixels (of the design width) to the real screen width.
     */
    public static int getPercentWidthSize(int val) {
        Context app = application();
        return (int) ((long) val * app.getResources().getDisplayMetrics().widthPixels / sDesignWidth);
    }

    /**
     * Scales a size given in design pixels (of the design height) to the real screen height.
     */
    public static int getPercentHeightSize(int val) {
        Context app = application();
        return (int) ((long) val * app.getResources().getDisplayMetrics().heightPixels / sDesignHeight);
    }

    /**
     * The running application; reads the design size from its manifest meta-data the first time.
     */
    private static synchronized Context application() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
        if (sDesignWidth == 0) {
            Bundle meta;
            try {
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                meta = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            sDesignHeight = meta.getInt(KEY_DESIGN_HEIGHT);
            sDesignWidth = meta.getInt(KEY_DESIGN_WIDTH);
        }
        return app;
    }
}
