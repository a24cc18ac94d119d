/*
 * Attaches the archive detail screen's views to an ArchiveDetailActivity and releases them again.
 * bind first lets the parent binder attach its own views, then looks up each id in the layout and
 * casts it into the matching activity field. Each lookup is optional, so an id absent from the
 * layout leaves its field null instead of failing. Each clickable view gets a debouncing listener
 * that forwards to the activity's single onClick. unbind reverses this by nulling every field that
 * bind assigned.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

/**
 * The type bound lets the same binder serve ArchiveDetailActivity and any subclass, and extending
 * the parent binder keeps the base screen's views bound as well.
 */
public class ArchiveDetailActivity$$ViewBinder<T extends ArchiveDetailActivity> extends BacksActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent bind runs first, so base-class fields are in place before this screen's
        // fields and listeners are set up.
        super.bind(finder, target, source);

        // One local is reused for every lookup; each null check below tests the view found by the
        // lookup just before it.
        View view;
        // With a null description, findOptionalView returns null when the id is not in the
        // inflated layout, and castView passes that null through. This is why the matching
        // activity fields are marked @Nullable.
        view = finder.findOptionalView(source, R.id.tv_detail_id, null);
        target.mId = finder.castView(view, R.id.tv_detail_id, "field 'mId'");
        view = finder.findOptionalView(source, R.id.tv_detail_state, null);
        target.mState = finder.castView(view, R.id.tv_detail_state, "field 'mState'");
        view = finder.findOptionalView(source, R.id.tv_detail_custome_name, null);
        target.mCusName = finder.castView(view, R.id.tv_detail_custome_name, "field 'mCusName'");
        view = finder.findOptionalView(source, R.id.tv_detail_contact_phone, null);
        target.mCotactPhone = finder.castView(view, R.id.tv_detail_contact_phone, "field 'mCotactPhone'");
        view = finder.findOptionalView(source, R.id.tv_detail_custome_call, null);
        target.mCustomeCall = finder.castView(view, R.id.tv_detail_custome_call, "field 'mCustomeCall'");
        // A listener is attached only when the view exists, so a layout without this id gets no
        // click handling for it.
        if (view != null) {
            // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted
            // re-enable runs, so a quick double tap cannot start the same call or screen twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        // Same lookup-then-listener pattern as the call view above; every clickable view routes to
        // the one onClick, which tells them apart by view id.
        view = finder.findOptionalView(source, R.id.tv_detail_custome_sms, null);
        target.mCustomeSms = finder.castView(view, R.id.tv_detail_custome_sms, "field 'mCustomeSms'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.tv_detail_order_call, null);
        target.mOrderCall = finder.castView(view, R.id.tv_detail_order_call, "field 'mOrderCall'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.tv_detail_order_sms, null);
        target.mOrderSms = finder.castView(view, R.id.tv_detail_order_sms, "field 'mOrderSms'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        // The business, order and company text views get no listener; they are display-only and
        // are filled in by updateLayout.
        view = finder.findOptionalView(source, R.id.tv_detail_business_container, null);
        target.mBusiness = finder.castView(view, R.id.tv_detail_business_container, "field 'mBusiness'");
        view = finder.findOptionalView(source, R.id.tv_detail_order_name, null);
        target.mOrderName = finder.castView(view, R.id.tv_detail_order_name, "field 'mOrderName'");
        view = finder.findOptionalView(source, R.id.tv_detail_order_time, null);
        target.mOrderTime = finder.castView(view, R.id.tv_detail_order_time, "field 'mOrderTime'");
        view = finder.findOptionalView(source, R.id.rl_archive_detail_action6, null);
        target.mAction6 = finder.castView(view, R.id.rl_archive_detail_action6, "field 'mAction6'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.rl_archive_detail_action5, null);
        target.mAction5 = finder.castView(view, R.id.rl_archive_detail_action5, "field 'mAction5'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.rl_archive_detail_action4, null);
        target.mAction4 = finder.castView(view, R.id.rl_archive_detail_action4, "field 'mAction4'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.rl_archive_detail_action3, null);
        target.mAction3 = finder.castView(view, R.id.rl_archive_detail_action3, "field 'mAction3'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.rl_archive_detail_action1, null);
        target.mAction1 = finder.castView(view, R.id.rl_archive_detail_action1, "field 'mAction1'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.tv_detail_order_legal_person, null);
        target.mLegalPerson = finder.castView(view, R.id.tv_detail_order_legal_person, "field 'mLegalPerson'");
        view = finder.findOptionalView(source, R.id.tv_detail_order_handling_area, null);
        target.mHandlingArea = finder.castView(view, R.id.tv_detail_order_handling_area, "field 'mHandlingArea'");
        view = finder.findOptionalView(source, R.id.tv_detail_order_shareholder_information, null);
        target.mShareholderInfo = finder.castView(view, R.id.tv_detail_order_shareholder_information, "field 'mShareholderInfo'");
        view = finder.findOptionalView(source, R.id.tv_detail_order_kernel_name, null);
        target.mKernelName = finder.castView(view, R.id.tv_detail_order_kernel_name, "field 'mKernelName'");
        view = finder.findOptionalView(source, R.id.tv_detail_production_state, null);
        target.mProductionState = finder.castView(view, R.id.tv_detail_production_state, "field 'mProductionState'");
        view = finder.findOptionalView(source, R.id.tv_production_state, null);
        target.mTvProductionState = finder.castView(view, R.id.tv_production_state, "field 'mTvProductionState'");
        view = finder.findOptionalView(source, R.id.iv_production_state, null);
        target.mIvProductionState = finder.castView(view, R.id.iv_production_state, "field 'mIvProductionState'");
        // The status layout gets a click listener but is never stored in a field, so unbind has
        // nothing to clear for it.
        view = finder.findOptionalView(source, R.id.tv_detail_statusLayout, null);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    /**
     * The parent unbind runs first, then every field set in bind is nulled so the activity stops
     * referencing the destroyed view hierarchy.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        // This list matches the field assignments in bind one for one; a field added to bind needs
        // a matching line here.
        target.mId = null;
        target.mState = null;
        target.mCusName = null;
        target.mCotactPhone = null;
        target.mCustomeCall = null;
        target.mCustomeSms = null;
        target.mOrderCall = null;
        target.mOrderSms = null;
        target.mBusiness = null;
        target.mOrderName = null;
        target.mOrderTime = null;
        target.mAction6 = null;
        target.mAction5 = null;
        target.mAction4 = null;
        target.mAction3 = null;
        target.mAction1 = null;
        target.mLegalPerson = null;
        target.mHandlingArea = null;
        target.mShareholderInfo = null;
        target.mKernelName = null;
        target.mProductionState = null;
        target.mTvProductionState = null;
        target.mIvProductionState = null;
    }
}
