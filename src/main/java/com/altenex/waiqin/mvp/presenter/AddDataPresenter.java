/*
 * Backs an add-data screen: it loads options for two pickers from the model, offers a fixed list
 * of two data types, and submits the entered fields. Each request runs on an IO thread, shows and
 * hides loading on the main thread and is bound to the activity lifecycle. The two loaded pickers
 * open only after their query has added entries. A successful submit closes the view; a failed one
 * shows the server message.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.contract.AddDataContract;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.OwnerBusinessResponse;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class AddDataPresenter extends BasePresenter<AddDataContract.Model, AddDataContract.View> {

  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  /**
   * Seeded in the constructor with two fixed entries, codes 1 and 2, so it is never empty.
   */
  private ArrayList<RemarksData> mDataTypeList = new ArrayList<>();
  /**
   * This list and the next start empty and are filled only by appending in queryPopList and
   * queryOwnerBusinessList.
   */
  private ArrayList<RemarksData> mDataInformationList = new ArrayList<>();
  private ArrayList<OwnerBusinessResponse> mDataOwnerBusinessList = new ArrayList<>();

  @Inject
  public AddDataPresenter(AddDataContract.Model model, AddDataContract.View rootView
      , RxErrorHandler handler, Application application) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    mDataTypeList.add(new RemarksData("原件", "1"));
    mDataTypeList.add(new RemarksData("复印件", "2"));
  }

  /**
   * 查询所属资料列表
   */
  public void queryPopList() {
    // The first subscribeOn puts the model call on an IO thread; the later subscribeOn(main) makes
    // doOnSubscribe, and so showLoading, run on the main thread. doAfterTerminate hides loading
    // after success or error, and the cast to BaseActivity requires the view to be one.
    mModel.queryPopList()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> {
          mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(mRootView::hideLoading)
        .compose(((BaseActivity) mRootView).bindToLifecycle())
        .subscribe(new ErrorHandleSubscriber<BaseJson<List<RemarksData>>>(mErrorHandler) {
          @Override
          public void onNext(BaseJson<List<RemarksData>> remarkBaseJson) {
            // A response with the failure flag is shown as a message; transport errors go to the
            // ErrorHandleSubscriber's handler instead.
            if (remarkBaseJson.isSuccess()) {
              for (RemarksData remarksData : remarkBaseJson.getData()) {
                mDataInformationList.add(remarksData);
              }
            } else {
              mRootView.showMessage(remarkBaseJson.getMsg());
            }
          }
        });
  }

  /**
   * 查询所属业务列表
   */
  public void queryOwnerBusinessList() {
    // Reads the order id from the view's BusinessData at call time, so getBusinessData and its
    // order must be non-null here.
    mModel.queryOwnerBusinessList(mRootView.getBusinessData().getOrder().getId())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> {
          mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(mRootView::hideLoading)
        .compose(((BaseActivity) mRootView).bindToLifecycle())
        .subscribe(new ErrorHandleSubscriber<BaseJson<List<OwnerBusinessResponse>>>(mErrorHandler) {
          @Override
          public void onNext(BaseJson<List<OwnerBusinessResponse>> ownerBusinessJson) {
            if (ownerBusinessJson.isSuccess()) {
              for (OwnerBusinessResponse ownerBusinessResponse : ownerBusinessJson.getData()) {
                mDataOwnerBusinessList.add(ownerBusinessResponse);
              }
            } else {
              mRootView.showMessage(ownerBusinessJson.getMsg());
            }
          }
        });
  }

  /**
   * 提交新增资料
   */
  public void addData() {
    // Values are read from the view when this is called and passed by position: all-information
    // type as cffield, the personal field as cfower, data type as cffiletype, and data name as
    // cffilename.
    addDataViaPass(
        mRootView.getBusinessData(),
        mRootView.getAllInformationType(),
        mRootView.getDataForPersonal(),
        mRootView.getDataType(),
        mRootView.getDataName(),
        mRootView.getCftype(),
        mRootView.getCfarchiveid(),
        mRootView.getCfarchiveno());
  }

  private void addDataViaPass(@Nullable BusinessData businessData,
      @Nullable String cffield,
      @Nullable String cfower, @Nullable String cffiletype,
      @Nullable String cffilename, @Nullable String cftype,
      @Nullable String cfarchiveid, @Nullable String cfarchiveno
  ) {
    mModel.fieldAddData(businessData, cffield, cfower, cffiletype, cffilename, cftype, cfarchiveid, cfarchiveno)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> {
          mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(mRootView::hideLoading)
        .compose(((BaseActivity) mRootView).bindToLifecycle())
        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
          @Override
          public void onNext(BaseJson unitBaseJson) {
            if (unitBaseJson.isSuccess()) {
              // Closes the screen only on success; on failure the screen stays open and shows the
              // message.
              mRootView.killMyself();
            } else {
              mRootView.showMessage(unitBaseJson.getMsg());
            }
          }
        });
  }

  public void showPopDataType() {
    mRootView.showPopDataType("资料类型", mDataTypeList);
  }

  public void showPopAllInformation() {
    // Returns silently until queryPopList has added entries, so no empty picker opens.
    if (mDataInformationList == null || mDataInformationList.size() == 0) {
      return;
    }
    mRootView.showPopAllInformation("所属资料", mDataInformationList);
  }

  public void showPopOwnedBusiness() {
    if (mDataOwnerBusinessList == null || mDataOwnerBusinessList.size() == 0) {
      return;
    }
    mRootView.showPopOwnerBusiness("所属业务", mDataOwnerBusinessList);
  }
}
