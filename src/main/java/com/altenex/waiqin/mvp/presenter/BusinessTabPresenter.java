/*
 * Drives one tab of a business list: it holds the tab's rows, pages them in from the model, and
 * handles edit, select-all and transfer actions. initAdapter creates the list and adapter and must
 * run before requestList, whose result handler uses both without null checks; the other list
 * methods skip a null list. requestList appends rows to mList, the edit and select methods then
 * flip flags on those same rows, and launchTransfer reads the checked rows back out.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altenex.waiqin.mvp.contract.BusinessTabContract;
import com.altenex.waiqin.mvp.model.BusinessTabModel;
import com.altenex.waiqin.mvp.model.entity.ArchiveData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.ui.activity.TransferActivity;
import com.altenex.waiqin.mvp.ui.adapter.BusinessTabAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@FragmentScope
public class BusinessTabPresenter extends BasePresenter<BusinessTabContract.Model, BusinessTabContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Rows of this tab. The list is passed to the adapter when it is created and is later changed
     * in place, with each change followed by notifyDataSetChanged.
     */
    private List<BusinessData> mList;
    private BusinessTabAdapter mAdapter;

    /**
     * Number of the next page to request. A refresh sets it to 1 and each successful response adds
     * one; it stays 0 until the first refresh.
     */
    private int mCurrentPage;

    @Inject
    public BusinessTabPresenter(BusinessTabContract.Model model, BusinessTabContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
    }

    /**
     * 初始化adapter及其点击事件
     */
    public void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new BusinessTabAdapter(mList);
        mAdapter.setTabTypeItem(mRootView.getTabItem());
        mRootView.setAdapter(mAdapter);

        // Clicking a row opens the archive detail with that row's BusinessData under "item_data",
        // which ArchiveDetailPresenter.getDetail reads when no "archive_detail_id" extra is
        // present.
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<BusinessData>() {
            @Override
            public void onItemClick(View view, BusinessData data, int position) {
                Intent i = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("item_data", data);
                i.putExtras(b);
                i.putExtra("activity_type", 1);
                mRootView.getTabItem().launchArchiveDetail(i);
            }
        });
    }

    /**
     * 全选
     */
    public void changeAllSelect(Bundle args) {
        boolean isAllSelect = args.getBoolean("is_all_select");//接收Bundle中的值
        if (mList != null) {
            for (BusinessData data : mList) {
                data.setCheck(isAllSelect);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 编辑状态
     */
    public void changeEdit(Bundle args) {
        // Turning edit on disables refresh and load-more, and turning it off enables them again;
        // entering edit mode also clears every row's check mark.
        boolean isEdit = args.getBoolean("is_edit");//接收Bundle中的值
        mRootView.setRefreshEnable(!isEdit);
        mRootView.setLoadMoreEnable(!isEdit);
        if (mList != null) {
            for (BusinessData data : mList) {
                data.setEdit(isEdit);
                if (data.isEdit()) {
                    data.setCheck(false);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The offset is (mCurrentPage - 1) * LIST_LIMIT_MAX. A refresh sets page 1 and asks from
     * offset 0, and success moves the page to 2. The next load-more then asks from offset
     * LIST_LIMIT_MAX and, if it succeeds, moves the page to 3.
     */
    public void requestList(final boolean pullToRefresh) {
        if (pullToRefresh) {
            mCurrentPage = 1;
        }
        EventBus.getDefault().post(true, "archive_tab_update");
        // RetryWithDelay retries a failed request up to 3 times before the error reaches
        // mErrorHandler; the cast further down requires the view to be a BaseFragment so the
        // subscription follows its lifecycle.
        mModel.getList(
                mRootView.getListModule().getClassName(),
                mRootView.getListModule().getMethodName(),
                mRootView.getNodeId(),
                (mCurrentPage - 1) * BusinessTabModel.LIST_LIMIT_MAX)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    // doOnSubscribe runs on the scheduler of the next subscribeOn below it, so
                    // these view calls happen on the Android main thread while the request itself
                    // runs on io.
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.showLoading();//显示下拉刷新的进度条
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Runs after either completion or error, so the refresh spinner or load-more
                    // footer is cleared in both cases.
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        } else {
                            mRootView.endLoadMore();
                        }
                    }
                })
                .compose(((BaseFragment) mRootView).<BaseJson<ArchiveData>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArchiveData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArchiveData> dataBase) {
                        if (dataBase.isSuccess()) {
                            // The page advances only on a successful response; a failed response
                            // or thrown error leaves it, so the same offset is requested again
                            // next time.
                            mCurrentPage++;
                            if (pullToRefresh) {
                                mList.clear();
                            }
                            //第一页没有数据 显示暂无数据
                            if (pullToRefresh) {
                                if ((dataBase.getData().getData() == null) || (dataBase.getData().getData().size() == 0)) {
                                    mAdapter.notifyDataSetChanged();
                                    mRootView.showNoOrderText();//暂无订单
                                    return;
                                }
                            }
                            mRootView.dissNoOrderText();//隐藏暂无订单
                            if (dataBase.getData().getData() != null) {
                                for (BusinessData item : dataBase.getData().getData()) {
                                    mList.add(item);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(dataBase.getMsg());
                        }
                    }
                });
    }

    /**
     * 移交
     */
    public void launchTransfer() {
        // Collects the archive ids of the checked rows; if none are checked, the view shows a
        // message and no activity starts.
        ArrayList<String> transferArchives = new ArrayList<>();
        if (mList != null) {
            for (BusinessData data : mList) {
                if (data.isCheck()) {
                    transferArchives.add(data.getArchive().getId());
                }
            }
        }
        if (transferArchives.size() == 0) {
            mRootView.showMessage("至少选择一个档案才可移交");
            return;
        }
        Intent i = new Intent(mApplication, TransferActivity.class);
        i.putStringArrayListExtra("transfer_archives", transferArchives);
        i.putExtra("dtpt_odid", "");

        mRootView.launchActivity(i);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }
}
