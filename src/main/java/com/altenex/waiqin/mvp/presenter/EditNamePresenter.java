/*
 * Manages the company names for one archive order and each entry's cypassed flag.
 * requestDetailsViaPass loads the list into mDatas and builds a parallel mRequestData of id and
 * flag pairs. The popup handlers change the flag of the tapped row to 1 or 2 in both lists at the
 * same index. updataCompanyName sends mRequestData, and on success closes the screen and posts an
 * EventBus event. storeData snapshots mDatas before the add-name screen opens, so flags edited
 * here survive the next reload. initRecyclerView must run first, because a successful load and the
 * popup handlers both call mAdapter.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.contract.EditNameContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.CompanyListRequest;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.ui.adapter.EditNameAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class EditNamePresenter extends BasePresenter<EditNameContract.Model, EditNameContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Index i here and index i in mRequestData always describe the same company, because both
     * lists are rebuilt together and edited together.
     */
    private List<CompanyListResponse> mDatas = new ArrayList<>();
    private DefaultAdapter mAdapter;
    /**
     * Position of the row last tapped. The popup buttons act on this index.
     */
    private int pos;
    /**
     * The payload for updataCompanyName. It holds only each entry's id and cypassed value.
     */
    private List<CompanyListRequest> mRequestData = new ArrayList<>();
    /**
     * Snapshot taken before the add-name screen opens. It is used to carry cypassed values across
     * the next refresh, and cleared once that refresh has succeeded.
     */
    private List<CompanyListResponse> mStoreData = new ArrayList<>();
    @Inject
    public EditNamePresenter(EditNameContract.Model model, EditNameContract.View rootView
            , RxErrorHandler handler
            , Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 请求列表
     */
    public void requestDetails(boolean pullToRefresh) {
        // Uses the order id that the view supplies.
        requestDetailsViaPass(mRootView.getOrderid(),pullToRefresh);
    }

    public void storeData() {
        // Copies references, not objects, so the snapshot holds the same instances as mDatas.
        mStoreData.clear();
        for (CompanyListResponse companyList:mDatas) {
            mStoreData.add(companyList);
        }
        mRootView.launchAddName();
    }

    /**
     * 获取公司名称
     *
     * @param orderid 档案编号
     */
    public void requestDetailsViaPass(@Nullable String orderid, boolean pullToRefresh) {
        // Calls without pullToRefresh do nothing. The lists are replaced only by a successful
        // response, so an empty orderid or a failed request leaves the shown list as it is.
        if (pullToRefresh) {
            if (TextUtils.isEmpty(orderid)) {
                mRootView.showMessage("档案编号为空!");
            } else {
                // subscribeOn(io) runs the request off the main thread. The later
                // subscribeOn(mainThread) makes the doOnSubscribe above it show the loading view
                // on the main thread. observeOn(mainThread) delivers results where the views can
                // be touched. bindToLifecycle requires the view to be a BaseActivity.
                mModel.queryCompanyList(orderid).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).compose(((BaseActivity) mRootView).bindToLifecycle())
                        .subscribe(new ErrorHandleSubscriber<BaseJson<List<CompanyListResponse>>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<List<CompanyListResponse>> companyListJson) {
                                if (companyListJson.isSuccess()) {
                                    // Both lists are cleared before the rebuild, so their indices
                                    // stay aligned.
                                    mDatas.clear();
                                    mRequestData.clear();
                                    for (CompanyListResponse data:companyListJson.getData()) {
                                        // For each new row, every snapshot entry with the same id
                                        // overwrites its flag; if several match, the last one
                                        // wins. For example, if the server returns id "7" with
                                        // flag 0 and the snapshot has "7" with flag 2, the row
                                        // shows 2. getId() must be non-null.
                                        if (mStoreData != null && mStoreData.size() != 0) {
                                            for (CompanyListResponse storeData : mStoreData) {
                                                if (data.getId().equals(storeData.getId())) {
                                                    data.setCypassed(storeData.getCypassed());
                                                }
                                            }
                                        }
                                        mDatas.add(data);

                                        // Built after the merge, so the request carries the
                                        // restored flag.
                                        CompanyListRequest request = new CompanyListRequest();
                                        request.setId(data.getId());
                                        request.setCypassed(data.getCypassed());
                                        mRequestData.add(request);
                                    }
                                    // Runs only after a successful load, so later refreshes use
                                    // the server's flags.
                                    mStoreData.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.showMessage(companyListJson.getMsg());
                                }
                            }
                        });
            }
        }
    }

    public void updataCompanyName() {
        // Uses the same thread and loading setup as the list request.
        mModel.updataCompanyName(mRequestData).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).compose(((BaseActivity) mRootView).bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The screen is closed before the event is posted under the tag
                            // "editname_to_progressupdate".
                            mRootView.killMyself();
                            EventBus.getDefault().post(true, "editname_to_progressupdate");
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    public void initRecyclerView() {
        mAdapter = new EditNameAdapter(mDatas);
        mRootView.setAdapter(mAdapter);

        // The tapped position is stored so the popup buttons know which row to change.
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<CompanyListResponse>() {
            @Override
            public void onItemClick(View view, CompanyListResponse data, int position) {
                mRootView.showPop(data);
                pos = position;
            }
        });
    }

    /**
     * 初始化PopWindow
     */
    public void initPopWindow() {
        // The listener wires up the popup's four views when the view inflates the content.
        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
                TextView cancaleTxt = (TextView) contentView.findViewById(R.id.editName_cancle);
                TextView noPassTxt = (TextView) contentView.findViewById(R.id.editName_noPass);
                TextView hasPassTxt = (TextView) contentView.findViewById(R.id.editName_hasPass);
                TextView spaceTxt = (TextView) contentView.findViewById(R.id.spacePop);
                // Tapping the empty area dismisses the popup just as cancel does, without changing
                // any data.
                spaceTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });
                cancaleTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.dissPop();
                    }
                });
                noPassTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check comes first because the later == comparisons unbox the
                        // Integer. A row that is already 1 is left alone, but the popup still
                        // closes.
                        if (mDatas.get(pos).getCypassed() == null || mDatas.get(pos).getCypassed() == 0 || mDatas.get(pos).getCypassed() == 2) {
                            mDatas.get(pos).setCypassed(1);
                            mRequestData.get(pos).setCypassed(1);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRootView.dissPop();
                    }
                });
                hasPassTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This applies when the row is null, 0 or 1. For example, flags [2, 0, 1]
                        // with pos 1 become [1, 2, 1].
                        if (mDatas.get(pos).getCypassed() == null || mDatas.get(pos).getCypassed() == 0 || mDatas.get(pos).getCypassed() == 1) {
                            // only one item may be marked as passed at a time
                            for (int i = 0; i < mDatas.size(); i++) {
                                // The null check prevents an unboxing exception for rows that have
                                // no flag yet.
                                if (mDatas.get(i).getCypassed() != null && mDatas.get(i).getCypassed() == 2) {
                                    mDatas.get(i).setCypassed(1);
                                    mRequestData.get(i).setCypassed(1);
                                }
                            }
                            mDatas.get(pos).setCypassed(2);
                            mRequestData.get(pos).setCypassed(2);
                            mAdapter.notifyDataSetChanged();
                        }
                        mRootView.dissPop();
                    }
                });
            }
        };
        // The view owns the popup; the presenter only supplies how its buttons behave.
        mRootView.setPopListener(listener);
    }
}
