/*
 * Displays one image, given by its URL, in a list row. The constructor takes the image loader from
 * the application's component; setData records the URL and asks that loader to load it into
 * mImgView through a Glide configuration built per call.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

/**
 * 描述：图片展示
 */
public class HandoverImgHolder extends BaseHolder<String> {

    @Nullable @Bind(R.id.handoverImgView) ImageView mImgView;
    @Nullable @Bind(R.id.deleteImg) TextView mDelete;

    private final WEApplication mApplication;
    private ImageLoader mImageLoader;
    private String imgUrl;
    private TransferClientContract.View mView;

    public HandoverImgHolder(View itemView, TransferClientContract.View view) {
        super(itemView);
        this.mView = view;
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
        mImageLoader = mApplication.getAppComponent().imageLoader();
    }

    @Override
    public void setData(String url) {
        this.imgUrl = url;

        // Each bind starts a new load into the same ImageView, so a recycled row is pointed at the
        // newly bound URL.
        mImageLoader.loadImage(mApplication, GlideImageConfig.builder()
                .url(url)
                .imagerView(mImgView)
                .build());
    }
}
