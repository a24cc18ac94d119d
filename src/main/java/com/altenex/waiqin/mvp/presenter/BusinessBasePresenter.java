/*
 * Fetches the node list for a tabbed business screen and drives the view from it. Both public
 * methods call the same model request with the class and method names from the view's request
 * module, and both route thrown errors to the injected RxErrorHandler. They differ only in what
 * they do with the result: getAllNode calls initFragments on the view and toggles the no-order
 * text, while updateTab passes the list to the view's updateTab.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.altenex.waiqin.mvp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BusinessBasePresenter extends BasePresenter<BusinessBaseContract.Model, BusinessBaseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public BusinessBasePresenter(BusinessBaseContract.Model model, BusinessBaseContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
    }

    /**
     * A null or empty node list shows the message and the no-order text, and no fragments are
     * built. A non-empty list first hides that text and then goes to initFragments.
     */
    public void getAllNode() {
        mModel.getAllNodeData(mRootView.getRequestModule().getClassName(),
                mRootView.getRequestModule().getMethodName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NodeData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<NodeData>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                mRootView.showMessage("没有获取到节点");
                                mRootView.showNoOrderText();
                            } else {
                                mRootView.hideNoOrderText();
                                mRootView.initFragments(listBaseJson.getData());
                            }
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新tab
     */
    public void updateTab() {
        // Unlike getAllNode, an empty list here only shows the message and leaves the no-order
        // text and the current tabs untouched; a failed response shows the server message in both
        // methods.
        mModel.getAllNodeData(mRootView.getRequestModule().getClassName(),
                mRootView.getRequestModule().getMethodName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NodeData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<NodeData>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                mRootView.showMessage("没有获取到节点");
                            } else {
                                mRootView.updateTab(listBaseJson.getData());
                            }
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }
}
