/*
 * Styles a TextView as a count badge: white centered text on a filled, rounded background. The
 * only constructor takes an AttributeSet, which is the one called when the view is inflated from a
 * layout.
 */
package com.altenex.waiqin.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 红底白字的数量角标
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FA4F4F"));
        // A radius far beyond any badge size rounds the ends fully: a circle for one digit, a pill
        // for longer text.
        background.setCornerRadius(1000);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
