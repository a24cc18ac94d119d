/*
 * Row holder for one search result. setData writes the result's name into mName and its org into
 * mOrg. The constructor hands the item view to BaseHolder and keeps the application object.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.TransferSearchData;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;

import rx.Observable;

public class TransferSearchHolder extends BaseHolder<TransferSearchData> {
    @Nullable
    @Bind(R.id.tv_transfer_search_name)
    TextView mName;
    @Nullable
    @Bind(R.id.tv_transfer_search_org)
    TextView mOrg;

    /**
     * Application 对象，包含 Context
     */
    private final WEApplication mApplication;

    public TransferSearchHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(TransferSearchData data) {
        // Each Observable.just emits a single value on subscribe, so both texts are set
        // synchronously, name first and then org.
        Observable.just(data.getName()).subscribe(RxTextView.text(mName));
        Observable.just(data.getOrg()).subscribe(RxTextView.text(mOrg));
    }
}
