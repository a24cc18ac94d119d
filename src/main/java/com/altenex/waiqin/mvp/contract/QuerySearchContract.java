package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.QueryOrdersAndArchivesData;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface QuerySearchContract {
    interface View extends BaseView {
        void setAdapter(DefaultAdapter adapter);

        void startLoadMore();

        void endLoadMore();

        void isLoadEnd(boolean loadEnd);

        /**
         * Together with getKeyWord, this is what the View exposes to drive the search.
         */
        int getCurrentType();

        String getKeyWord();

        void showNotDataPrompt();

        void hideNotDataPrompt();
    }

    interface Model {
        /**
         * A paged search where one call returns both orders and archives. start and type are
         * primitives, and keyWord must be non-null.
         */
        Observable<BaseJson<QueryOrdersAndArchivesData>> queryOrdersAndArchives(@NonNull int start, @NonNull int type, @NonNull String keyWord);
    }
}
