/*
 * Builds a title-less dialog in code: a horizontal row holding a spinning ProgressBar and a
 * waiting text, padded on every side.
 */
package com.altenex.waiqin.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: 进度圈加一行文字
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels: at density 2.0 this is 32 px, and the cast drops any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("请稍候...");
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }
}
