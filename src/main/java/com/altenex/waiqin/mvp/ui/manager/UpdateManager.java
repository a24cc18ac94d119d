/*
 * Offers a new app version and installs it. showNoticeDialog shows the version and remark, and its
 * update button starts downloadApk. The download runs on a worker thread with OkHttp and streams
 * the package into a file. Progress, the final install intent and any failure toast are posted
 * back through a main-looper Handler, because dialogs and toasts must be touched on the UI thread.
 * A forced notice can only be left by updating.
 */
package com.altenex.waiqin.mvp.ui.manager;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.altenex.waiqin.app.WEApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新: 提示框, 下载安装包并打开安装界面; ifupdate 为 1 时强制更新
 */
public class UpdateManager {

    private Context mContext;
    private String mUpdateremark;
    private String mAppversion;
    private String mUploadurl;
    private boolean mForce;
    /**
     * Bound to the main looper, so posts from the download thread run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String updateremark, String appversion, String uploadurl, int ifupdate) {
        this.mContext = context;
        this.mUpdateremark = updateremark;
        this.mAppversion = appversion;
        this.mUploadurl = uploadurl;
        // Only the exact value 1 forces the update; 0 or any other number leaves it optional.
        this.mForce = ifupdate == 1;
    }

    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + mAppversion)
                .setMessage(mUpdateremark)
                .setCancelable(!mForce)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk();
                    }
                });
        // Without a negative button, a forced notice offers only the update choice.
        if (!mForce) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void downloadApk() {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        // The progress dialog can't be cancelled, so it stays until the download thread dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        File dir = mContext.getExternalFilesDir(null);
        // Falls back to the internal cache directory when external files storage is unavailable.
        // For example, version 1.1.4 is saved as waiqin_1.1.4.apk, overwriting any earlier
        // download of the same version.
        final File apk = new File(dir != null ? dir : mContext.getCacheDir(), "waiqin_" + mAppversion + ".apk");
        // A value starting with http, which includes https, is used as is; a relative path such as
        // /apk/app.apk is appended to the application's base URL.
        final String url = mUploadurl.startsWith("http") ? mUploadurl
                : ((WEApplication) mContext.getApplicationContext()).getBaseUrl() + mUploadurl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    // A non-2xx reply or a missing body becomes an IOException, so it takes the
                    // same failure path as a network error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(apk);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int last = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength() is -1 when the server sends no length, which keeps
                            // the bar at 0. With a length, for example 1,000,000 bytes total after
                            // 250,000 have been read gives 25.
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the whole percent changes, so each 8 KB chunk
                            // doesn't queue its own UI update.
                            if (percent != last) {
                                last = percent;
                                mHandler.post(() -> progressDialog.setProgress(percent));
                            }
                        }
                    } finally {
                        // Closing the body also closes the stream read above, and this runs even
                        // when a read or write throws.
                        out.close();
                        body.close();
                    }
                    // Install runs only after the read loop has finished and the file has been
                    // closed.
                    mHandler.post(() -> {
                        progressDialog.dismiss();
                        installApk(apk);
                    });
                } catch (IOException e) {
                    mHandler.post(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        }).start();
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK is needed because mContext may be a plain Context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
