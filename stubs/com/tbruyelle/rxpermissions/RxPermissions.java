/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): answers runtime permission requests from the grant state. */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import rx.Observable;

public class RxPermissions {
    private final Context mContext;

    private RxPermissions(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted at subscription time. */
    public Observable<Boolean> request(final String... permissions) {
        // Unlike RxPermissions, which shows the system dialog for permissions not yet granted,
        // this stub never asks the user and only reports the current state.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String permission : permissions) {
                    if (!isGranted(permission)) return false;
                }
                return true;
            }
        });
    }
}
