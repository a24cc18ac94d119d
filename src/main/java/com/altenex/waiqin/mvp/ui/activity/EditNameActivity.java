/*
 * Shows the company details of a business order in a list and handles the pop-up, add-name and
 * submit actions. The presenter owns the data: initData creates the waiting dialog, then asks the
 * presenter to set up the list, load details and build the pop-up. The presenter replies through
 * setAdapter, setPopListener, showPop, dissPop and launchAddName. The order id comes from the
 * BusinessData in the launching intent. A refresh event, or onRefresh, reloads the details.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerEditNameComponent;
import com.altenex.waiqin.di.module.EditNameModule;
import com.altenex.waiqin.mvp.contract.EditNameContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.presenter.EditNamePresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.Subscriber;

public class EditNameActivity extends BacksActivity<EditNamePresenter> implements EditNameContract.View, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created in initData; showLoading and hideLoading rely on it already existing.
     */
    private WaitingDialog mWaitingDialog;
    /**
     * Built in setPopListener, which must run before showPop or dissPop use it.
     */
    private CustomPopupWindow popWind;
    /**
     * Text view inside the pop-up that showPop fills with the company name.
     */
    private AppCompatTextView companyNameTextView;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditNameComponent.builder()
                .appComponent(appComponent)
                .editNameModule(new EditNameModule(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Bind(R.id.addNameLayout)
    AutoLinearLayout mAddName;

    @NonNull
    @Bind(R.id.editNameRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Intent extra key for a BusinessData. getOrderid reads it, and launchAddName forwards the
     * whole intent with this extra included.
     */
    public static final String EDITNAME_DATA = "editname_data";

    /**
     * Event-bus tag; posting true under it reloads the details, and false is ignored.
     */
    public static final String COMPANY_LIST_TAG = "company_list_tag";

    /**
     * 公司列表刷新事件
     */
    @Subscriber(tag = COMPANY_LIST_TAG)
    public void onEvent(boolean isRefresh) {
        if (isRefresh) mPresenter.requestDetails(true);
    }

    @Nullable
    @Bind(R.id.iv_mask)
    ImageView mMask;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_editname_layout, null, false);
    }

    @Override
    protected void initData() {
        mWaitingDialog = new WaitingDialog(this);
        // Touches outside the dialog do not dismiss it, so it stays until hideLoading.
        mWaitingDialog.setCanceledOnTouchOutside(false);
        // The presenter prepares the list before the first detail request; the pop-up is built
        // last.
        mPresenter.initRecyclerView();
        mPresenter.requestDetails(true);
        mPresenter.initPopWindow();
    }

    @Override
    public void showLoading() {
        mWaitingDialog.show();
    }

    @Override
    public void hideLoading() {
        mWaitingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(EditNameActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        onBackPressed();
    }

    @OnClick(R.id.addNameLayout)
    public void onClick() {
        mPresenter.storeData();
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // Each call attaches a new vertical LinearLayoutManager, and nested scrolling is turned
        // off for the list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setPopListener(CustomPopupWindow.CustomPopupWindowListener listener) {
        View contentView = CustomPopupWindow.inflateView(this, R.layout.pop_editname_layout);
        companyNameTextView = (AppCompatTextView) contentView.findViewById(R.id.editName_companyName);
        popWind = CustomPopupWindow.builder()
                .contentView(contentView)
                .animationStyle(R.style.AnimBottom)
                .customListener(listener)
                .build();
        // Every dismissal, dissPop included, hides the dim mask that showPop displayed.
        popWind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideMask();
            }
        });
    }

    @Override
    public void showPop(CompanyListResponse data) {
        // Hides the keyboard before filling the company name and showing the pop-up with its mask.
        hideSoftKeyboard();
        companyNameTextView.setText(data.getCycompanyname());
        popWind.show();
        showMask();
    }

    /**
     * Any exception is ignored here, including when no view has focus and getCurrentFocus returns
     * null.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * mMask is optional in the binder, but showMask and hideMask use it without a null check.
     */
    private void showMask() {
        mMask.setVisibility(View.VISIBLE);
        mMask.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_show));
    }

    private void hideMask() {
        mMask.setVisibility(View.GONE);
        mMask.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_disappear));
    }

    @Override
    public void dissPop() {
        popWind.dismiss();
    }

    @Override
    public void launchAddName() {
        // Reuses the intent that started this screen, so AddNameActivity receives the same extras,
        // EDITNAME_DATA included.
        Intent intent = getIntent();
        intent.setClass(this, AddNameActivity.class);
        launchActivity(intent);
    }

    @Override
    public String getOrderid() {
        // Returns an empty string when the BusinessData has no order; otherwise it returns that
        // order's id.
        return ((BusinessData) getIntent().getSerializableExtra(EDITNAME_DATA)).getOrder() != null ? ((BusinessData) getIntent().getSerializableExtra(EDITNAME_DATA)).getOrder().getId() : "";
    }
    @Override
    public void onRefresh() {
        mPresenter.requestDetails(true);
    }

    /**
     * 提交按钮
     */
    @OnClick(R.id.submit)
    public void subimit() {
        // Submission is handed to the presenter through updataCompanyName.
        mPresenter.updataCompanyName();
    }

}
