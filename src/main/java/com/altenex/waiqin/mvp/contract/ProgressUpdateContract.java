/*
 * Contract for updating an order's progress. The View opens pickers for a date, transferred data,
 * the current activity, key-customer names and process nodes, and exposes the chosen values as
 * boxed Long ids and Strings. The Model loads the node list and the company list and submits the
 * update through updateProgress. Each View getter and getBusinessData has a matching argument in
 * updateProgress.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.ActiveNodeResponse;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.model.entity.ConstactData;
import com.jess.arms.mvp.BaseView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public interface ProgressUpdateContract {
    interface View extends BaseView {

        void showDatePop(String title, Date date);

        void showDataHasTransfer(String title, ArrayList<ConstactData> dataList);

        void showCurrentActivityPop(String title, ArrayList<ConstactData> data);

        void showKernelNamePop(String title, ArrayList<CompanyListResponse> data);

        void showNodePop(String title, ArrayList<ActiveNodeResponse> data);

        /**
         * The company id is set as a String but read back through getCompanyId as a Long, so it
         * has to be converted between the two; a non-numeric string cannot become a Long.
         */
        void setCompanyId(String companyId);

        void setCompanyName(String s);

        String getAacheckno();

        Long getAchandoverid();

        Long getCompanyId();

        Long getAccuractivityid();

        Long getSyscuractivityid();

        String getScNo();

        Long getAaifmovenextperson();

        String getKeepDate();

        Long getAchandlerid();

        String getRemark();

        /**
         * Takes the same ActiveNodeResponse list type as showNodePop and showActivityPop.
         */
        void setNextActivityContent(ArrayList<ActiveNodeResponse> data);

        String getCheckedCompName();

        BusinessData getBusinessData();

        void showActivityPop(String title, ArrayList<ActiveNodeResponse> data);
    }

    /**
     * Eleven of the twelve updateProgress arguments are marked nullable, but remark has no
     * annotation; because the ids are boxed Longs, any of them can be passed as null.
     */
    interface Model {
        /**
         * 流程动态
         */
        @WorkerThread
        Observable<BaseJson<List<ActiveNodeResponse>>> getNodeList(@Nullable String vkorder);

        /**
         * 查询关键客户名称
         */
        @WorkerThread
        Observable<BaseJson<List<CompanyListResponse>>> queryCompanyList(@Nullable String orderid);

        /**
         * 更新流程流程动态
         */
        @WorkerThread
        Observable<BaseJson> updateProgress(@Nullable BusinessData businessData, @Nullable Long achandoverid, @Nullable Long accuractivityid, @Nullable Long achandlerid, @Nullable String checkedCompName, @Nullable Long checkedCompId, @Nullable String scNo, @Nullable String aacheckno, @Nullable String keepDate, @Nullable Long aaifmovenextperson, @Nullable Long syscuractivityid, String remark);
    }
}
