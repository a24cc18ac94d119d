/*
 * Logs the user in, either from the fields the view exposes or, on later starts, from credentials
 * the model has stored. Both paths meet in loginViaPass, which rejects blank input and
 * DES-encrypts the password before sending it. On success it stores the returned user with the
 * plain password, hands that user to WEApplication, opens WorkActivity and closes the login
 * screen. Server rejections show the server's message, and errors without a JSON body go to the
 * RxErrorHandler.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.LoginContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.UserInfo;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.altenex.waiqin.mvp.utils.DES;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /*
    *登录
    * */

    public void login() {
        loginViaPass(mRootView.getId(),mRootView.getPassWord());
    }

    public void autoLogin(){
        // Auto-login is skipped while the model reports a first run; otherwise the stored username
        // and password are sent again through the same path as a manual login.
        if(!mModel.isFirst()){
            loginViaPass(mModel.obtainUserInfo().getUsname(),mModel.obtainUserInfo().getPass());
        }
    }
    private void loginViaPass(@Nullable String id, @Nullable final String password) {
        // The blank checks trim the input, so "  " counts as empty, but the untrimmed values are
        // what get sent.
        if(TextUtils.isEmpty(id.trim())){
            mRootView.showMessage("用户名不能为空!");
        }else if(TextUtils.isEmpty(password.trim())){
            mRootView.showMessage("密码不能为空");
        }else {
            try {
                // Only the encrypted form of the password is sent, produced with a fixed key given
                // in this call.
                mModel.loginViaPass(id, DES.encryptDES(password, "CHANGEME"))
                        .compose(RxUtils.applySchedulers(mRootView))//交换线程
                        .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<UserInfo> users) {
                                if(users.isSuccess()) {
                                    // The plain password is put back on the returned user before
                                    // saving, and autoLogin later reads it through
                                    // obtainUserInfo().getPass().
                                    users.getData().setPass(password);
                                    // The user is saved before the WEApplication hand-off and the
                                    // screen switch, so stored credentials exist once WorkActivity
                                    // opens; the cast that follows requires the injected
                                    // Application to be a WEApplication.
                                    mModel.SaveUserInfo(users.getData());
                                    ((WEApplication) mApplication).setLoginResponse(users.getData());
                                    mRootView.launchActivity(new Intent(mApplication, WorkActivity.class));
                                    mRootView.killMyself();
                                }else{
                                    mRootView.showMessage(users.getMsg());
                                }
                            }

                        });
            } catch (Exception e) {
                // Exceptions thrown here are only printed, so the user sees no message and stays
                // on the login screen.
                e.printStackTrace();
            }
        }

    }

}
