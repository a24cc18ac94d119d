/*
 * Binds RemarksActivity's title, type row, type label and content field after the base binder. It
 * routes clicks on the type row to chooseType and clicks on the submit button to submit. Every
 * lookup is required, so a missing id throws with the field or method name in the message. Both
 * listeners are debouncing ones, so rapid repeated taps run the method once.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class RemarksActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.RemarksActivity> extends BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_remarks_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_remarks_title, "field 'mTitle'");
    // One view serves both as the mTypeLayout field and as the click target for chooseType, so a
    // single lookup covers both.
    view = finder.findRequiredView(source, R.id.ll_remarks_type, "field 'mTypeLayout' and method 'chooseType'");
    target.mTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseType();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remarks_type, "field 'mType'");
    target.mType = finder.castView(view, R.id.tv_remarks_type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.et_remarks_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.et_remarks_content, "field 'mContent'");
    // The submit view is looked up only to attach its listener. No field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTitle = null;
    target.mTypeLayout = null;
    target.mType = null;
    target.mContent = null;
  }
}
