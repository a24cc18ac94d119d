/*
 * Row holder that shows one department's name. The constructor passes the item view up to
 * BaseHolder and keeps the application object. setData then writes the entry's odname into the
 * bound mName text view.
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

public class TransferDepartmentHolder extends BaseHolder<DepartmentData.Dept> {

    @Nullable
    @Bind(R.id.tv_transfer_department_name)
    TextView mName;

    /**
     * Application 对象，包含 Context
     */
    private final WEApplication mApplication;

    public TransferDepartmentHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(DepartmentData.Dept data) {
        // Observable.just emits once when subscribed, so the RxTextView action sets the text
        // straight away on the calling thread.
        Observable.just(data.getOdname()).subscribe(RxTextView.text(mName));
    }
}
