/*
 * Sets up the logout confirmation popup for the personal screen. The constructor builds a listener
 * and hands it to the view, which calls initPopupView with the popup's content view. Tapping the
 * blank area or cancel only closes the popup. Confirm clears the saved login data, calls
 * BaseApplication.killAll and opens LoginActivity.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.altenex.waiqin.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CustomPopupWindow;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonnalPresenter extends BasePresenter<PersonnalContract.Model, PersonnalContract.View> {
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public PersonnalPresenter(PersonnalContract.Model model, PersonnalContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mImageLoader = imageLoader;
        this.mApplication = application;
        // Built inside the constructor, so mRootView must already be usable during injection for
        // the setListener call at the end.
        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
                // The popup layout must contain all three ids; a missing one makes findViewById
                // return null and the setOnClickListener call below fail.
                AppCompatTextView cancaleBtn = (AppCompatTextView) contentView.findViewById(R.id.popCancleBtn);
                AppCompatTextView determineBtn = (AppCompatTextView) contentView.findViewById(R.id.popDetermineBtn);
                TextView space = (TextView) contentView.findViewById(R.id.spacePop);
                space.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });
                cancaleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });
                determineBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears the cookie held by WEApplication, so mApplication must be that
                        // class, and removes the stored "cookies" and "user_info" entries.
                        mRootView.dissPop();
                        ((WEApplication) mApplication).setCookie(null);
                        DataHelper.removeSF(mApplication, "cookies");
                        DataHelper.removeSF(mApplication, "user_info");
                        // The running activities are closed first, and LoginActivity is then
                        // started through this view with "is_add_activity_list" set to true.
                        BaseApplication.killAll();
                        Intent intent = new Intent(mApplication, LoginActivity.class);
                        intent.putExtra("is_add_activity_list",true);
                        mRootView.launchActivity(intent);
                    }
                });

            }
        };
        mRootView.setListener(listener);
    }
}
