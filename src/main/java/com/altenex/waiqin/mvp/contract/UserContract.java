/*
 * Pairs a user-list view, which takes an adapter and starts or ends a load-more indicator, with a
 * model that returns users as an Observable for a given lastIdQueried and update flag.
 */
package com.altenex.waiqin.mvp.contract;

import com.altenex.waiqin.mvp.model.entity.User;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setAdapter(DefaultAdapter adapter);

        void startLoadMore();

        void endLoadMore();

    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model {
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
