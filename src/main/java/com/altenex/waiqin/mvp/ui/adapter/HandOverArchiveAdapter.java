/*
 * Lists the HandOverData.Archives entries, each in a HandOverArchiveHolder inflated from the
 * handover archive layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.ui.holder.HandOverArchiveHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 客户档案
 */

public class HandOverArchiveAdapter extends DefaultAdapter<HandOverData.Archives> {
    public HandOverArchiveAdapter(List<HandOverData.Archives> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HandOverData.Archives> getHolder(View v) {
        // Holders take only the row view, so nothing beyond the constructor's list has to be set
        // first.
        return new HandOverArchiveHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_handover_archive;
    }
}
