/*
 * Binds ten views of TransferClientActivity after the base binder and routes two buttons: the
 * add-data text to addData and submit to submit. Each lookup is required and throws with the field
 * or method name when the layout lacks that id. Clicks pass through a debouncing listener, so
 * quick repeated taps run the method once. Unbind clears all ten fields after the base unbind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class TransferClientActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.TransferClientActivity> extends BacksActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_transfer_client_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_transfer_client_title, "field 'mTitle'");
    // mDataLayout and mMailLayout are assigned as plain Views with no cast, because the activity
    // only toggles their visibility.
    view = finder.findRequiredView(source, R.id.ll_transfer_client_data, "field 'mDataLayout'");
    target.mDataLayout = view;
    view = finder.findRequiredView(source, R.id.rv_transfer_client_data, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_transfer_client_data, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_transfer_client_receiver, "field 'mReceiver'");
    target.mReceiver = finder.castView(view, R.id.et_transfer_client_receiver, "field 'mReceiver'");
    view = finder.findRequiredView(source, R.id.ll_transfer_client_mail, "field 'mMailLayout'");
    target.mMailLayout = view;
    view = finder.findRequiredView(source, R.id.et_transfer_client_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.et_transfer_client_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.et_transfer_client_company, "field 'mCompany'");
    target.mCompany = finder.castView(view, R.id.et_transfer_client_company, "field 'mCompany'");
    view = finder.findRequiredView(source, R.id.et_transfer_client_express_no, "field 'mExpressNo'");
    target.mExpressNo = finder.castView(view, R.id.et_transfer_client_express_no, "field 'mExpressNo'");
    view = finder.findRequiredView(source, R.id.iv_transfer_client_proof, "field 'mProof'");
    target.mProof = finder.castView(view, R.id.iv_transfer_client_proof, "field 'mProof'");
    view = finder.findRequiredView(source, R.id.et_transfer_client_remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.et_transfer_client_remark, "field 'mRemark'");
    // The add-data and submit views receive listeners only. No field holds them, so unbind leaves
    // them alone.
    view = finder.findRequiredView(source, R.id.tv_transfer_client_add_data, "method 'addData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addData();
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * Only the field references are cleared. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTitle = null;
    target.mDataLayout = null;
    target.mRecyclerView = null;
    target.mReceiver = null;
    target.mMailLayout = null;
    target.mAddress = null;
    target.mCompany = null;
    target.mExpressNo = null;
    target.mProof = null;
    target.mRemark = null;
  }
}
