/*
 * Loads the status history for one record and feeds it to a list in the view. initRecyclerView
 * creates the adapter over the presenter's own mDatas list and hands it to the view.
 * requestDetails then fetches the entries by id, flags the first and last, refills mDatas in place
 * and notifies the adapter. Because the adapter reads mDatas and mAdapter is set only in
 * initRecyclerView, that method must run before a successful reply arrives, or the notify call
 * hits a null adapter.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.altenex.waiqin.mvp.contract.StatusDetailsContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsResponse;
import com.altenex.waiqin.mvp.ui.adapter.StatusDetailsAdapter;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StatusDetailsPresenter extends BasePresenter<StatusDetailsContract.Model, StatusDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private DefaultAdapter mAdapter;
    /**
     * Owned by the presenter and shared by reference with the adapter, so it is cleared and
     * refilled rather than replaced.
     */
    private List<StatusDetailsResponse> mDatas = new ArrayList<>();

    @Inject
    public StatusDetailsPresenter(StatusDetailsContract.Model model, StatusDetailsContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    public void initRecyclerView() {
        mAdapter = new StatusDetailsAdapter(mDatas);
        mRootView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {

            }
        });
    }

    /**
     * A null or empty id is ignored and no request is made. Thread switching for the request is
     * set up by RxUtils.applySchedulers with the view.
     */
    public void requestDetails(@Nullable String id) {
        if (!TextUtils.isEmpty(id))
            mModel.getStatusList(id)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<StatusDetailsResponse>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<List<StatusDetailsResponse>> listBaseJson) {
                            if (listBaseJson.isSuccess()) {
                                // Earlier entries are dropped so repeated requests replace the
                                // list instead of appending to it.
                                mDatas.clear();
                                // mark the first and last entries so the adapter can draw the timeline ends
                                for (int i = 0; i < listBaseJson.getData().size(); i++) {
                                    // Example: with three entries, index 0 gets start and index 2
                                    // gets end; with one entry, i is both 0 and size-1, so that
                                    // single entry is both start and end.
                                    if (i == 0)
                                        listBaseJson.getData().get(i).setStart(true);
                                    if (i == listBaseJson.getData().size() - 1)
                                        listBaseJson.getData().get(i).setEnd(true);
                                    mDatas.add(listBaseJson.getData().get(i));
                                }
                                // Needed because mDatas was changed in place and the adapter holds
                                // that same list.
                                mAdapter.notifyDataSetChanged();
                            } else
                                mRootView.showMessage(listBaseJson.getMsg());
                        }
                    });
    }
}
