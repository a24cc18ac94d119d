/*
 * Lets a logged-in user change their password. initData fills the header from the stored login
 * response, creates a waiting dialog, and builds a bottom popup whose dismiss listener hides a dim
 * mask. Submit checks that both fields are non-blank and then calls the presenter's revisePwd. The
 * presenter reads the trimmed inputs through getoldPwd and getnewPwd and can call showLoading,
 * hideLoading, showMessage and showPop. Confirming the popup clears the cookie and the saved user
 * data, calls killAll and opens the login screen.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerRevisePwdComponent;
import com.altenex.waiqin.di.module.RevisePwdModule;
import com.altenex.waiqin.mvp.contract.RevisePwdContract;
import com.altenex.waiqin.mvp.presenter.RevisePwdPresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;

/**
 * RevisePwd Screen 修改密码
 */
public class RevisePwdActivity extends BacksActivity<RevisePwdPresenter> implements RevisePwdContract.View {




    /**
     * Dim overlay behind the popup; showPop shows it and the popup's dismiss listener hides it.
     */
    @NonNull
    @Bind(R.id.iv_mask)
    ImageView mMask;
    @NonNull
    @Bind(R.id.userName)
    AppCompatTextView mUserName;
    @NonNull
    @Bind(R.id.userXname)
    AppCompatTextView mUserXName;
    @NonNull
    @Bind(R.id.userDepartment)
    AppCompatTextView mUserDepartment;

    /**
     * Filled with the usxname value, the same text as mUserXName.
     */
    @NonNull
    @Bind(R.id.userAvatar)
    AppCompatTextView userAvatar;

    @NonNull
    @Bind(R.id.oldPwd)
    AppCompatEditText oldPwd;

    /**
     * Only this field switches between masked and plain text when the eye icon is tapped.
     */
    @NonNull
    @Bind(R.id.newPwd)
    AppCompatEditText newPwd;


    @NonNull
    @Bind(R.id.submit)
    AppCompatTextView mSubmit;

    /**
     * Created in initData, so showLoading and hideLoading work only after initData has run.
     */
    private WaitingDialog mWaitingDialog;
    /**
     * Built in initData and shown by showPop; its confirm button runs the logout path.
     */
    private CustomPopupWindow popWind;
    /**
     * Starts false, so the first eye tap shows the new password in plain text.
     */
    private boolean isShowPw;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for RevisePwdModule, then
        // injects this activity.
        DaggerRevisePwdComponent.builder()
                .appComponent(appComponent)
                .revisePwdModule(new RevisePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_revisepwd_layout, null, false);
    }

    @Override
    protected void initData() {
        // With no login response, the four header text views keep whatever text the layout gives
        // them.
        if (mWeApplication.getLoginResponse() != null) {
            mUserDepartment.setText(mWeApplication.getLoginResponse().getOdept());
            mUserXName.setText(mWeApplication.getLoginResponse().getUsxname());
            mUserName.setText(mWeApplication.getLoginResponse().getUsname());
            userAvatar.setText(mWeApplication.getLoginResponse().getUsxname());
        }

        mWaitingDialog = new WaitingDialog(this);
        // Touching outside the waiting dialog does not dismiss it, so it stays up until
        // hideLoading dismisses it.
        mWaitingDialog.setCanceledOnTouchOutside(false);

        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
                AppCompatTextView popSubmitBtn = (AppCompatTextView) contentView.findViewById(R.id.popSubmit);
                TextView space = (TextView) contentView.findViewById(R.id.spacePop);
                popSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing the popup also hides the mask through the dismiss listener.
                        // Then the cookie and the user_info and cookies preferences are cleared
                        // before killAll runs and LoginActivity is launched.
                        popWind.dismiss();
                        ((WEApplication) mApplication).setCookie(null);
                        DataHelper.removeSF(mApplication, "user_info");
                        DataHelper.removeSF(mApplication, "cookies");
                        BaseApplication.killAll();
                        Intent intent = new Intent(mApplication, LoginActivity.class);
                        // Sends is_add_activity_list as true to LoginActivity.
                        intent.putExtra("is_add_activity_list", true);
                        launchActivity(intent);
                    }
                });
                // Tapping the spacePop area only closes the popup and keeps the user logged in.
                space.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWind.dismiss();
                    }
                });
            }
        };

        popWind = CustomPopupWindow.builder().contentView(popupView).
                animationStyle(R.style.AnimBottom).customListener(listener).build();
        // Every dismissal, from the space area, the confirm button or any other cause, goes
        // through here, so the mask hides whenever the popup closes.
        popWind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideMask();
            }
        });

    }

    /**
     * Makes the overlay visible with the show animation; it is called right after the popup opens.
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
    public void showLoading() {
        mWaitingDialog.show();
    }

    @Override
    public void hideLoading() {
        mWaitingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any Toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        // Anim.in runs right after the activity is started.
        Anim.in(RevisePwdActivity.this);
    }

    @Override
    public void killMyself() {
        // Closing goes through the normal back handling instead of calling finish directly.
        onBackPressed();
    }


    @OnClick({R.id.submit,R.id.iv_revise_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Inputs are trimmed, so a field holding only spaces counts as empty. The old
                // password is checked first, so if both fields are empty only the prompt for the
                // old password appears.
                if (TextUtils.isEmpty(oldPwd.getText().toString().trim())) {
                    showMessage("请输入原密码!");
                } else if (TextUtils.isEmpty(newPwd.getText().toString().trim())) {
                    showMessage("请输入新密码!");
                } else {
                    // revisePwd gets no arguments; the presenter reads the values back through
                    // getoldPwd and getnewPwd.
                    mPresenter.revisePwd();
                }
                break;
            case R.id.iv_revise_eye:
                showAndHidePW();
                break;
        }
    }

    /**
     * Each tap flips the flag: tap one sets it true and shows plain text, tap two sets it false
     * and masks the text again.
     */
    private void showAndHidePW() {
        isShowPw = !isShowPw;
        if (isShowPw) {
            //  显示密码
            newPwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            //  隐藏密码
            newPwd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        // Puts the cursor back at the end of the text after the display mode changes.
        newPwd.setSelection(newPwd.getText().toString().length());
    }

    @Override
    public void showPop() {
        // The popup opens first and the mask is shown behind it.
        popWind.show();
        showMask();
    }

    @Override
    public String getoldPwd(){
        // Leading and trailing spaces are stripped, so "  abc " is returned as "abc"; the same
        // applies to getnewPwd.
        return oldPwd.getText().toString().trim();
    }

    @Override
    public String getnewPwd(){
        return newPwd.getText().toString().trim();
    }


}
