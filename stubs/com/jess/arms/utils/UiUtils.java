/* Stand-in for MVPArms 1.x (com.jess.arms): UI helpers working on the BaseApplication's resources. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public final class UiUtils {
    private UiUtils() {
    }

    private static Context context() {
        return BaseApplication.getContext();
    }

    private static int id(String name, String type) {
        return context().getResources().getIdentifier(name, type, context().getPackageName());
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void makeText(final String text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows a Snackbar on the resumed activity, or a Toast when there is none. */
    public static void SnackbarText(final String text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = BaseApplication.getCurrentActivity();
                if (activity == null) {
                    Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int getScreenWidth() {
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    /** Finds a child by the name of its id. */
    public static View findViewByName(View view, String name) {
        return view.findViewById(id(name, "id"));
    }

    public static String getString(int resId) {
        return context().getResources().getString(resId);
    }

    public static String getString(String resName) {
        return getString(id(resName, "string"));
    }

    public static float getDimens(String dimenName) {
        return context().getResources().getDimension(id(dimenName, "dimen"));
    }

    public static int getColor(int resId) {
        return context().getResources().getColor(resId);
    }

    public static int getColor(String colorName) {
        return getColor(id(colorName, "color"));
    }
}
