/*
 * Shows the work home screen: a set of entries that each open a task screen, most with a badge of
 * pending counts. Dagger sets mPresenter in setupActivityComponent, and initView supplies the
 * layout. initData asks the presenter for a version check and hides the licence-collection entry
 * for role 0. Each onResume asks the presenter for all counts, and the set*Sum methods of
 * WorkContract.View write them through setSum, which caps the text at 99+. Clicks reach onClicks
 * through the generated binder and mostly leave through launchActivity, which adds the enter
 * animation.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerWorkComponent;
import com.altenex.waiqin.di.module.WorkModule;
import com.altenex.waiqin.mvp.contract.WorkContract;
import com.altenex.waiqin.mvp.model.entity.CheckVersionResponse;
import com.altenex.waiqin.mvp.presenter.WorkPresenter;
import com.altenex.waiqin.mvp.ui.common.WEActivity;
import com.altenex.waiqin.mvp.ui.manager.UpdateManager;
import com.altenex.waiqin.mvp.ui.widget.BadgeView;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 工作
 */
public class WorkActivity extends WEActivity<WorkPresenter> implements WorkContract.View {
    /**
     * 提取档案未批数量
     */
    @Nullable
    @Bind(R.id.bv_extract_file)
    BadgeView mExtractFileBV;
    /**
     * 审名未批数量
     */
    @Nullable
    @Bind(R.id.bv_audit_name)
    BadgeView mAuditNameBV;
    /**
     * 指定营业执照未批数量
     */
    @Nullable
    @Bind(R.id.bv_business_license)
    BadgeView mBusinessLicenseBV;
    /**
     * 报账未批数量
     */
    @Nullable
    @Bind(R.id.bv_account)
    BadgeView mAccountBV;
    /**
     * 预支未批数量
     */
    @Nullable
    @Bind(R.id.bv_advance)
    BadgeView mAdvanceBV;
    /**
     * 领取执照未批数量
     */
    @Nullable
    @Bind(R.id.bv_handover)
    BadgeView mHandoverBV;
    /**
     * 刻章未批数量
     */
    @Nullable
    @Bind(R.id.bv_engraved_chapter)
    BadgeView mEngravedBV;
    /**
     * 验资未批数量
     */
    @Nullable
    @Bind(R.id.bv_capital_verification)
    BadgeView mCapitalBV;
    /**
     * 经营许可证未批数量
     */
    @Nullable
    @Bind(R.id.bv_licence)
    BadgeView mLicenceBV;
    /**
     * 领取执照和特别资质资料（提档）未批数量
     */
    @Nullable
    @Bind(R.id.bv_handoverInformation)
    BadgeView mHandOverInformationBV;
    /**
     * This is the row entry for collecting licences. Unlike the badge fields, the binder looks it
     * up as required, and initData hides it for role 0.
     */
    @Nullable
    @Bind(R.id.rl_work_handover)
    LinearLayout mHandover;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the per-screen component from the app-wide one and injects this activity, which
        // is what sets mPresenter. Every method here that calls mPresenter needs this to have run
        // first.
        DaggerWorkComponent.builder()
                .appComponent(appComponent)
                .workModule(new WorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // No parent is passed, so the root's layout_ attributes in the XML are not applied at
        // inflate time. The view is returned for the base class to use rather than attached here.
        return LayoutInflater.from(this).inflate(R.layout.activity_work, null, false);
    }

    @Override
    protected void initData() {
        // The version check is requested here, once per initData run, not on each resume.
        mPresenter.checkVersion();
        //角色为0时隐藏领取执照入口
        if (mWeApplication.getLoginResponse() != null) {
            if (mWeApplication.getLoginResponse().getRole() == 0) {
                mHandover.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again on every resume, so the badges refresh when the user comes back
        // from a task screen.
        mPresenter.getAllNodeSum();
    }

    @OnClick({R.id.ll_work_query, R.id.iv_work_personal, R.id.iv_work_search, R.id.rl_work_extract_file, R.id.rl_work_audit_name, R.id.rl_work_assign, R.id.rl_work_account, R.id.rl_work_advance, R.id.rl_work_handover, R.id.rl_work_engraved_chapter, R.id.rl_work_capital_verification, R.id.rl_work_licence, R.id.rl_work_handoverInformation})
    public void onClicks(View view) {
        // One handler serves all thirteen click views, dispatched by id. The ids in the @OnClick
        // list and the case labels must stay in step, since an id with no case falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.ll_work_query:
                // The archive query goes through the presenter instead of starting a screen here.
                mPresenter.queryArchive();
                break;
            case R.id.iv_work_personal:
                // The personal page skips launchActivity so that it can use the left-in transition
                // instead of the default one.
                UiUtils.startActivity(this, new Intent(getApplicationContext(), PersonalActivity.class));
                Anim.leftIn(this);
                break;
            case R.id.iv_work_search:
                launchActivity(new Intent(getApplicationContext(), QuerySearchActivity.class));
                break;
            case R.id.rl_work_extract_file:
                launchActivity(new Intent(getApplicationContext(), ExtractFileActivity.class));
                break;
            case R.id.rl_work_audit_name:
                launchActivity(new Intent(getApplicationContext(), AuditNameActivity.class));
                break;
            case R.id.rl_work_assign:
                launchActivity(new Intent(getApplicationContext(), BusinessLicenceActivity.class));
                break;
            case R.id.rl_work_account:
                launchActivity(new Intent(getApplicationContext(), AccountActivity.class));
                break;
            case R.id.rl_work_advance:
                launchActivity(new Intent(getApplicationContext(), AdvanceActivity.class));
                break;
            case R.id.rl_work_handover:
                //领取执照
                launchActivity(new Intent(getApplicationContext(), HandOverActivity.class));
                break;
            case R.id.rl_work_handoverInformation:
                //领取执照和特别资质资料（提档）
                launchActivity(new Intent(getApplicationContext(), HandOverInformationActivity.class));
                break;
            case R.id.rl_work_engraved_chapter:
                launchActivity(new Intent(getApplicationContext(), EngravedChapterActivity.class));
                break;
            case R.id.rl_work_capital_verification:
                launchActivity(new Intent(getApplicationContext(), CapitalVerificationActivity.class));
                break;
            case R.id.rl_work_licence:
                launchActivity(new Intent(getApplicationContext(), LicenceActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast in Preconditions rather than inside Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // This is the shared exit point for most navigation. It starts the screen and then plays
        // Anim.in, so the transition applies to the newly started activity.
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void launchActivityForResult(@NonNull Intent intent, @NonNull int requestCode) {
        Preconditions.checkNotNull(intent);
        Preconditions.checkNotNull(requestCode);
        // Calls the platform method directly, with no transition, so the result is delivered back
        // to this activity.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void compareVersion(CheckVersionResponse data) {
        // Only a strictly newer numeric value opens the dialog: server 12 against local 11 shows
        // it, while 11 against 11 does nothing. The update remark, appversion, upload URL and
        // getIfupdate value go to UpdateManager unchanged.
        if (data.getAppvalue() > DataHelper.getVersion(this)) {
            UpdateManager updateManager = new UpdateManager(this, data.getUpdateremark(), data.getAppversion(), data.getUploadurl(), data.getIfupdate());
            updateManager.showNoticeDialog();
        }
    }

    @Override
    public void setExtractFileSum(int sum) {
        // Each set*Sum method maps one count to its badge through setSum; the badge fields are the
        // only state they touch.
        setSum(mExtractFileBV, sum);
    }

    @Override
    public void setAuditNameFileSum(int sum) {
        setSum(mAuditNameBV, sum);
    }

    @Override
    public void setBusinessLicenseSum(int sum) {
        setSum(mBusinessLicenseBV, sum);
    }

    @Override
    public void setAccountSum(int sum) {
        setSum(mAccountBV, sum);
    }

    @Override
    public void setAdvanceSum(int sum) {
        setSum(mAdvanceBV, sum);
    }

    @Override
    public void setHandOverSum(int sum) {
        setSum(mHandoverBV, sum);
    }

    @Override
    public void setEngravedChapterSum(int sum) {
        setSum(mEngravedBV, sum);
    }

    @Override
    public void setCapitalVerificationSum(int sum) {
        setSum(mCapitalBV, sum);
    }

    @Override
    public void setLicenceSum(int sum) {
        setSum(mLicenceBV, sum);
    }

    @Override
    public void setHandOverInformationSum(int sum) {
        setSum(mHandOverInformationBV, sum);
    }

    /**
     * Formats a count for a badge. Values above 99 show as "99+", so 150 becomes "99+" while 99
     * stays "99"; 0 and negative values are printed as plain numbers.
     */
    private void setSum(BadgeView badgeView, int sum) {
        if (sum > 99) {
            badgeView.setText("99+");
        } else {
            badgeView.setText(sum + "");
        }
    }
}
