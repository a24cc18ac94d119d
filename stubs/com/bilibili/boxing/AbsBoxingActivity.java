/** Stand-in for Boxing (com.bilibili.boxing): base of a custom picker activity (the app starts none). */
package com.bilibili.boxing;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public abstract class AbsBoxingActivity extends AppCompatActivity implements Boxing.OnBoxingFinishListener {

    @NonNull
    public abstract AbsBoxingViewFragment onCreateBoxingView(ArrayList<BaseMedia> medias);
}
