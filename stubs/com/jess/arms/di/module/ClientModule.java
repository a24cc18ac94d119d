/* Stand-in for MVPArms 1.x (com.jess.arms): Dagger module for OkHttp, Retrofit, RxCache, RxErrorHandler, RxPermissions. */
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.http.RequestIntercept;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ClientModule {
    private static final int TIME_OUT = 10;
    private final String mBaseUrl;
    private final GlobeHttpHandler mHandler;
    private final Interceptor[] mInterceptors;
    private final ResponseErroListener mErroListener;

    private ClientModule(Builder builder) {
        this.mBaseUrl = builder.baseurl;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.mErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The app's interceptors see the request first; RequestIntercept sees what goes on the wire. */
    @Singleton
    @Provides
    public OkHttpClient provideClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(new RequestIntercept(mHandler));
        for (Interceptor interceptor : mInterceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public RxCache provideRxCache() {
        // RxCache is built here with no folder to keep its records in, unlike RxCache itself,
        // whose builder is finished by persistence(...) with a cache directory rather than by
        // build().
        return new RxCache.Builder().build();
    }

    @Singleton
    @Provides
    public RxErrorHandler provideRxErrorHandler(Application application) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErroListener(mErroListener)
                .build();
    }

    @Singleton
    @Provides
    public RxPermissions provideRxPermissions(Application application) {
        return RxPermissions.getInstance(application);
    }

    public static final class Builder {
        private String baseurl;
        private GlobeHttpHandler handler;
        private Interceptor[] interceptors;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder baseurl(String baseurl) {
            this.baseurl = baseurl;
            return this;
        }

        public Builder globeHttpHandler(GlobeHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder interceptors(Interceptor[] interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public ClientModule build() {
            return new ClientModule(this);
        }
    }
}
