/*
 * Contract for adding a company name to an order. The View exposes the order id and the chosen
 * naming, area, industry, organisation-form and location values, and shows popups of organisation
 * forms and area locations. The Model loads the organisation-form options and submits the new
 * company, replying with AddCompanyData.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.AddCompanyData;
import com.altenex.waiqin.mvp.model.entity.AeraLocationData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.OrganizatioFormData;
import com.jess.arms.mvp.BaseView;

import java.util.ArrayList;

import rx.Observable;

public interface AddNameContract {
    interface View extends BaseView {

        String getOrderid();
        String getCynameSet();
        String getCyarea();
        String getCyCompanyName();
        String getCyorgType();
        String getCyindustryType();
        String getCyareaLocation();
        void showOrgFormPop(String title, ArrayList<OrganizatioFormData> ofd);
        void showAeraPop(String title, ArrayList<AeraLocationData> ofd);

    }

    interface Model {
        @WorkerThread
        Observable<BaseJson<ArrayList<OrganizatioFormData>>> queryPopList();
        /**
         * The argument order differs from the order of the View getters (cyarea comes before
         * cyname_set here), so match values by name, not by position.
         */
        @WorkerThread
        Observable<BaseJson<AddCompanyData >>addCompany(@Nullable String orderid, @Nullable String cyarea, @Nullable String cyname_set, @Nullable String cyindustry_type, @Nullable String cyorg_type, @Nullable String cyarea_location, @Nullable String cycompanyname);
    }
}
