/*
 * Wires PersonalActivity to its inflated layout. bind looks up each view by id on the source,
 * stores seven of them in the activity's fields and attaches click listeners that call back into
 * the activity, while unbind clears those fields. The parent binder from BacksActivity$$ViewBinder
 * runs first in both methods, so inherited fields are set before these and cleared before these.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonalActivity$$ViewBinder<T extends PersonalActivity> extends BacksActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMask'");
    target.mMask = finder.castView(view, R.id.iv_mask, "field 'mMask'");
    view = finder.findRequiredView(source, R.id.userAvatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.userAvatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.userName, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.userName, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.userXname, "field 'mUserXName'");
    target.mUserXName = finder.castView(view, R.id.userXname, "field 'mUserXName'");
    view = finder.findRequiredView(source, R.id.userDepartment, "field 'mUserDepartment'");
    target.mUserDepartment = finder.castView(view, R.id.userDepartment, "field 'mUserDepartment'");
    // This view is both kept in mRevisePwd and given a listener; the debouncing listener passes
    // the clicked view to onClick, which picks its action by view id.
    view = finder.findRequiredView(source, R.id.revisePwd, "field 'mRevisePwd' and method 'onClick'");
    target.mRevisePwd = finder.castView(view, R.id.revisePwd, "field 'mRevisePwd'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
              android.view.View p0
          ) {
            target.onClick(
                p0
            );
          }
        });
    view = finder.findRequiredView(source, R.id.checkVersion, "field 'mCheckVersion' and method 'onClick'");
    target.mCheckVersion = finder.castView(view, R.id.checkVersion, "field 'mCheckVersion'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
              android.view.View p0
          ) {
            target.onClick(
                p0
            );
          }
        });
    // iv_work_message gets no field, only a listener into the same shared onClick.
    view = finder.findRequiredView(source, R.id.iv_work_message, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
              android.view.View p0
          ) {
            target.onClick(
                p0
            );
          }
        });
    // The clicked view is dropped here because loginOut takes no arguments.
    view = finder.findRequiredView(source, R.id.submit, "method 'loginOut'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
              android.view.View p0
          ) {
            target.loginOut(
            );
          }
        });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mMask = null;
    target.userAvatar = null;
    target.mUserName = null;
    target.mUserXName = null;
    target.mUserDepartment = null;
    target.mRevisePwd = null;
    target.mCheckVersion = null;
  }
}
