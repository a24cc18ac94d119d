/*
 * Declares the app-wide singleton graph: five modules supply the bindings, and each method exposes
 * one object to the page components that take this interface as a dependency. @Singleton scopes
 * these bindings to one instance of the implementing component.
 */
package com.altenex.waiqin.di.component;

import android.app.Application;

import com.altenex.waiqin.di.module.CacheModule;
import com.altenex.waiqin.di.module.ServiceModule;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 整个 App 共用的单例, 供各页面的 Component 依赖
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ImageModule.class, ServiceModule.class, CacheModule.class})
public interface AppComponent {
    // Lets dependent components pass the Application on to their models and presenters.
    Application Application();

    //服务管理器,retrofitApi
    ServiceManager serviceManager();

    //缓存管理器
    CacheManager cacheManager();

    Gson gson();

    //用于管理所有 rxjava 的错误
    RxErrorHandler rxErrorHandler();

    RxPermissions rxPermissions();

    //图片管理器
    ImageLoader imageLoader();
}
