/*
 * Binds the five reservation screen fields on ReservationClientActivity after the superclass has
 * bound the inherited views. It wires four click targets: the call, message and has-order rows go
 * to onClick, and the submit button goes to submit. unbind nulls those five fields after the
 * superclass unbinds.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class ReservationClientActivity$$ViewBinder<T extends ReservationClientActivity> extends BacksActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every view here is looked up as required. A layout missing any of these ids makes bind throw
    // with a message naming the field or method, matching the @NonNull fields in the activity.
    view = finder.findRequiredView(source, R.id.hasOrderContent, "field 'hasOrderContent'");
    target.hasOrderContent = finder.castView(view, R.id.hasOrderContent, "field 'hasOrderContent'");
    view = finder.findRequiredView(source, R.id.handOverCustomerName, "field 'mHandOverCustomerName'");
    target.mHandOverCustomerName = finder.castView(view, R.id.handOverCustomerName, "field 'mHandOverCustomerName'");
    view = finder.findRequiredView(source, R.id.handOverhandOverCustomer, "field 'mHandOverhandOverCustomer'");
    target.mHandOverhandOverCustomer = finder.castView(view, R.id.handOverhandOverCustomer, "field 'mHandOverhandOverCustomer'");
    view = finder.findRequiredView(source, R.id.handOverCustomerPhone, "field 'mHandOverCustomerPhone'");
    target.mHandOverCustomerPhone = finder.castView(view, R.id.handOverCustomerPhone, "field 'mHandOverCustomerPhone'");
    view = finder.findRequiredView(source, R.id.curemarkContent, "field 'mCuremarkContent'");
    target.mCuremarkContent = finder.castView(view, R.id.curemarkContent, "field 'mCuremarkContent'");
    // The three rows share one handler that branches on view id, so each listener forwards the
    // clicked view unchanged.
    view = finder.findRequiredView(source, R.id.callPhoneLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sendMsgLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hasOrderLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // submit takes no argument, so the clicked view is dropped here.
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submit();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.hasOrderContent = null;
    target.mHandOverCustomerName = null;
    target.mHandOverhandOverCustomer = null;
    target.mHandOverCustomerPhone = null;
    target.mCuremarkContent = null;
  }
}
