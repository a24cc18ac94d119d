/*
 * Holds the list state for a demo screen that has an edit mode. getList fills placeholder Demo
 * items and hands a DemoAdapter to the view. edit and cancle switch every item's checkbox
 * visibility and refresh the adapter. The adapter calls back onShowItemClick, which keeps
 * selectedList in step with each item's check state. getList must run before edit or cancle,
 * because both of them use the adapter it creates.
 */
package com.altenex.waiqin.mvp.presenter;

import android.app.Application;

import com.altenex.waiqin.mvp.contract.DemoContract;
import com.altenex.waiqin.mvp.model.entity.Demo;
import com.altenex.waiqin.mvp.ui.adapter.DemoAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DemoPresenter extends BasePresenter<DemoContract.Model, DemoContract.View> implements DemoAdapter.OnShowItemClickListener {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类


    /**
     * Null until getList runs.
     */
    private DemoAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<Demo> data = new ArrayList<>();
    private List<Demo> selectedList = new ArrayList<>();//选中的数据
    private boolean isShow = false;//是否展示CheckBox


    @Inject
    public DemoPresenter(DemoContract.Model model, DemoContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mImageLoader = imageLoader;
        this.mApplication = application;
    }


    /**
     * Each call appends ten more items to data and builds a new adapter. Calling it twice gives
     * twenty items.
     */
    public void getList() {
        for (int i = 0; i < 10; i++) {
            Demo demo = new Demo();
            demo.setCheck(false);
            demo.setShow(isShow);//默认不展示CheckBox
            data.add(demo);
        }
        adapter = new DemoAdapter(mApplication, data);
        adapter.setOnShowItemClickListener(this);//用于回调
        mRootView.setAdapter(adapter);
    }

    /**
     * 进入编辑模式
     */
    public void edit() {
        isShow = true;
        //展示CheckBox
        for (Demo demo : data) {
            demo.setShow(isShow);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 退出编辑模式
     */
    public void cancle() {
        // Does nothing outside edit mode. Clearing the adapter's map along with each item's check
        // flag resets the selection state held in both places.
        if (isShow) {
            //隐藏CheckBox,取消选项
            for (Demo demo : data) {
                demo.setCheck(false);
                demo.setShow(false);
            }
            adapter.getMap().clear();
            adapter.notifyDataSetChanged();
            isShow = false;
        }
    }

    @Override
    public void onShowItemClick(Demo bean) {
        // The contains checks use Demo's equals, so an item is added at most once and removed only
        // if it is present.
        if (bean.isCheck() && !selectedList.contains(bean)) {
            selectedList.add(bean);
        } else if (!bean.isCheck() && selectedList.contains(bean)) {
            selectedList.remove(bean);
        }
    }
}
