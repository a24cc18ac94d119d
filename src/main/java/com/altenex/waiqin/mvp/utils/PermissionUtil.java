/*
 * Each public method names the runtime permissions its feature needs and passes them to request.
 * request calls the feature's RequestPermission callback either at once or after the user answers.
 * It first asks RxPermissions about every permission, and only when all are held does it skip the
 * dialog. Otherwise it subscribes to rxPermissions.request and acts on the single Boolean answer,
 * with stream errors going to the shared RxErrorHandler.
 */
package com.altenex.waiqin.mvp.utils;

import android.Manifest;

import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.jess.arms.mvp.BaseView;
import com.tbruyelle.rxpermissions.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 运行时权限: 已有权限时立即回调, 否则先请求, 获准后回调, 被拒时提示
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * 扫码时打开相机
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler, Manifest.permission.CAMERA);
    }

    /**
     * 拍照, 需要相机和写入存储
     */
    public static void takePhoto(RequestPermission requestPermission, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 从相册选择图片
     */
    public static void choosePhoto(RequestPermission requestPermission, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void sendSms(RequestPermission requestPermission, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler, Manifest.permission.SEND_SMS);
    }

    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions, BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler, Manifest.permission.CALL_PHONE);
    }

    private static void request(final RequestPermission requestPermission, RxPermissions rxPermissions, final BaseView view, RxErrorHandler errorHandler, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // The &= keeps the result false once any permission is missing, so takePhoto with the
            // camera held but storage not still requests both.
            granted &= rxPermissions.isGranted(permission);
        }
        // When everything is already granted, the callback runs synchronously and no dialog or
        // subscription is made.
        if (granted) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(permissions)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        // The emitted value is true only when every requested permission was
                        // granted, so a partial grant shows the message.
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            // A refusal reaches the user through the view's showMessage, and the
                            // callback is not run.
                            view.showMessage("权限被拒绝, 请在设置中开启");
                        }
                    }
                });
    }
}
