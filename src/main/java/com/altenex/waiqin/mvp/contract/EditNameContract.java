/*
 * Contract for editing the key-customer names on an order. The Model loads the company list for an
 * order id and sends back a list of CompanyListRequest changes. The View hands out the order id,
 * holds the list adapter, opens the add-name screen, and shows or dismisses a popup for one
 * CompanyListResponse.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.CompanyListRequest;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.List;

import rx.Observable;

public interface EditNameContract {
    interface View extends BaseView {
        void launchAddName();

        void showPop(CompanyListResponse data);

        void dissPop();

        /**
         * The popup's listener is supplied from outside rather than built by the View.
         */
        void setPopListener(CustomPopupWindow.CustomPopupWindowListener listener);

        void setAdapter(DefaultAdapter adapter);

        String getOrderid();
    }

    interface Model {

        /**
         * 查询关键客户名称
         */
        @WorkerThread
        Observable<BaseJson<List<CompanyListResponse>>> queryCompanyList(@Nullable String orderid);

        /**
         * 修改关键客户名称
         */
        @WorkerThread
        Observable<BaseJson> updataCompanyName(@Nullable List<CompanyListRequest> companyListRequestList);
    }
}
