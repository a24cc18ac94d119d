/*
 * Wires WorkActivity's layout to its fields and its click handler after the base binder has bound
 * the inherited views. bind looks up each view by id in source and stores the badge views and the
 * handover row in the target's fields. It also routes thirteen clickable views to the single
 * target.onClicks method. unbind clears the fields that bind assigned.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.ui.common.WEActivity$$ViewBinder;
import com.altenex.waiqin.mvp.ui.widget.BadgeView;

public class WorkActivity$$ViewBinder<T extends com.altenex.waiqin.mvp.ui.activity.WorkActivity> extends WEActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited fields are bound before this class adds its own;
    // both use the same finder and source.
    super.bind(finder, target, source);

    View view;
    // This is a required lookup: if the layout lacks this id, ButterKnife throws, and the
    // description string names what needed the view in the error message. This one view is both
    // the mHandover field and a click target, so one lookup feeds both.
    view = finder.findRequiredView(source, R.id.rl_work_handover, "method 'onClicks'");
    target.mHandover = finder.castView(view, R.id.rl_work_handover, "field 'mHandover'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a double tap does not open a screen twice. Every click view in this binder
    // uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These optional lookups pass no description. A layout without one of these badge ids leaves
    // the matching field null instead of failing, which matches the @Nullable fields in
    // WorkActivity.
    view = finder.findOptionalView(source, R.id.bv_extract_file, null);
    target.mExtractFileBV = finder.castView(view, R.id.bv_extract_file, "field 'mExtractFileBV'");
    view = finder.findOptionalView(source, R.id.bv_audit_name, null);
    target.mAuditNameBV = finder.castView(view, R.id.bv_audit_name, "field 'mAuditNameBV'");
    view = finder.findOptionalView(source, R.id.bv_business_license, null);
    target.mBusinessLicenseBV = finder.castView(view, R.id.bv_business_license, "field 'mBusinessLicenseBV'");
    view = finder.findOptionalView(source, R.id.bv_account, null);
    target.mAccountBV = finder.castView(view, R.id.bv_account, "field 'mAccountBV'");
    view = finder.findOptionalView(source, R.id.bv_advance, null);
    target.mAdvanceBV = finder.castView(view, R.id.bv_advance, "field 'mAdvanceBV'");
    view = finder.findOptionalView(source, R.id.bv_handover, null);
    target.mHandoverBV = finder.castView(view, R.id.bv_handover, "field 'mHandoverBV'");
    view = finder.findOptionalView(source, R.id.bv_engraved_chapter, null);
    target.mEngravedBV = finder.castView(view, R.id.bv_engraved_chapter, "field 'mEngravedBV'");
    view = finder.findOptionalView(source, R.id.bv_capital_verification, null);
    target.mCapitalBV = finder.castView(view, R.id.bv_capital_verification, "field 'mCapitalBV'");
    view = finder.findOptionalView(source, R.id.bv_licence, null);
    target.mLicenceBV = finder.castView(view, R.id.bv_licence, "field 'mLicenceBV'");
    view = finder.findOptionalView(source, R.id.bv_handoverInformation, null);
    target.mHandOverInformationBV = finder.castView(view, R.id.bv_handoverInformation, "field 'mHandOverInformationBV'");
    // From here on the views are click-only: they are looked up as required but not stored, so
    // unbind has nothing to clear for them. Each forwards to the same onClicks, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.ll_work_query, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_work_personal, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_work_search, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_extract_file, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_audit_name, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_assign, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_account, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_advance, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_engraved_chapter, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_capital_verification, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_handoverInformation, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_licence, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Parent state is cleared first. Then each field this class assigned in bind is nulled, so the
    // activity drops its view references: eleven fields, matching the eleven assignments in bind.
    super.unbind(target);

    target.mHandover = null;
    target.mExtractFileBV = null;
    target.mAuditNameBV = null;
    target.mBusinessLicenseBV = null;
    target.mAccountBV = null;
    target.mAdvanceBV = null;
    target.mHandoverBV = null;
    target.mEngravedBV = null;
    target.mCapitalBV = null;
    target.mLicenceBV = null;
    target.mHandOverInformationBV = null;
  }
}
