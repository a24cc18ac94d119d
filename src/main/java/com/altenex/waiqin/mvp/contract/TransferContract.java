/*
 * Declares the department transfer contract: Model loads a department by id and transfers a list
 * of archive ids to one receiver, View fills itself with that department, and a click listener
 * receives the clicked item along with an Action; both listener types extend Serializable.
 */
package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.jess.arms.mvp.BaseView;

import java.io.Serializable;
import java.util.List;

import rx.Observable;

/**
 *
 * 这里是移交部的协议控制类
 *
 */

public interface TransferContract {

    interface Model {
        Observable<BaseJson<DepartmentData>> obtainDepartment(@NonNull final String departmentId);

        Observable<BaseJson<List<String>>> transfer(@NonNull final String receiverId, @NonNull final List<String> archiveIds);
    }

    interface View extends BaseView {
        void fillData(@Nullable DepartmentData data);

        int getActivityType();
    }

    interface onUserClickListener<T> extends Serializable {
        void onUserClick(T t, Action action);
    }

    //点击之后的取消动作
    interface Action extends Serializable {
         void kill();
    }


}
