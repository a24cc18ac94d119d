/*
 * Lists the HandOverData.Biz entries, each in a HandOverBusinessHolder inflated from the handover
 * business layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.ui.holder.HandOverBusinessHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 基础业务
 */

public class HandOverBusinessAdapter extends DefaultAdapter<HandOverData.Biz> {
    public HandOverBusinessAdapter(List<HandOverData.Biz> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HandOverData.Biz> getHolder(View v) {
        // The holder is built from the row view alone, so this adapter keeps no state besides its
        // list.
        return new HandOverBusinessHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_handover_business;
    }
}
