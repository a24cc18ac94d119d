/*
 * Resolves the app's launcher activity from the manifest, builds it with Robolectric through to
 * resume, prints every visible text or hint in its window and saves a PNG of the window under
 * target/. The NATIVE graphics mode lets root.draw put real pixels into the bitmap.
 */
package com.altenex.waiqin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app from its launcher against the backend stand-in; prints the
 * texts on the screen and saves a screenshot under target/. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + server.baseUrl());
        // The manifest must declare a launcher activity, because getLaunchIntentForPackage gives
        // null otherwise and the component lookup below then has nothing to read.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The class named in the intent's component is loaded and narrowed to Activity, so
        // Robolectric builds that exact class with the launcher intent. setup() then runs it
        // through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // The size comes from the decor view after layout. createBitmap rejects a width or height
        // of zero, so the window must already be measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream creates
        // no folders, so target/ must already exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first, parent before children. A view that is INVISIBLE or GONE is
     * skipped together with its whole subtree. Buttons and edit fields are TextViews too, so their
     * texts print as well.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. For example, an empty field with the hint
            // "name" prints "name", and a view with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
