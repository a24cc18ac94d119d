/*
 * Row holder that shows one user's name from a DepartmentData.User. The constructor passes the
 * item view to BaseHolder and keeps the application object. setData writes the user's usxname into
 * mName.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;

import rx.Observable;

public class TransferMemberHolder extends BaseHolder<DepartmentData.User>{
    @Nullable
    @Bind(R.id.tv_transfer_member_name)
    TextView mName;

    /**
     * Application 对象，包含 Context
     */
    private final WEApplication mApplication;

    public TransferMemberHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(DepartmentData.User data) {
        // Observable.just emits once when subscribed, so the RxTextView action sets the text
        // immediately on the calling thread.
        Observable.just(data.getUsxname()).subscribe(RxTextView.text(mName));
    }
}
