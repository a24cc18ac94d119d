/*
 * Builds the Dagger component and plugs the app's HTTP handling into the framework base class. On
 * start it reads the stored cookie string and user info on an io thread, and it initialises the QR
 * scanning and JPush libraries on a computation thread. An interceptor stamps a timestamp and
 * random id into the JSON "data" of a form's param field and DES-encrypts the whole JSON. A
 * request handler adds the appToken and bmsToken cookie headers. Responses feed Set-Cookie values
 * back into mCookie and SharedPreferences, and a login-timeout code clears the session and reopens
 * LoginActivity.
 */
package com.altenex.waiqin.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.altenex.waiqin.BuildConfig;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerAppComponent;
import com.altenex.waiqin.di.module.CacheModule;
import com.altenex.waiqin.di.module.ServiceModule;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.UserInfo;
import com.altenex.waiqin.mvp.ui.activity.LoginActivity;
import com.altenex.waiqin.mvp.utils.DES;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.http.RequestIntercept;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;
import com.squareup.leakcanary.RefWatcher;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 框架要求每个 Application 都需要继承 {@link BaseApplication}
 */
public class WEApplication extends BaseApplication {
    /**
     * SharedPreferences key for all cookies stored as one comma-joined string; it is rewritten on
     * each Set-Cookie response and read back in loadUserInfo.
     */
    public static final String COOKIES = "cookies";
    private RefWatcher mRefWatcher;
    private AppComponent mAppComponent;
    private String mDeviceId;
    /**
     * Cookie lines are keyed by their first five characters, so a later cookie sharing that prefix
     * replaces the earlier one; e.g. "bmsToken=abc; Path=/" is stored under "bmsTo". The map is
     * null until a cookie is loaded or received, and it is set back to null on login timeout. It
     * is a ConcurrentHashMap, which lets the io-thread load, response handling and request
     * building touch it from different threads.
     */
    private Map<String, String> mCookie;
    /**
     * Fallback toast text for a login-timeout reply that has no "msg" field.
     */
    private String message = "未知错误";

    public void setLoginResponse(UserInfo loginResponse) {
        mLoginResponse = loginResponse;
    }

    public UserInfo getLoginResponse() {

        return mLoginResponse;
    }

    /**
     * Current user, restored from the stored "user_info" object at start-up; it may be null before
     * loading finishes or when nothing was stored.
     */
    private UserInfo mLoginResponse;


    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before anything calls getAppComponent. The framework modules
        // come from BaseApplication getters, and the service and cache modules are created here.
        mAppComponent=DaggerAppComponent.builder().
                appModule(this.getAppModule()).
                clientModule(this.getClientModule()).
                imageModule(this.getImageModule()).
                serviceModule(new ServiceModule())
                .cacheModule(new CacheModule())
                .build();

        // loadUserInfo and initComponent only schedule work on Rx background threads and return at
        // once, so requests made right after start-up can go out before mDeviceId and mCookie are
        // filled.
        loadUserInfo();
        installLeakCanary();
        initComponent();

    }

    /**
     * RefWatcher.DISABLED makes leak watching a no-op while getRefWatcher still returns a usable
     * object.
     */
    protected void installLeakCanary() {
        //不监测leak
        mRefWatcher= RefWatcher.DISABLED;

    }

    /**
     * Casts the application context, so the given context must belong to this app; it returns the
     * watcher set by installLeakCanary.
     */
    public static RefWatcher getRefWatcher(Context context) {
        WEApplication application = (WEApplication) context.getApplicationContext();
        return application.mRefWatcher;
    }

    private void initComponent() {
        // just(1) only serves to move the work onto a computation thread; the emitted value is
        // ignored.
        Observable.just(1).observeOn(Schedulers.computation()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                ZXingLibrary.initDisplayOpinion(WEApplication.this);
                JPushInterface.init(WEApplication.this);
            }
        });
    }

    private void loadUserInfo() {
        Observable.just(1).observeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // The serial read here becomes the appToken header value in onHttpRequestBefore.
                mDeviceId = android.os.Build.SERIAL;
                String cook = DataHelper.getStringSF(WEApplication.this, COOKIES);
                if(!TextUtils.isEmpty(cook)) {
                    mCookie = new ConcurrentHashMap<>();
                    // The stored text ends with a trailing comma, and String.split drops the
                    // trailing empty piece, so "bmsToken=a,other=b," yields the two entries
                    // "bmsTo" and "other".
                    String[] cs = cook.split(",");
                    for(String c : cs) {
                        String key = c.substring(0, 5);
                        mCookie.put(key, c);
                    }
                }

                // A null result leaves mLoginResponse as it was.
                UserInfo infoBean = (UserInfo) DataHelper.getDeviceData(WEApplication.this, "user_info");
                if (infoBean != null) {
                    setLoginResponse(infoBean);
                }
            }
        });

    }

    /**
     * Replaces the whole map; passing null drops all cookies, so onHttpRequestBefore sends none.
     */
    public void setCookie(Map<String, String> mCookie) {
        this.mCookie = mCookie;
    }


    @Override
    public String getBaseUrl() {
        // A JVM system property "waiqin.baseUrl" takes priority over the build's APP_DOMAIN.
        return System.getProperty("waiqin.baseUrl", BuildConfig.APP_DOMAIN);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public GlobeHttpHandler getHttpResultHandler() {

        return new GlobeHttpHandler() {
            @Override
            public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                // Every response body is parsed as JSON. A non-JSON body or a missing "code"
                // throws JSONException, which is only printed, and the cookie handling below still
                // runs.
                JSONObject object= null;
                try {
                    object = new JSONObject(httpResult);
                    if(object.getString("code").equals(Api.LOGIN_TIME_OUT)) {
                        // Each reply keeps its own message for the main-thread callback.
                        final String msg = object.has("msg") ? object.getString("msg") : message;
                        // Cleanup runs on the main thread because it shows a toast and starts an
                        // activity.
                        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                // The "没有登录" message is suppressed; any other timeout message is
                                // toasted.
                                if (!msg.equals("没有登录"))
                                    UiUtils.makeText(msg);
                                // Clears the in-memory cookies and both stored entries, so the
                                // next start-up loads no session.
                                setCookie(null);
                                DataHelper.removeSF(WEApplication.this, "user_info");
                                DataHelper.removeSF(WEApplication.this,COOKIES);

                                killAll();
                                // The login screen is started after killAll, with
                                // FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
                                // activity from a non-activity context.
                                Intent intent = new Intent(WEApplication.this, LoginActivity.class);
                                intent.putExtra("is_add_activity_list", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                List<String> headers;
                // Merges each Set-Cookie header into mCookie, then rewrites the whole map to
                // SharedPreferences as "v1,v2," so that loadUserInfo can rebuild it on the next
                // start.
                if((headers = response.headers("Set-Cookie")) != null && headers.size() > 0) {
                    if(mCookie == null) {
                        mCookie = new ConcurrentHashMap<>();
                    }
                    for(int i = 0;i<headers.size();i++) {
                        String str = headers.get(i);
                        String key = str.substring(0, 5);
                        mCookie.put(key, str);
                    }
                    StringBuffer buf = new StringBuffer();
                    Set<String> strings = mCookie.keySet();
                    for (String s : strings) {
                        buf.append(mCookie.get(s)+",");
                    }
                    DataHelper.SetStringSF(WEApplication.this, COOKIES, buf.toString());
                }
                return response;
            }

            @Override
            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // Builds on chain.request() rather than on the request argument.
                Request.Builder builder = chain.request().newBuilder();

                // mDeviceId stays empty until loadUserInfo has run, and in that case no appToken
                // header is sent.
                if(!TextUtils.isEmpty(mDeviceId)) {
                    builder.addHeader("appToken", mDeviceId);
                }
                if(mCookie != null && mCookie.size() > 0) {
                    Set<String> keys = mCookie.keySet();
                    for(String key : keys) {
                        // Only cookie lines starting with "bmsToken" are sent. Each one goes as
                        // its own Cookie header holding the full stored line, attributes such as
                        // "; Path=/" included.
                        if (mCookie.get(key).startsWith("bmsToken")) {
                            builder.addHeader("Cookie", mCookie.get(key));
                        }
                    }
                }
                return builder.build();
            }

        };
    }

    @Override
    protected ResponseErroListener getResponseErroListener() {
        // Every request error is logged with its message and shown as the same network-error
        // snackbar.
        return new ResponseErroListener() {
            @Override
            public void handleResponseError(Context context, Exception e) {
                Timber.tag(TAG).w("------------>" + e.getMessage());
                UiUtils.SnackbarText("网络异常");
            }
        };
    }

    /**
     * 生成对于http request的拦截器：给 param 的 data 加上 orderidtime 后用 DES 加密
     */
@Override
protected Interceptor[] getInterceptors() {
    // A single interceptor. If an exception occurs before the body is swapped, builder is still an
    // unchanged copy of the original request, and that copy is sent.
    Interceptor[] interceptors={new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
                    try {
                        Buffer requestBuffer = new Buffer();
                        // Requests without a body, such as GET, pass through untouched.
                        if (originalRequest.body() != null) {
                            originalRequest.body().writeTo(requestBuffer);
                        } else {
                            Timber.tag("Request").w("request.body() == null");
                            return chain.proceed(builder.build());
                        }


                        String decode=RequestIntercept.parseParams(originalRequest.body(),requestBuffer);

                        // Only form bodies with a param field are rewritten; a parse result of
                        // "null", or one lacking "param=", goes out as is.
                        if(decode.equals("null")||!decode.contains("param=")){
                            return chain.proceed(builder.build());
                        }
                        // The limit of 2 keeps any '=' inside the JSON, so "param={"a":"x=y"}"
                        // gives {"a":"x=y"}.
                        String enParam[]=decode.split("=", 2);
                        decode=enParam[1];

                        JsonParser parser = new JsonParser();
                        JsonObject asJsonObject =null;
                        try {
                             asJsonObject = parser.parse(decode).getAsJsonObject();
                            JsonElement jsonElement = asJsonObject.get("data");
                            JsonObject dataJsonObject;
                            // A missing or non-object "data" is replaced by a new empty object,
                            // which drops any primitive or array value it held.
                            if (jsonElement != null && jsonElement.isJsonObject()) {
                                dataJsonObject=jsonElement.getAsJsonObject();
                            }else {
                                dataJsonObject=new JsonObject();
                            }
                            // orderidtime takes the form "<current millis>,<random UUID>".
                            dataJsonObject.addProperty("orderidtime",System.currentTimeMillis()+","+ UUID.randomUUID().toString());
                            asJsonObject.add("data",dataJsonObject);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // If the param text was not a JSON object, asJsonObject is still null
                        // here, so this toString throws and the outer catch lets the original
                        // request through.
                        Timber.tag(TAG).d(asJsonObject.toString());
                        // The whole JSON, not only data, is DES-encrypted with the fixed key and
                        // sent as the single form field param, keeping the original HTTP method.
                        String DesParams = DES.encryptDES(asJsonObject.toString(), "KEY_HERE");
                        Timber.tag(TAG).w(DesParams);


                        FormBody.Builder formBuilder=new FormBody.Builder();
                        formBuilder.add("param",DesParams);
                        RequestBody build = formBuilder.build();
                        builder.method(originalRequest.method(), build);

                        // From here the new body is re-read and the ciphertext decrypted only for
                        // logging; the rewritten request is already set on builder.
                        Buffer requestBuffer2 = new Buffer();
                        build.writeTo(requestBuffer2);
                        String decode2=RequestIntercept.parseParams(originalRequest.body(),requestBuffer2);
                        Timber.tag(TAG).w("decode----->" +decode2);
                        String decrypted=DES.decryptDES(DesParams, "KEY_HERE");
                        Timber.tag(TAG).d(decrypted);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            return chain.proceed(builder.build());
        }
    }};
    return interceptors;
}

    /**
     * 得到设备的唯一标识
     */
    public static String getUniquePsuedoID() {
        // The ID starts with "35", followed by one digit per Build field, each being that field's
        // length mod 10; a BOARD of "msm8996" (7 characters) contributes 7.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
                + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)
                + (Build.TYPE.length() % 10) + (Build.USER.length() % 10); // 13 digits

        String serial = null;
        try {
            // Try to get the 'unique' ID
            serial = Build.class.getField("SERIAL").get(null).toString();
            // Each int hashCode widens to a long for the UUID's high and low halves, so the same
            // device fields always give the same ID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // String needs to be initialized
            serial = "serial";
        }

        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

}
