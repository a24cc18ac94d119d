/*
 * Binds AddDataActivity's annotated fields and click handlers to views in its inflated layout,
 * after the BacksActivity binder has bound the inherited members. bind looks up each id with
 * findRequiredView, so a missing id throws at bind time with the quoted field or method
 * description in the message. unbind nulls the seven fields the target owns. Clicks on
 * AllInformation, dataType and OwnedBusinessLayout all go to the single onClick(View), which then
 * switches on the view id, while submit gets its own method.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AddDataActivity$$ViewBinder<T extends AddDataActivity> extends BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // This view is both stored in a field and given a listener, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.AllInformation, "field 'mAllInformation' and method 'onClick'");
    target.mAllInformation = finder.castView(view, R.id.AllInformation, "field 'mAllInformation'");
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dataForPersonal, "field 'mdataForPersonal'");
    target.mdataForPersonal = finder.castView(view, R.id.dataForPersonal, "field 'mdataForPersonal'");
    view = finder.findRequiredView(source, R.id.dataNameContent, "field 'mDataNameContent'");
    target.mDataNameContent = finder.castView(view, R.id.dataNameContent, "field 'mDataNameContent'");
    view = finder.findRequiredView(source, R.id.dataTypeContent, "field 'mDataTypeContent'");
    target.mDataTypeContent = finder.castView(view, R.id.dataTypeContent, "field 'mDataTypeContent'");
    view = finder.findRequiredView(source, R.id.AllInformationContent, "field 'mAllInformationContent'");
    target.mAllInformationContent = finder.castView(view, R.id.AllInformationContent, "field 'mAllInformationContent'");
    view = finder.findRequiredView(source, R.id.OwnedBusinessContent, "field 'mOwnedBusinessContent'");
    target.mOwnedBusinessContent = finder.castView(view, R.id.OwnedBusinessContent, "field 'mOwnedBusinessContent'");
    view = finder.findRequiredView(source, R.id.dataForPersonalContent, "field 'mDataForPersonalContent'");
    target.mDataForPersonalContent = finder.castView(view, R.id.dataForPersonalContent, "field 'mDataForPersonalContent'");
    // This view and the two below get a listener but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.dataType, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.OwnedBusinessLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Superclass fields are cleared first. Only fields are nulled here; the listeners set in bind
   * remain on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mAllInformation = null;
    target.mdataForPersonal = null;
    target.mDataNameContent = null;
    target.mDataTypeContent = null;
    target.mAllInformationContent = null;
    target.mOwnedBusinessContent = null;
    target.mDataForPersonalContent = null;
  }
}
