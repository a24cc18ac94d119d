/*
 * Binds the detail screen's views to HandOverDetailActivity fields with ButterKnife's Finder and
 * routes six clickable views to its single onClicks handler, after the BacksActivity binder has
 * bound the base fields. bind must run once the layout exists and before any field is read. unbind
 * reverses it by nulling every field bind set here. Eleven lookups are optional, so a missing id
 * leaves that field null. Six are required, so a missing id fails at bind time with a message
 * naming the onClicks method.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenex.waiqin.R;

public class HandOverDetailActivity$$ViewBinder<T extends HandOverDetailActivity> extends BacksActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base class fields are ready before this screen's fields
    // are filled.
    super.bind(finder, target, source);

    View view;
    // An optional lookup yields null when the id is absent, and castView passes that null through,
    // which is why every such field is declared @Nullable.
    view = finder.findOptionalView(source, R.id.tv_detail_id, null);
    target.mId = finder.castView(view, R.id.tv_detail_id, "field 'mId'");
    view = finder.findOptionalView(source, R.id.tv_detail_amount, null);
    target.mAmount = finder.castView(view, R.id.tv_detail_amount, "field 'mAmount'");
    view = finder.findOptionalView(source, R.id.tv_detail_not_audit, null);
    target.mNotAudit = finder.castView(view, R.id.tv_detail_not_audit, "field 'mNotAudit'");
    view = finder.findOptionalView(source, R.id.tv_detail_custome_name, null);
    target.mCusName = finder.castView(view, R.id.tv_detail_custome_name, "field 'mCusName'");
    view = finder.findOptionalView(source, R.id.tv_detail_contact, null);
    target.mContact = finder.castView(view, R.id.tv_detail_contact, "field 'mContact'");
    view = finder.findOptionalView(source, R.id.tv_detail_contact_phone, null);
    target.mCotactPhone = finder.castView(view, R.id.tv_detail_contact_phone, "field 'mCotactPhone'");
    // A view that receives a click listener must exist, so this lookup is required; the
    // description string is what the failure message shows.
    view = finder.findRequiredView(source, R.id.tv_detail_custome_call, "method 'onClicks'");
    target.mCustomeCall = finder.castView(view, R.id.tv_detail_custome_call, "field 'mCustomeCall'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap cannot start two calls
    // or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_custome_sms, "method 'onClicks'");
    target.mCustomeSms = finder.castView(view, R.id.tv_detail_custome_sms, "field 'mCustomeSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_order_call, "method 'onClicks'");
    target.mOrderCall = finder.castView(view, R.id.tv_detail_order_call, "field 'mOrderCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_order_sms, "method 'onClicks'");
    target.mOrderSms = finder.castView(view, R.id.tv_detail_order_sms, "field 'mOrderSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findOptionalView(source, R.id.tv_detail_order_name, null);
    target.mOrderName = finder.castView(view, R.id.tv_detail_order_name, "field 'mOrderName'");
    view = finder.findOptionalView(source, R.id.tv_detail_order_time, null);
    target.mOrderTime = finder.castView(view, R.id.tv_detail_order_time, "field 'mOrderTime'");
    view = finder.findOptionalView(source, R.id.rv_handover_detail_business, null);
    target.mBusinessRecycleView = finder.castView(view, R.id.rv_handover_detail_business, "field 'mBusinessRecycleView'");
    view = finder.findOptionalView(source, R.id.rv_handover_detail_archive, null);
    target.mArchiveRecycleView = finder.castView(view, R.id.rv_handover_detail_archive, "field 'mArchiveRecycleView'");
    view = finder.findOptionalView(source, R.id.scrollView, null);
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    // The two action rows get a listener but no field, because the activity reads only their click
    // id.
    view = finder.findRequiredView(source, R.id.rl_archive_detail_action_advance, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_archive_detail_action_transfer, "method 'onClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, mirroring the order in bind.
    super.unbind(target);

    // Nulling drops the references to the views; any activity code that touches these fields after
    // unbind sees null.
    target.mId = null;
    target.mAmount = null;
    target.mNotAudit = null;
    target.mCusName = null;
    target.mContact = null;
    target.mCotactPhone = null;
    target.mCustomeCall = null;
    target.mCustomeSms = null;
    target.mOrderCall = null;
    target.mOrderSms = null;
    target.mOrderName = null;
    target.mOrderTime = null;
    target.mBusinessRecycleView = null;
    target.mArchiveRecycleView = null;
    target.mScrollView = null;
  }
}
