/*
 * Lists HandOverData rows, each shown by a HandOverHolder that also receives the BaseView set
 * through setBaseView.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.ui.holder.HandOverHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.List;

public class HandOverAdapter extends DefaultAdapter<HandOverData> {
    /**
     * Null until setBaseView is called; a holder keeps the value it received when built, so set
     * this before the list creates rows.
     */
    private BaseView mBaseView;

    public HandOverAdapter(List<HandOverData> infos) {
        super(infos);
    }

    public void setBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    @Override
    public BaseHolder<HandOverData> getHolder(View v) {
        return new HandOverHolder(v,mBaseView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_base;
    }
}
