/*
 * Contract for a tabbed business screen whose tabs come from a list of NodeData, plus a shared
 * base for the handlers behind each tab's rows. The Model loads the nodes by a class name and
 * method name, and the View builds fragments from them, refreshes the tabs and toggles a no-order
 * message. TypeItem holds the application, the view and a node number, and gives subclasses
 * helpers that open the capture screen once the camera permission succeeds, or open the
 * progress-update and edit-name screens with a Bundle from composeBundle.
 */
package com.altenex.waiqin.mvp.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.altenex.waiqin.mvp.ui.activity.CaptureActivity;
import com.altenex.waiqin.mvp.ui.activity.EditNameActivity;
import com.altenex.waiqin.mvp.ui.activity.ProgressUpdateActvity;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.jess.arms.mvp.BaseView;

import java.io.Serializable;
import java.util.List;

import rx.Observable;

public interface BusinessBaseContract {
    interface View extends BaseView {

        void initFragments(@NonNull List<NodeData> titles);

        void updateTab(@NonNull List<NodeData> titles);

        void showNoOrderText();

        void hideNoOrderText();

        Api.RequestModule getRequestModule();
    }

    interface Model {
        /**
         * The returned node list is the one initFragments and updateTab take.
         */
        Observable<BaseJson<List<NodeData>>> getAllNodeData(@NonNull String className, @NonNull String methodName);
    }

    /**
     * Subclasses still owe all five TabTypeItem methods; the constructor only stores its three
     * arguments, and mNode is kept for subclasses without being read here.
     */
    abstract class TypeItem<T> implements TabTypeItem<T> {
        protected WEApplication mApplication;
        protected BaseView mBaseView;
        protected int mNode;

        public TypeItem(WEApplication application, BaseView baseView, int mNode) {
            this.mApplication = application;
            this.mBaseView = baseView;
            this.mNode = mNode;
        }

        /**
         * The capture screen is opened only from the permission success callback, so nothing
         * starts unless the camera permission request succeeds; the app component supplies both
         * the permission helper and the error handler.
         */
        protected void launchReadyData(final BusinessData data) {
            PermissionUtil.launchCamera(new RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    launchCapture(data);
                }
            }, mApplication.getAppComponent().rxPermissions(), mBaseView, mApplication.getAppComponent().rxErrorHandler());
        }

        /**
         * Always sends type 1; the archive id extra is added only when the data has an archive, so
         * the capture screen may get no id. datas itself must not be null.
         */
        private void launchCapture(BusinessData datas) {
            Intent intent = new Intent(mApplication, CaptureActivity.class);
            intent.putExtra("type", 1);
            if (datas.getArchive() != null) {
                intent.putExtra("ready_data_archive_id", datas.getArchive().getId());
            }
            mBaseView.launchActivity(intent);
        }

        /**
         * Every entry of the given bundle becomes an intent extra; a bundle from composeBundle
         * carries "type" and "data".
         */
        protected void launchProgressUpdate(Bundle bundle) {
            Intent intent = new Intent(mApplication, ProgressUpdateActvity.class);
            intent.putExtras(bundle);
            mBaseView.launchActivity(intent);
        }

        protected void launchEditName(Bundle bundle) {
            Intent intent = new Intent(mApplication, EditNameActivity.class);
            intent.putExtras(bundle);
            mBaseView.launchActivity(intent);
        }

        /**
         * For example, composeBundle(item, 2) yields a Bundle with "type" = 2 and "data" = item,
         * which launchProgressUpdate or launchEditName forward unchanged.
         */
        protected Bundle composeBundle(Serializable data, int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putSerializable("data", data);
            return bundle;
        }
    }

    /**
     * Each of the three click actions receives the row's data of type T, while launchArchiveDetail
     * takes a ready-made Intent.
     */
    interface TabTypeItem<T> {
        void initView(android.view.View v);

        void clickAction1(T data);

        void clickAction2(T data);

        void clickAction3(T data);

        void launchArchiveDetail(Intent intent);
    }
}
