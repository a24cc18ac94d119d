/*
 * Shows one business category as tab pages, with one BusinessTabFragment per node, and drives an
 * edit mode with select-all and transfer across those pages. initData asks the presenter for all
 * nodes. The contract callback initFragments then builds the fragments and tab labels, and wires
 * up the pager, the tabs and the listeners in a fixed order. Every command reaches a fragment as a
 * Bundle whose "method" key names the action, mostly sent to the page the pager is showing.
 * isEdit, isAllSelect and previousFragment carry the edit state across page switches, and event
 * bus tags trigger a refresh of the tab counts.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerBusinessBaseComponent;
import com.altenex.waiqin.di.module.BusinessBaseModule;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.altenex.waiqin.mvp.presenter.BusinessBasePresenter;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;
import com.altenex.waiqin.mvp.utils.Anim;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Subclasses supply the layout, the item type for the pages and the request modules. initLayout
 * and initListener check the optional views for null; the other methods assume those views exist.
 */
public abstract class BusinessBaseActivity extends StateActivity<BusinessBasePresenter> implements BusinessBaseContract.View,
        View.OnClickListener {
    @Bind(R.id.iv_business_edit)
    @Nullable
    ImageView mEidtButton;

    @Bind(R.id.tv_business_cancel)
    @Nullable
    TextView mCancelButton;

    @Bind(R.id.tl_business_tab)
    @Nullable
    TabLayout mTabLayout;

    @Bind(R.id.business_viewpager)
    @Nullable
    ViewPager mViewPager;

    @Bind(R.id.rl_business_select)
    @Nullable
    RelativeLayout mSelect;

    @Bind(R.id.iv_select)
    @Nullable
    ImageView mSelectImgView;

    @Bind(R.id.rl_business_filter)
    @Nullable
    RelativeLayout mFilterContainer;

    @Bind(R.id.iv_business_mask)
    @Nullable
    ImageView mMask;

    @Bind(R.id.tv_business_transfer)
    @Nullable
    TextView mTransfer;

    @Bind(R.id.orderInfoLayout)
    @Nullable
    LinearLayout mOrderInfoLayout;

    /**
     * True while the pages are in edit mode; a page switch reads it so it can end edit mode first.
     */
    private boolean isEdit;
    /**
     * Select-all state for the current page. startEdit resets it, so each edit session starts with
     * nothing selected.
     */
    private boolean isAllSelect;
    protected List<BaseFragment> mFragments;
    protected CharSequence[] mTabs;
    private AdapterViewPager mAdapter;
    /**
     * The page shown before the latest page change, kept so that a page left during edit mode can
     * be told to leave it as well.
     */
    private BaseFragment previousFragment;

    protected abstract BusinessBaseContract.TabTypeItem getTypeItem();

    abstract public Api.RequestModule getListModule();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBusinessBaseComponent
                .builder()
                .appComponent(appComponent)
                .businessBaseModule(new BusinessBaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        initPopup();
        // The pager stays empty until the node list comes back through initFragments.
        mPresenter.getAllNode();
    }

    /**
     * 进度更新广播
     */
    @Subscriber(tag = "progress_update_activity_send", mode = ThreadMode.MAIN)
    public void updateProgress(boolean update) {
        //更新tab
        mPresenter.updateTab();
    }

    /**
     * Both subscribers ignore their boolean and only ask the presenter, on the main thread, to
     * reload the tab counts.
     */
    @Subscriber(tag = "archive_tab_update", mode = ThreadMode.MAIN)
    public void updateTab(boolean update) {
        //更新tab
        mPresenter.updateTab();
    }

    @Override
    public void updateTab(@NonNull List<NodeData> data) {
        // Relabels the tabs by index, so the list must not be longer than mTabs or the tab count,
        // both of which initFragments fixed from the first node list.
        for (int i = 0; i < data.size(); i++) {
            mTabs[i] = Html.fromHtml(data.get(i).getName() + "  <font color='#FA4F4F'>" + data.get(i).getSum() + "</font>");
            mTabLayout.getTabAt(i).setText(mTabs[i]);
        }
    }

    @Override
    public void initFragments(@NonNull List<NodeData> data) {
        List<BaseFragment> fragments = new ArrayList<>();
        CharSequence[] tabs = new CharSequence[data.size()];
        for (int i = 0; i < data.size(); i++) {
            fragments.add(BusinessTabFragment.newInstance(getTypeItem(), data.get(i)));
            // A label is the node name, two spaces and the sum in red. A node "A" with sum 3 shows
            // as "A  3", with the 3 in red.
            tabs[i] = Html.fromHtml(data.get(i).getName() + "  <font color='#FA4F4F'>" + data.get(i).getSum() + "</font>");
        }
        mFragments = fragments;
        mTabs = tabs;
        // The order matters. initViewPager needs mFragments and mTabs, initTabLayout needs the
        // adapter already on the pager, and the first page is filled last. An empty node list
        // fails at mFragments.get(0) in initViewPager.
        initLayout();
        initViewPager();
        initTabLayout();
        initListener();
        initFirstFragmentData();
    }

    /**
     * The pager fires no page-selected event for the page it opens on, so page 0 is asked here to
     * fill its list.
     */
    private void initFirstFragmentData() {
        Bundle bundle = new Bundle();
        bundle.putInt("method", BusinessTabFragment.FILL_LIST_ITEM);
        mFragments.get(0).setData(bundle);
    }

    private void initPopup() {

    }

    @Override
    public void showNoOrderText() {
        super.showNothingPlaceHolder();
        mOrderInfoLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideNoOrderText() {
        super.hideNothingPlaceHolder();
        mOrderInfoLayout.setVisibility(View.VISIBLE);
    }

    protected void initLayout() {
        // Each control gets this activity as its listener only if the layout has it; onClick tells
        // them apart by view id.
        if (mEidtButton != null) {
            mEidtButton.setOnClickListener(this);
        }
        if (mCancelButton != null) {
            mCancelButton.setOnClickListener(this);
        }
        if (mSelect != null) {
            mSelect.setOnClickListener(this);
        }
        if (mTransfer != null) {
            mTransfer.setOnClickListener(this);
        }
    }

    protected void initViewPager() {
        previousFragment = mFragments.get(0);
        if (mTabs.length == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
        mAdapter = new AdapterViewPager(getSupportFragmentManager());
        mAdapter.bindData(mFragments, mTabs);
        mViewPager.setAdapter(mAdapter);
        // Keeps up to five pages on each side attached, so pages that are already filled are not
        // torn down when the user swipes away and back.
        mViewPager.setOffscreenPageLimit(5);
    }

    protected void  initTabLayout() {
        if (mTabs != null) {
            for (int i = 0; i < mTabs.length; i++) {
                mTabLayout.addTab(mTabLayout.newTab());
            }
            mTabLayout.setupWithViewPager(mViewPager);
            computeTabMode();
        }
    }

    /**
     * Chooses fixed or scrollable tabs from how many minimum-width tabs fit across the screen. The
     * quotient is scaled by ten, truncated, raised by ten when a tenth remains, then divided by
     * ten. A 1080-pixel screen with tabs of 302 gives 3.57, 35, 45 and then 4, so three tabs fill
     * the width in fixed mode and four or more scroll. Only the first decimal counts, so 3.04
     * gives 3.
     */
    private void computeTabMode() {
        int tabMinWidth = AutoUtils.getPercentWidthSize(151);
        mTabLayout.setMinimumWidth(tabMinWidth);
        float allWidth = UiUtils.getScreenWidth();
        // number of tabs that fit on screen, rounded up
        int tabNum = (int) ((allWidth / tabMinWidth) * 10);
        if (tabNum % 10 != 0) {
            tabNum += 10;
        }
        tabNum = tabNum / 10;
        if (mTabLayout.getTabCount() < tabNum) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    protected void initListener() {
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // cancelEidt messages whichever page getCurrentItem reports, so the page being
                    // left is also told directly to drop edit mode.
                    if (isEdit) {
                        cancelEidt();
                        if(previousFragment!=null){
                            Bundle bundle = new Bundle();
                            bundle.putInt("method", BusinessTabFragment.CHANGE_EDIT);
                            bundle.putBoolean("is_edit", false);
                            previousFragment.setData(bundle);
                        }
                    }
                    // Each newly selected page is asked to fill its list, so pages load when they
                    // are shown rather than all at once.
                    previousFragment = mFragments.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("method", BusinessTabFragment.FILL_LIST_ITEM);
                    mFragments.get(position).setData(bundle);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        if (mTabLayout != null) {
            mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    mViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Swaps the edit button for cancel, tells only the current page to enter edit mode, and slides
     * in the select bar.
     */
    @UiThread
    private void startEdit() {
        isEdit = true;
        mEidtButton.setVisibility(View.GONE);
        mCancelButton.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putInt("method", BusinessTabFragment.CHANGE_EDIT);
        bundle.putBoolean("is_edit", true);
        mFragments.get(mViewPager.getCurrentItem()).setData(bundle);
        showAnimation();
        if (isAllSelect) {
            isAllSelect = false;
            // isAllSelect is already false at this point, so this always shows the unselected
            // icon.
            mSelectImgView.setImageResource(isAllSelect ? R.mipmap.all_radio_selected : R.mipmap.all_radio);
        }
    }

    /**
     * Mirrors startEdit but leaves isAllSelect unchanged; the next startEdit clears it.
     */
    @UiThread
    private void cancelEidt() {
        isEdit = false;
        mEidtButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putInt("method", BusinessTabFragment.CHANGE_EDIT);
        bundle.putBoolean("is_edit", false);
        mFragments.get(mViewPager.getCurrentItem()).setData(bundle);
        hideAnimation();
    }

    private void showAnimation() {
        mSelect.setVisibility(View.VISIBLE);
        mSelect.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_upword_in));
    }

    private void hideAnimation() {
        mSelect.setVisibility(View.GONE);
        mSelect.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_downword_out));
    }

    private void allSelect() {
        // Flips the select-all state, updates its icon and passes the new value to the current
        // page only.
        isAllSelect = !isAllSelect;
        mSelectImgView.setImageResource(isAllSelect ? R.mipmap.all_radio_selected : R.mipmap.all_radio);
        Bundle bundle = new Bundle();
        bundle.putInt("method", BusinessTabFragment.CHANGE_ALL_SELECT);
        bundle.putBoolean("is_all_select", isAllSelect);
        mFragments.get(mViewPager.getCurrentItem()).setData(bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_business_edit:
                startEdit();
                hideFilter();
                break;
            case R.id.tv_business_cancel:
                cancelEidt();
                showFilter();
                break;
            case R.id.rl_business_select:
                allSelect();
                break;
            case R.id.tv_business_transfer:
                // Edit mode ends before the transfer, so the current page receives CHANGE_EDIT
                // false first and then TRANSFER.
                cancelEidt();
                showFilter();
                Bundle bundle = new Bundle();
                bundle.putInt("method", BusinessTabFragment.TRANSFER);
                mFragments.get(mViewPager.getCurrentItem()).setData(bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Overridable hooks: onClick calls hideFilter when editing starts and showFilter when editing
     * ends.
     */
    protected void showFilter() {

    }

    protected void hideFilter() {

    }

    /**
     * 准备提交资料
     */
    protected void launchReadyData(final BusinessData data) {
        // The capture screen opens only from the permission success callback, so nothing opens
        // without camera permission.
        PermissionUtil.launchCamera(new RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                launchCapture(data);
            }
        }, mWeApplication.getAppComponent().rxPermissions(), this, mWeApplication.getAppComponent().rxErrorHandler());
    }

    private void launchCapture(BusinessData data){
        Intent intent = new Intent(mApplication, CaptureActivity.class);
        intent.putExtra("type", CaptureActivity.READY_DATA);
        // The capture screen receives only its type and the archive id, read through
        // data.getArchive(), which must not be null.
        intent.putExtra("ready_data_archive_id", data.getArchive().getId());
        launchActivity(intent);
    }

    /**
     * 进度更新
     */
    protected void launchProgressUpdate(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), ProgressUpdateActvity.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * 编辑姓名
     */
    protected void launchEditName(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), EditNameActivity.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * Packs the type under "type" and the data under "data" for the launch helpers.
     */
    protected Bundle composeBundle(Serializable data, int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("data",data);
        return bundle;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        // Closing goes through the normal back handling, so it behaves as if the user had pressed
        // back.
        super.onBackPressed();
    }
}
