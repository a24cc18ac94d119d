/*
 * Searches for transfer recipients by an identifier and shows the results in a list backed by one
 * shared `mList` that `searchTransfer` clears and refills in place. Tapping a result does one of
 * two things. If the view has archives, the row's id is stored and a confirmation popup is shown.
 * Otherwise a `User` is built from the row and handed to the view's listener. `transfer` sends a
 * recipient id and archive ids through a separate model; on success it broadcasts finish and
 * refresh tags on `EventBus`, shows a toast and closes the view. `initAdapter` must run before
 * `searchTransfer`, because the search callback writes into `mList` and notifies `mAdapter`.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.contract.TransferSearchContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.model.entity.TransferSearchData;
import com.altenex.waiqin.mvp.ui.adapter.TransferSearchAdapter;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import rx.Subscription;

/**
 * 描述：交接搜索Presenter
 */
@ActivityScope
public class TransferSearchPresenter extends BasePresenter<TransferSearchContract.Model, TransferSearchContract.View> implements TransferContract.Action {

    /**
     * Handed to every `ErrorHandleSubscriber` here, so failed requests go to this handler instead
     * of reaching `onNext`.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private DefaultAdapter mAdapter;
    /**
     * The same instance the adapter was built with, so refilling it and notifying the adapter
     * updates the screen without creating a new adapter.
     */
    private List<TransferSearchData> mList;
    /**
     * Holds the in-flight search so a newer search can cancel it before its results overwrite the
     * newer ones.
     */
    private Subscription mSubscription;
    /**
     * Offset and page size sent with every search; a refresh puts the offset back to 0, so a
     * refreshed query asks for rows 0 to 19.
     */
    private int start = 0;
    private int limit = 20;

    /**
     * Recipient id picked in archive mode; it stays null until a row is tapped while the view has
     * archives, and it is read back through `getUsid`.
     */
    private String mUsid;

    //传输module
    private TransferContract.Model mTransferModel;

    @Inject
    public TransferSearchPresenter(TransferSearchContract.Model model, TransferSearchContract.View rootView
            , RxErrorHandler handler, Application application, TransferContract.Model transferModel) {
        // The superclass keeps the model and view as `mModel` and `mRootView`, which every other
        // method here uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mTransferModel = transferModel;
    }

    /**
     * 初始化Adapter
     */
    public void initAdapter() {
        // Each call makes a new list and adapter, so calling this again drops any rows already
        // shown.
        mList = new ArrayList<>();
        mAdapter = new TransferSearchAdapter(mList);
        mRootView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<TransferSearchData>() {
            @Override
            public void onItemClick(View view, TransferSearchData data, int position) {
                // Archive mode: the tapped id is kept for a later transfer, and the popup is
                // relabelled with the name before it is shown.
                if (mRootView.getArchives() != null) {
                    mUsid = data.getUsid();
                    mRootView.changePopContent(data.getName());
                    mRootView.showPopupWindow();
                } else {
                    // Without archives, the choice is passed to the listener together with this
                    // presenter as the `TransferContract.Action`, whose `kill` is overridden
                    // below; nothing happens if no listener is set.
                    if (mRootView.getListener() != null) {
                        mRootView.getListener().onUserClick(new DepartmentData().new User(data.getUsid(), data.getName()),
                                TransferSearchPresenter.this);
                    }
                }
            }
        });
    }

    public String getUsid() {
        return mUsid;
    }

    /**
     * 搜索
     */
    public void searchTransfer(String identify, final boolean refresh) {
        // Without a refresh, `start` keeps its current value.
        if (refresh) {
            start = 0;
        }
        // Cancels a search still running so that a slower earlier reply cannot replace the results
        // of the newer query, and clears the loading state before the new request starts.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mRootView.hideLoading();
        }

        // Errors are routed to `mErrorHandler`; only replies that arrive go through `onNext`.
        mSubscription = mModel.transferSearch(identify, start, limit)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TransferSearchData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<TransferSearchData>> data) {
                        if (data.isSuccess()) {
                            // Results replace the list instead of being appended, so after each
                            // reply only that reply's rows are shown.
                            mList.clear();
                            // Both branches notify the adapter, so with a null or empty reply the
                            // cleared rows also disappear and the empty prompt is shown.
                            if (data.getData() != null && data.getData().size() != 0) {
                                mRootView.hideNotDataPrompt();
                                for (TransferSearchData temp : data.getData()) {
                                    mList.add(temp);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyDataSetChanged();
                                mRootView.showNotDataPrompt();
                            }
                        } else {
                            // On a failed reply the previous rows stay on screen and only the
                            // server message is shown.
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the chosen recipient and archive ids through the transfer model; nothing is sent to
     * the adapter or list.
     */
    public void transfer(String usid, List<String> archiveIds) {
        mTransferModel.transfer(usid, archiveIds)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> data) {
                        if (data.isSuccess()) {
                            // These tags are broadcast to any screens subscribed to them before
                            // this view closes itself.
                            EventBus.getDefault().post(true, "transfer_activity_finish");
                            EventBus.getDefault().post(true, "activity_detail_finish");
                            // Activity types 1 and 2 each post an extra refresh tag from the
                            // switch; every type then posts progress_update_activity_send, on
                            // which the module lists and the Work badges refresh.
                            switch (mRootView.getActivityType()) {
                                case 1:
                                    EventBus.getDefault().post(true, "progress_update_activity_send");
                                    break;
                                case 2:
                                    EventBus.getDefault().post(true, "query_search_update");
                                    break;
                            }
                            EventBus.getDefault().post(true, "progress_update_activity_send");
                            // The toast is shown before `killMyself`, so it stays visible after
                            // this screen closes.
                            UiUtils.makeText("移交成功");
                            mRootView.killMyself();
                        } else {
                            // On failure the view stays open and shows the server message.
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the same first finish tag as a successful transfer but none of the refresh tags, then
     * closes this view.
     */
    @Override
    public void kill() {
        EventBus.getDefault().post(true, "transfer_activity_finish");
        mRootView.killMyself();
    }
}
