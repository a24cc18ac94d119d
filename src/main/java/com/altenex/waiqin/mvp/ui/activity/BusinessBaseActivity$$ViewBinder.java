/*
 * Looks up the activity's ten optional views by resource id in the layout source, stores each in
 * its matching field, and clears those fields again on unbind. The parent binder handles the
 * fields declared higher in the hierarchy in the same two calls. Every lookup here is optional, so
 * a layout that lacks one of these ids leaves that field null instead of failing the bind.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.altenex.waiqin.R;

public class BusinessBaseActivity$$ViewBinder<T extends BusinessBaseActivity> extends StateActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so the inherited view fields are set before this class's
        // own.
        super.bind(finder, target, source);

        View view;
        //mEidtButton
        view = finder.findOptionalView(source, R.id.iv_business_edit, null);
        target.mEidtButton = finder.castView(view, R.id.iv_business_edit, "field 'mEidtButton'");
        //mCancelButton
        view = finder.findOptionalView(source, R.id.tv_business_cancel, null);
        target.mCancelButton = finder.castView(view, R.id.tv_business_cancel, "field 'mCancelButton'");
        //mTabLayout
        view = finder.findOptionalView(source, R.id.tl_business_tab, null);
        target.mTabLayout = finder.castView(view, R.id.tl_business_tab, "field 'mTabLayout'");
        //mViewPager
        view = finder.findOptionalView(source, R.id.business_viewpager, null);
        target.mViewPager = finder.castView(view, R.id.business_viewpager, "field 'mViewPager'");
        //mSelect
        view = finder.findOptionalView(source, R.id.rl_business_select, null);
        target.mSelect = finder.castView(view, R.id.rl_business_select, "field 'mSelect'");
        //mSelectImgView
        view = finder.findOptionalView(source, R.id.iv_select, null);
        target.mSelectImgView = finder.castView(view, R.id.iv_select, "field 'mSelectImgView'");
        //mFilterContainer
        view = finder.findOptionalView(source, R.id.rl_business_filter, null);
        target.mFilterContainer = finder.castView(view, R.id.rl_business_filter, "field 'mFilterContainer'");
        //mMask
        view = finder.findOptionalView(source, R.id.iv_business_mask, null);
        target.mMask = finder.castView(view, R.id.iv_business_mask, "field 'mMask'");
        //mTransfer
        view = finder.findOptionalView(source, R.id.tv_business_transfer, null);
        target.mTransfer = finder.castView(view, R.id.tv_business_transfer, "field 'mTransfer'");
        //mOrderInfoLayout
        view = finder.findOptionalView(source, R.id.orderInfoLayout, null);
        target.mOrderInfoLayout = finder.castView(view, R.id.orderInfoLayout, "field 'mOrderInfoLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the references to the views, so the activity no longer holds a
        // torn-down layout.
        super.unbind(target);
        target.mEidtButton = null;
        target.mCancelButton = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mSelect = null;
        target.mSelectImgView = null;
        target.mFilterContainer = null;
        target.mMask = null;
        target.mTransfer = null;
        target.mOrderInfoLayout = null;
    }
}
