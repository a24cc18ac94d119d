/*
 * Login screen backed by LoginPresenter, which Dagger injects using a LoginModule bound to this
 * view. The presenter reads the typed credentials through getId and getPassWord, and it reports
 * progress through showLoading and hideLoading, which show and dismiss a WaitingDialog. initData
 * creates that dialog before calling autoLogin, because a loading call before then would hit a
 * null dialog. Navigation goes through launchActivity, which starts the next screen and then calls
 * Anim.in.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerLoginComponent;
import com.altenex.waiqin.di.module.LoginModule;
import com.altenex.waiqin.mvp.contract.LoginContract;
import com.altenex.waiqin.mvp.presenter.LoginPresenter;
import com.altenex.waiqin.mvp.ui.common.WEActivity;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * Login screen: user name and password; a saved user is logged in again on start.
 */
public class LoginActivity extends WEActivity<LoginPresenter> implements LoginContract.View {
    @NonNull
    @Bind(R.id.et_login_name)
    EditText mName;
    @NonNull
    @Bind(R.id.et_login_password)
    EditText mPassword;

    private WaitingDialog mWaitingDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
    }

    @Override
    protected void initData() {
        mWaitingDialog = new WaitingDialog(this);
        // Outside touches do not close the dialog, so it stays up until hideLoading dismisses it.
        mWaitingDialog.setCanceledOnTouchOutside(false);
        mPresenter.autoLogin();
    }

    @OnClick(R.id.bt_login)
    public void login() {
        mPresenter.login();
    }

    @Override
    public String getId() {
        // Raw, untrimmed text; an empty field yields an empty string.
        return mName.getText().toString();
    }

    @Override
    public String getPassWord() {
        // Returns the text exactly as typed; nothing in this method encodes it.
        return mPassword.getText().toString();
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
        finish();
    }
}
