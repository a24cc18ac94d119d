/** Stand-in for Boxing (com.bilibili.boxing): starts the picker and reads its result. */
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class Boxing {
    public static final String EXTRA_MAX_COUNT = "com.bilibili.boxing.Boxing.max_count";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig mConfig;
    private Intent mIntent;

    private Boxing(BoxingConfig config) {
        mConfig = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        mIntent = new Intent(context, cls).putExtra(EXTRA_MAX_COUNT, mConfig.getMaxCount());
        return this;
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(mIntent, requestCode);
    }

    /**
     * The picked media, or null when the result holds none.
     */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        // The result is read as a string list of file paths and each path is wrapped in a new
        // BaseMedia, unlike Boxing, which reads a parcelable list of BaseMedia.
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths == null) {
            return null;
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (String path : paths) {
            medias.add(new BaseMedia(path));
        }
        return medias;
    }

    public interface OnBoxingFinishListener {
        void onBoxingFinish(Intent intent, @Nullable List<BaseMedia> medias);
    }
}
