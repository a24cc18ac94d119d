/*
 * Backs a progress-update form: it keeps the option lists the view shows as popups, loads the next
 * activities and nodes, loads the list of checked company names, and submits the form. The
 * constructor fills fixed option lists for "current activity" and "transferred?". It also gives
 * the company list a single "add name" entry. getNodeList runs two requests in a chain: the first
 * fills nodeList, the second fills activityList. The show* methods and setNextActivityContent then
 * pass those shared lists to the view. Each request shows loading on the main thread when it
 * starts and is bound to the activity lifecycle, so the view must be a BaseActivity.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;
import com.altenex.waiqin.mvp.model.entity.ActiveNodeResponse;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.model.entity.ConstactData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * ================================================
 * 进度更新
 * <p/>
 * ================================================
 */
@ActivityScope
public class ProgressUpdatePresenter extends BasePresenter<ProgressUpdateContract.Model, ProgressUpdateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Filled by the second request in getNodeList; only appended to here and never cleared, so
     * each getNodeList call adds its results after the earlier ones.
     */
    private ArrayList<ActiveNodeResponse> activityList = new ArrayList<>();
    /**
     * Filled by the first request in getNodeList, which uses the archive's accuractivityid;
     * appended to and never cleared, like activityList.
     */
    private ArrayList<ActiveNodeResponse> nodeList = new ArrayList<>();
    /**
     * Fixed choices set in the constructor; each pairs a display label with a code string.
     */
    private ArrayList<ConstactData> currentActivityList = new ArrayList<>();
    private ArrayList<ConstactData> dataHasTransferList = new ArrayList<>();
    /**
     * Always ends with the "add name" entry, both after construction and after
     * requestDetailsViaPass rebuilds the list on success.
     */
    private ArrayList<CompanyListResponse> mCompanyDatas = new ArrayList<>();

    @Inject
    public ProgressUpdatePresenter(ProgressUpdateContract.Model model, ProgressUpdateContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        currentActivityList.add(new ConstactData("活动完成", "1"));
        currentActivityList.add(new ConstactData("节点完成", "2"));
        dataHasTransferList.add(new ConstactData("已经移交", "1"));
        dataHasTransferList.add(new ConstactData("还未移交", "0"));
        // The entry has only a name and no id; the view can treat it as the item that adds a new
        // name.
        CompanyListResponse company = new CompanyListResponse();
        company.setCycompanyname("＋ 添加名称");
        mCompanyDatas.add(company);
    }

    // 获取节点列表
    public void getNodeList() {
        // With no archive, nothing is requested, no loading is shown, and both node lists stay as
        // they were.
        if (mRootView.getBusinessData().getArchive() != null) {
            // The io subscribeOn nearest the request picks the thread for the network call. The
            // later mainThread subscribeOn decides where the doOnSubscribe above it runs, so
            // showLoading is called on the main thread.
            mModel
                    .getNodeList(mRootView.getBusinessData().getArchive()
                            .getAccuractivityid())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            mRootView.hideLoading();
                        }
                    })
                    .compose(
                            ((BaseActivity) mRootView).<BaseJson<List<ActiveNodeResponse>>>bindToLifecycle())// 使用Rxlifecycle,使Subscription和Activity一起销毁
                    .flatMap(new Func1<BaseJson<List<ActiveNodeResponse>>, Observable<BaseJson<List<ActiveNodeResponse>>>>() {
                        @Override
                        public Observable<BaseJson<List<ActiveNodeResponse>>> call(BaseJson<List<ActiveNodeResponse>> listBaseJson) {
                            Observable<BaseJson<List<ActiveNodeResponse>>> listObservable = null;
                            // Runs on the main thread, like the view calls and the lists it
                            // fills; only the second request goes out on io.
                            if (listBaseJson.isSuccess()) {
                                // Entries are appended in server order; nodeList is filled before
                                // the second request is sent.
                                for (ActiveNodeResponse nodeListReponse : listBaseJson.getData()) {
                                    nodeList.add(nodeListReponse);
                                }
                                // The second request passes a null id; its response is handled in
                                // onNext below and goes into activityList.
                                listObservable = mModel.getNodeList(null).subscribeOn(Schedulers.io());
                            } else {
                                // On a failed first response no second request is made, and the
                                // server's message is shown.
                                mRootView.showMessage(listBaseJson.getMsg());
                            }
                            return listObservable;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<ActiveNodeResponse>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<List<ActiveNodeResponse>> listBaseJson) {
                            if (listBaseJson.isSuccess()) {
                                for (ActiveNodeResponse nodeListReponse : listBaseJson.getData()) {
                                    activityList.add(nodeListReponse);
                                }
                            } else {
                                mRootView.showMessage(listBaseJson.getMsg());
                            }
                        }
                    });
        }

    }

    // 显示下一活动列表
    public void showActivityPop() {
        // Shows whatever activityList holds now; it stays empty until the second getNodeList
        // response arrives.
        mRootView.showActivityPop("下一活动", activityList);
    }

    // 显示下一活动节点列表
    public void showNodePop() {
        mRootView.showNodePop("下一活动", nodeList);
    }

    // 显示当前活动列表
    public void showCurrentActivityPop() {
        mRootView.showCurrentActivityPop("当前活动", currentActivityList);
    }

    // 显示是否移交列表
    public void showDataHasTransfer() {
        mRootView.showDataHasTransfer("是否移交?", dataHasTransferList);
    }

    // 显示日期选项框
    public void showDatePop() {
        mRootView.showDatePop("名称保留日期", new Date());
    }

    // 显示已核名称
    public void showKernelNamePop() {
        mRootView.showKernelNamePop("已核名称", mCompanyDatas);
    }

    /**
     * 显示更新时下一活动
     * @param type "1" 活动列表, "2" 节点列表
     */
    public void setNextActivityContent(String type) {
        // Both lists must be non-empty, even though each type uses only one of them. So nothing is
        // set until both getNodeList responses have arrived. A type other than "1" or "2" falls
        // through the switch and does nothing.
        if (activityList == null || activityList.size() == 0 || nodeList == null || nodeList.size() == 0) {
            return;
        }

        switch (type) {
            case "1":
                mRootView.setNextActivityContent(activityList);
                break;
            case "2":
                mRootView.setNextActivityContent(nodeList);
                break;
        }
    }

    // 使用界面当前数据提交进度更新
    public void progressUpdate() {
        // Reads every form value from the view at the moment of the call, so the values sent are
        // the ones currently on screen.
        progressUpdateViaPass(mRootView.getBusinessData(), mRootView.getAchandoverid(), mRootView.getAccuractivityid(),
                mRootView.getAchandlerid(), mRootView.getCheckedCompName(), mRootView.getCompanyId(),
                mRootView.getScNo(), mRootView.getAacheckno(), mRootView.getKeepDate(),
                mRootView.getAaifmovenextperson(), mRootView.getSyscuractivityid(), mRootView.getRemark());
    }


    /**
     * 提交进度更新,成功后通知并关闭页面
     * @param businessData
     * @param achandoverid        本条记录ID
     * @param accuractivityid     下一个节点或活动的ID
     * @param achandlerid
     * @param checkedCompName     已核名称
     * @param checkedCompId       已核名称的ID
     * @param scNo                核准号
     * @param aacheckno           名称保留核准号
     * @param keepDate            名称保留日期
     * @param aaifmovenextperson  是否转交下一环节
     * @param syscuractivityid    当前节点活动ID
     * @param remark              备注
     */
    public void progressUpdateViaPass(@Nullable BusinessData businessData, @Nullable Long achandoverid,
                                      @Nullable Long accuractivityid, @Nullable Long achandlerid
            , @Nullable String checkedCompName, @Nullable Long checkedCompId
            , @Nullable String scNo, @Nullable String aacheckno
            , @Nullable String keepDate, @Nullable Long aaifmovenextperson
            , @Nullable Long syscuractivityid, String remark) {

        // Uses the same thread and loading setup as getNodeList. Here doAfterTerminate comes after
        // the only request, so loading stays visible until the response has been handled.
        mModel
                .updateProgress(businessData, achandoverid, accuractivityid, achandlerid, checkedCompName, checkedCompId, scNo, aacheckno
                        , keepDate, aaifmovenextperson, syscuractivityid, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(
                        ((BaseActivity) mRootView).<BaseJson>bindToLifecycle()) // 使用Rxlifecycle,使Subscription和Activity一起销毁
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson json) {
                                // On success the order is: show a message, post the event, then
                                // close the screen; the event is posted before the activity
                                // finishes.
                                if (json.isSuccess()) {
                                    mRootView.showMessage("更新成功!");
                                    // Posts the value true with the tag
                                    // "progress_update_activity_send"; only EventBus subscribers
                                    // registered for that tag receive it.
                                    EventBus.getDefault().post(true, "progress_update_activity_send");
                                    mRootView.killMyself();
                                } else {
                                    mRootView.showMessage(json.getMsg());
                                }
                            }
                        });

    }


    // 请求公司名称列表
    public void requestDetails() {
        // Uses the business data the view holds now; requestDetailsViaPass does the work.
        requestDetailsViaPass(mRootView.getBusinessData());
    }

    // 请求公司名称列表
    public void requestDetailsViaPass(@Nullable BusinessData businessData) {
        // Without an order there is no id to query, so no request is made and mCompanyDatas keeps
        // its current contents.
        if (businessData.getOrder() != null) {
            mModel
                    .queryCompanyList(businessData.getOrder().getId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            mRootView.hideLoading();
                        }
                    })
                    .compose(
                            ((BaseActivity) mRootView).<BaseJson<List<CompanyListResponse>>>bindToLifecycle()) // 使用Rxlifecycle,使Subscription和Activity一起销毁
                    .subscribe(
                            new ErrorHandleSubscriber<BaseJson<List<CompanyListResponse>>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseJson<List<CompanyListResponse>> companyListJson) {
                                    if (companyListJson.isSuccess()) {
                                        // Clearing also removes the "add name" entry; it is added
                                        // back after the server rows so it stays last.
                                        mCompanyDatas.clear();
                                        for (CompanyListResponse companyListResponse : companyListJson.getData()) {
                                            mCompanyDatas.add(companyListResponse);
                                            // The null check comes before the comparison, so a
                                            // missing cypassed is skipped instead of being
                                            // unboxed. Each entry with cypassed 2 sets the view's
                                            // name and id; if several match, the last one in the
                                            // list wins.
                                            if (companyListResponse.getCypassed() != null && companyListResponse.getCypassed() == 2) {
                                                mRootView.setCompanyName(companyListResponse.getCycompanyname());
                                                mRootView.setCompanyId(companyListResponse.getId());
                                            }
                                        }
                                        CompanyListResponse company = new CompanyListResponse();
                                        company.setCycompanyname("＋ 添加名称");
                                        mCompanyDatas.add(company);
                                    } else {
                                        // On failure the list is left unchanged, with its earlier
                                        // entries and the "add name" entry still there.
                                        mRootView.showMessage(companyListJson.getMsg());
                                    }
                                }
                            });
        }
    }

}
