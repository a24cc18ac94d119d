/*
 * Shows the signed-in user's profile and routes its menu taps. initData copies the department and
 * names from the application's login response into the text views, onClick opens the message list
 * or the password screen, and the submit button shows a logout popup over a fading mask. The popup
 * is built only in setListener, which must run before showPop or dissPop, and closing it in any
 * way hides the mask through the dismiss listener.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerPersonnalComponent;
import com.altenex.waiqin.di.module.PersonnalModule;
import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.altenex.waiqin.mvp.presenter.PersonnalPresenter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Desc:个人信息
 */

public class PersonalActivity extends BacksActivity<PersonnalPresenter> implements PersonnalContract.View {
    @NonNull
    @Bind(R.id.iv_mask)
    ImageView mMask;
    @NonNull
    @Bind(R.id.userAvatar)
    AppCompatTextView userAvatar;
    @NonNull
    @Bind(R.id.userName)
    AppCompatTextView mUserName;
    @NonNull
    @Bind(R.id.userXname)
    AppCompatTextView mUserXName;
    @NonNull
    @Bind(R.id.userDepartment)
    AppCompatTextView mUserDepartment;
    @NonNull
    @Bind(R.id.revisePwd)
    AutoLinearLayout mRevisePwd;
    @NonNull
    @Bind(R.id.checkVersion)
    AutoLinearLayout mCheckVersion;


    /**
     * Null until setListener runs, and rebuilt on each call to it.
     */
    private CustomPopupWindow popWind;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for PersonnalModule, then injects
        // the presenter into this activity.
        DaggerPersonnalComponent
                .builder()
                .appComponent(appComponent)
                .personnalModule(new PersonnalModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_personal_layout, null, false);
    }

    @Override
    protected void initData() {
        // Without a login response, all four text views keep their layout text.
        if (mWeApplication.getLoginResponse() != null) {
            mUserDepartment.setText(mWeApplication.getLoginResponse().getOdept());
            mUserXName.setText(mWeApplication.getLoginResponse().getUsxname());
            mUserName.setText(mWeApplication.getLoginResponse().getUsname());
            // The avatar shows the same usxname text as mUserXName.
            userAvatar.setText(mWeApplication.getLoginResponse().getUsxname());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        // Every launch from this screen goes through here, so each one gets the Anim.in
        // transition.
        Anim.in(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setListener(CustomPopupWindow.CustomPopupWindowListener listener) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_loginout_layout, null);
        popWind = CustomPopupWindow.builder()
                .contentView(popView)
                .animationStyle(R.style.AnimBottom)
                .customListener(listener)
                .build();
        // Dismissal from any path, including dissPop, ends in hideMask.
        popWind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideMask();
            }
        });
    }

    private void showMask() {
        // The mask is made visible before its show animation is set, so the animation plays on a
        // visible view.
        mMask.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_show);
        mMask.setAnimation(animation);
    }

    private void hideMask() {
        mMask.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_disappear);
        mMask.setAnimation(animation);
    }

    public void showPop() {
        // Throws NullPointerException if setListener has not run, since popWind is still null
        // then.
        popWind.show();
        showMask();
    }

    @Override
    public void dissPop() {
        popWind.dismiss();
    }

    @OnClick({R.id.revisePwd, R.id.checkVersion, R.id.iv_work_message})
    public void onClick(View view) {
        // Ids other than the three listed fall through the switch with no action.
        switch (view.getId()) {
            case R.id.iv_work_message:
                this.launchActivity(new Intent(getApplicationContext(), MessageActivity.class));
                break;
            case R.id.revisePwd:
                this.launchActivity(new Intent(this, RevisePwdActivity.class));
                break;
            case R.id.checkVersion:
                break;
        }
    }

    @OnClick(R.id.submit)
    public void loginOut() {
        // Only opens the popup; what follows depends on the listener given to setListener.
        showPop();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes through finish and then gets
        // the Anim.leftOut transition.
        finish();
        Anim.leftOut(this);
    }

}
