/** Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview): a dialog with a title and "确定" on top, the picker below. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context mContext;
    private final Dialog mDialog;
    private final LinearLayout mRoot;
    private final TextView mTitle;

    public BasePickerView(Context context) {
        mContext = context;
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER_VERTICAL);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
                mDialog.dismiss();
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.addView(bar);
        // Shown as a plain centered dialog here, whereas the library slides its picker up from the
        // bottom of the activity window.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
    }

    /**
     * Puts the picker below the title bar.
     */
    protected void setContent(View content) {
        mRoot.addView(content);
    }

    /**
     * Hands the picked value to the listener; the dialog closes afterwards.
     */
    protected abstract void onConfirm();

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void show() {
        mDialog.show();
    }
}
