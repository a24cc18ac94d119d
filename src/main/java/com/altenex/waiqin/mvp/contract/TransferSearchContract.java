package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.model.entity.TransferSearchData;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface TransferSearchContract {

    interface Model {
        /**
         * identify is what to search for, start is the offset, and limit caps how many results are
         * asked for in one call.
         */
        Observable<BaseJson<List<TransferSearchData>>>transferSearch(@NonNull String identify ,int start,int limit);
    }

    interface View extends BaseView {
        public void showNotDataPrompt();

        public void hideNotDataPrompt();

        void setAdapter(DefaultAdapter adapter);

        int getActivityType();

        List<String> getArchives();

        /**
         * This reuses the Serializable listener type from TransferContract, typed to
         * DepartmentData.User.
         */
        TransferContract.onUserClickListener<DepartmentData.User> getListener();

        void showPopupWindow();

        void changePopContent(String content);
    }

}
