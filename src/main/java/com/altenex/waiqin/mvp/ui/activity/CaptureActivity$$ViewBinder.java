/*
 * Connects CaptureActivity's layout to its fields once the parent binder has run. The title text
 * view is optional and may stay null, while the search icon is required. Both are stored on the
 * target, and search taps go to onClicks. unbind clears both fields after the parent has cleared
 * its own.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class CaptureActivity$$ViewBinder<T extends CaptureActivity> extends BacksActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findOptionalView returns null rather than failing when the layout has no capture_title,
        // which matches the @Nullable field.
        view = finder.findOptionalView(source, R.id.capture_title, null);
        target.mTitle = finder.castView(view, R.id.capture_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.iv_capture_search, "method 'onClicks'");
        target.mSearch = finder.castView(view, R.id.iv_capture_search, "field 'mSearch'");
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap opens the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mTitle = null;
        target.mSearch = null;
    }
}
