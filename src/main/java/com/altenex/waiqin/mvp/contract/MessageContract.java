package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.NewsData;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface MessageContract {
    interface View extends BaseView {

        void setAdapter(DefaultAdapter adapter);

        /**
         * Tells the view whether paging has reached the end.
         */
        void isLoadEnd(boolean loadEnd);

        void startLoadMore();

        void endLoadMore();
    }

    interface Model {

        /**
         * startIndex and type are primitive ints and are never null. The reply is a plain list of
         * news items.
         */
        Observable<BaseJson<List<NewsData>>> queryNews(@NonNull int startIndex, @Nullable int type);
    }
}
