/*
 * Screen where the user types a company's full name and sends it through the presenter. Dagger
 * builds the presenter with this activity as its contract view. The waiting dialog used by
 * showLoading and hideLoading is created in initData. submit rejects blank input and otherwise
 * calls addCompany, and the contract getters supply the order id from the launching intent and the
 * typed name. killMyself posts a refresh signal on the event bus, then leaves through the animated
 * back handling.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerAddNameComponent;
import com.altenex.waiqin.di.module.AddNameModule;
import com.altenex.waiqin.mvp.contract.AddNameContract;
import com.altenex.waiqin.mvp.model.entity.AeraLocationData;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.OrganizatioFormData;
import com.altenex.waiqin.mvp.presenter.AddNamePresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 添加公司
 */

public class AddNameActivity extends BacksActivity<AddNamePresenter> implements AddNameContract.View {

    @NonNull
    @Bind(R.id.industryRegionContent)
    EditText mIndustryRegionContent;
    @NonNull
    @Bind(R.id.submit)
    TextView submit;

    /**
     * This stays null until initData runs, so a showLoading or hideLoading call before then would
     * throw NullPointerException.
     */
    private WaitingDialog mWaitingDialog;
    /**
     * Holds the trimmed text captured by the most recent submit and starts as an empty string.
     */
    private String content = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // AddNameModule receives this activity as the view, and inject then assigns mPresenter
        // through the generated members injector.
        DaggerAddNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addNameModule(new AddNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.add_name_activity, null, false);
    }

    @Override
    protected void initData() {
        mWaitingDialog = new WaitingDialog(this);
        // Touches outside the dialog do not dismiss it.
        mWaitingDialog.setCanceledOnTouchOutside(false);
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
        // A null message throws here before any toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // Posts Boolean true under the tag "company_list_tag" so subscribers to that tag can
        // react. super.onBackPressed is BacksActivity's override, so the exit animation also runs.
        EventBus.getDefault().post(true, "company_list_tag");
        super.onBackPressed();
    }

    @Override
    public void showOrgFormPop(String result, ArrayList<OrganizatioFormData> formData) {

    }

    @Override
    public void showAeraPop(String result, ArrayList<AeraLocationData> locationData) {

    }


    @Override
    public String getOrderid() {
        // getSerializableExtra returns null when "editname_data" is absent, and getOrder would
        // then throw NullPointerException.
        return ((BusinessData) getIntent().getSerializableExtra("editname_data")).getOrder().getId();
    }

    @Override
    public String getCyarea() {
        // This screen does not collect area, name-set, industry, organization or location values,
        // so each of these getters returns an empty string.
        return "";
    }

    @Override
    public String getCynameSet() {
        return "";
    }

    @Override
    public String getCyindustryType() {
        return "";
    }

    @Override
    public String getCyorgType() {
        return "";
    }

    @Override
    public String getCyareaLocation() {
        return "";
    }

    @Override
    public String getCyCompanyName() {
        // Reads the same trimmed text that submit validated, so the presenter sees the name
        // without surrounding spaces.
        return mIndustryRegionContent.getText().toString().trim();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Trimming turns whitespace-only input such as "   " into "", which the empty check then
        // rejects.
        content = mIndustryRegionContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入公司全称！");
        } else {
            // Only a non-empty name reaches the presenter.
            mPresenter.addCompany();
        }
    }

    /**
     * 隐藏小键盘
     */
    public void hideSoftKeyboard() {
        // getCurrentFocus returns null when no view has focus; the resulting exception is
        // swallowed, so the call simply does nothing.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
}
