/*
 * Wires the activity's layout views to its fields and click handlers when bind runs, and clears
 * those fields again in unbind. bind first lets the parent binder attach its own views. It then
 * looks up each id in the source, casts the view to the field's type and stores it on the target.
 * Clickable views also get a listener that forwards the view to the target's onClick, and the
 * commit button forwards to submit. unbind mirrors bind so the activity holds no references to
 * views it no longer uses.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class ProgressUpdateActvity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.ProgressUpdateActvity> extends com.altenex.waiqin.mvp.ui.activity.BacksActivity$$ViewBinder<T> {
  /**
   * Optional lookups leave the field null when the layout lacks the id, while required lookups
   * throw with the quoted description, so remarkLayout and every clickable view must exist in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in the parent class are set before this
    // class's views are wired.
    super.bind(finder, target, source);

    View view;
    view = finder.findOptionalView(source, R.id.uv_transfer_assignLayout, null);
    target.mAssignLayout = finder.castView(view, R.id.uv_transfer_assignLayout, "field 'mAssignLayout'");
    view = finder.findOptionalView(source, R.id.uv_transfer_assign, null);
    target.mAssign = finder.castView(view, R.id.uv_transfer_assign, "field 'mAssign'");
    view = finder.findOptionalView(source, R.id.ll_transfer_auditname_container, null);
    target.mAuditNameContainer = finder.castView(view, R.id.ll_transfer_auditname_container, "field 'mAuditNameContainer'");
    // A clickable view is looked up once, and that one reference serves both as the field value
    // and as the listener's host.
    view = finder.findRequiredView(source, R.id.uv_currentActivity, "method 'onClick'");
    target.mCurrentActivity = finder.castView(view, R.id.uv_currentActivity, "field 'mCurrentActivity'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap does not open two pickers or screens.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uv_completePerson, "method 'onClick'");
    target.mCompletePerson = finder.castView(view, R.id.uv_completePerson, "field 'mCompletePerson'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uv_transfer_already_audit, "method 'onClick'");
    target.mTransferAlreadyAudit = finder.castView(view, R.id.uv_transfer_already_audit, "field 'mTransferAlreadyAudit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uv_transfer_date, "method 'onClick'");
    target.mTransferDate = finder.castView(view, R.id.uv_transfer_date, "field 'mTransferDate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findOptionalView(source, R.id.uv_transfer_id, null);
    target.mTransferId = finder.castView(view, R.id.uv_transfer_id, "field 'mTransferId'");
    // remarkLayout is the one plain field looked up as required, so binding fails if the layout
    // has no remark_layout.
    view = finder.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout'");
    target.remarkLayout = finder.castView(view, R.id.remark_layout, "field 'remarkLayout'");
    view = finder.findOptionalView(source, R.id.uv_remark, null);
    target.uvRemark = finder.castView(view, R.id.uv_remark, "field 'uvRemark'");
    view = finder.findRequiredView(source, R.id.uv_nextActivity, "method 'onClick'");
    target.mNextActivity = finder.castView(view, R.id.uv_nextActivity, "field 'mNextActivity'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uv_dealingPerson, "method 'onClick'");
    target.mDealingPerson = finder.castView(view, R.id.uv_dealingPerson, "field 'mDealingPerson'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uv_dataHasTransfer, "method 'onClick'");
    target.mDataHasTransfer = finder.castView(view, R.id.uv_dataHasTransfer, "field 'mDataHasTransfer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The commit button only gets a listener that calls submit; with no field to store it in,
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Nulls exactly the thirteen fields that bind set, after the parent clears its own; the click
   * listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mAssignLayout = null;
    target.mAssign = null;
    target.mAuditNameContainer = null;
    target.mCurrentActivity = null;
    target.mCompletePerson = null;
    target.mTransferAlreadyAudit = null;
    target.mTransferDate = null;
    target.mTransferId = null;
    target.remarkLayout = null;
    target.uvRemark = null;
    target.mNextActivity = null;
    target.mDealingPerson = null;
    target.mDataHasTransfer = null;
  }
}
