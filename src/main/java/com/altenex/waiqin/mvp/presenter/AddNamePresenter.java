/*
 * Backs a screen for adding a company name: it offers a fixed three-entry list of area positions,
 * loads organization forms from the model for a second picker, and submits the entered fields as a
 * new company. Requests run on an IO thread with loading shown on the main thread and are bound to
 * the activity lifecycle. A successful submit closes the view; a failure flag shows the server
 * message.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.altenex.waiqin.mvp.contract.AddNameContract;
import com.altenex.waiqin.mvp.model.entity.AddCompanyData;
import com.altenex.waiqin.mvp.model.entity.AeraLocationData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.OrganizatioFormData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class AddNamePresenter extends BasePresenter<AddNameContract.Model, AddNameContract.View> {

  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  /**
   * Replaced wholesale when queryPopList succeeds; until then it is the empty list created here.
   */
  private ArrayList<OrganizatioFormData> data=new ArrayList<>();
  private ArrayList<AeraLocationData> aeraList=new ArrayList<>();

  @Inject
  public AddNamePresenter(AddNameContract.Model model, AddNameContract.View rootView
      , RxErrorHandler handler, Application application) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    // Fixed position options with codes 1, 2 and 3, available without any network call.
    aeraList.add(new AeraLocationData("前面","1"));
    aeraList.add(new AeraLocationData("中间","2"));
    aeraList.add(new AeraLocationData("后面","3"));
  }

  /**
   * 显示组织形式选择框
   */
  public void showOrgFormPop() {
    // This shows whatever data holds at the moment, so if called before queryPopList succeeds it
    // passes an empty list.
    mRootView.showOrgFormPop("组织形式",data);
  }
  /**
   * 显示行政区域选择框
   */
  public void showAeraPop() {
    mRootView.showAeraPop("行政区域",aeraList);
  }

  public void setContent(TextView textView, int options1, int option2, int options3) {

  }
  /**
   * 查询专案的组织形式
   */
  public void queryPopList() {
    // subscribeOn(io) places the model call on an IO thread while the later subscribeOn(main) runs
    // showLoading on the main thread; hideLoading follows success or error.
    mModel.queryPopList()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> {
          mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(mRootView::hideLoading)
        .compose(((BaseActivity) mRootView).bindToLifecycle())
        .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<OrganizatioFormData>>>(mErrorHandler) {
          @Override
          public void onNext(BaseJson<ArrayList<OrganizatioFormData>> orgFormJson) {
            if (orgFormJson.isSuccess()) {
              // Assigns the response's list reference rather than copying it, so the picker later
              // receives exactly the object getData returned.
              data=orgFormJson.getData();
            } else {
              mRootView.showMessage(orgFormJson.getMsg());
            }
          }
        });
  }

  /**
   * 提交新增公司名称
   */
  public void addCompany() {
    // Reads the seven values from the view at call time and passes them by position: order id,
    // area, name set, industry type, org type, area location, company name.
    addCompanyViaPass(
        mRootView.getOrderid(),mRootView.getCyarea(),
        mRootView.getCynameSet(),
        mRootView.getCyindustryType(),mRootView.getCyorgType(),mRootView.getCyareaLocation(),
        mRootView.getCyCompanyName());
  }

  // 提交订单id、公司名称及界面上的其余字段
  private void addCompanyViaPass(@Nullable String orderid, @Nullable String cyarea, @Nullable String cyname_set,
                                 @Nullable String cyindustry_type, @Nullable String cyorg_type,
                                 @Nullable String cyarea_location, @Nullable String cycompanyname) {
    mModel.addCompany(orderid, cyarea, cyname_set, cyindustry_type, cyorg_type, cyarea_location, cycompanyname)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> {
          mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(mRootView::hideLoading)
        .compose(((BaseActivity) mRootView).bindToLifecycle())
        .subscribe(new ErrorHandleSubscriber<BaseJson<AddCompanyData>>(mErrorHandler) {
          @Override
          public void onNext(BaseJson<AddCompanyData> addCompanyNameJson) {
            if (addCompanyNameJson.isSuccess()) {
              // The returned AddCompanyData is not read; success only closes the screen.
              mRootView.killMyself();
            } else {
              mRootView.showMessage(addCompanyNameJson.getMsg());
            }
          }
        });
  }
}
