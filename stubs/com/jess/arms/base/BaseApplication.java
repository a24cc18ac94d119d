/* Stand-in for MVPArms 1.x (com.jess.arms): the base Application building the framework's Dagger modules. */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.http.GlobeHttpHandler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.Interceptor;

public abstract class BaseApplication extends Application {
    private static BaseApplication mApplication;
    protected final String TAG = this.getClass().getSimpleName();
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;
    private AppModule mAppModule;
    private ClientModule mClientModule;
    private ImageModule mImageModule;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        mAppModule = new AppModule(this);
        mClientModule = ClientModule.builder()
                .baseurl(getBaseUrl())
                .globeHttpHandler(getHttpResultHandler())
                .interceptors(getInterceptors())
                .responseErroListener(getResponseErroListener())
                .build();
        mImageModule = new ImageModule();
    }

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }

    /** Retrofit base URL, ending in "/". */
    protected abstract String getBaseUrl();

    /** Called before and after every HTTP call. */
    protected abstract GlobeHttpHandler getHttpResultHandler();

    /** Receives the errors of ErrorHandleSubscriber. */
    protected abstract ResponseErroListener getResponseErroListener();

    /** Extra OkHttp application interceptors. */
    protected abstract Interceptor[] getInterceptors();

    public static Context getContext() {
        return mApplication;
    }

    /** The resumed BaseActivity, or null. */
    public static Activity getCurrentActivity() {
        return mApplication.mCurrentActivity;
    }

    void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    List<Activity> getActivityList() {
        return mActivityList;
    }

    /** Finishes every open BaseActivity that joined the list. */
    public static void killAll() {
        for (Activity activity : new ArrayList<>(mApplication.mActivityList)) {
            activity.finish();
        }
        mApplication.mActivityList.clear();
    }
}
