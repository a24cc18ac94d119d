/*
 * Uploads one image per call and reports its progress to a listener supplied by the caller.
 * uploadImage asks the model for the upload request, runs it on an IO thread, delivers results on
 * the main thread and ties the subscription to the hosting fragment's lifecycle, so the view must
 * be a BaseFragment. A reply the server marks unsuccessful is routed into the same failure
 * callback as a network error.
 */
package com.altenex.waiqin.mvp.presenter;

import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectMultiPicPresenter extends BasePresenter<SelectMultiPicContract.Model, SelectMultiPicContract.View> {
    /**
     * Hold the same model and view that are passed to the base constructor.
     */
    SelectMultiPicContract.Model mModel;
    SelectMultiPicContract.View mView;

    @Inject
    public SelectMultiPicPresenter(SelectMultiPicContract.Model model, SelectMultiPicContract.View rootView) {
        super(model, rootView);
        mModel = model;
        mView = rootView;
    }

    /**
     * Returns the Subscription so the caller can cancel an upload in progress. listener may be
     * null, in which case the upload still runs but no callbacks fire.
     */
    public Subscription uploadImage(String path, final IUploadProgressListener listener) {
        return mModel.upLoadImg(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseFragment) mRootView).bindToLifecycle())
                .subscribe(new Subscriber<BaseJson<UpLoadResponse>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onUploadFailed();
                        }
                    }

                    @Override
                    public void onNext(BaseJson<UpLoadResponse> upLoadResponseBaseJson) {
                        if (upLoadResponseBaseJson.isSuccess()) {
                            if (listener != null) {
                                listener.onUploadSuccess(upLoadResponseBaseJson.getData().getId());
                            }
                        } else {
                            // Calling onError directly sends an unsuccessful reply down the same
                            // path as a transport failure, so the listener gets onUploadFailed in
                            // both cases.
                            onError(new Exception("upload failed"));
                        }
                    }
                });
    }

    /**
     * An abstract class rather than an interface, so onStart can default to doing nothing while
     * implementers must supply the success and failure callbacks.
     */
    public static abstract class IUploadProgressListener {
        public void onStart() {

        }

        public abstract void onUploadSuccess(String id);

        public abstract void onUploadFailed();
    }
}
