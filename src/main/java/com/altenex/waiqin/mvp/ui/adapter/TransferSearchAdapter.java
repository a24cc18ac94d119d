/*
 * Lists TransferSearchData results, one TransferSearchHolder per row inflated from the transfer
 * search layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.TransferSearchData;
import com.altenex.waiqin.mvp.ui.holder.TransferSearchHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 搜索列表适配器
 */
public class TransferSearchAdapter extends DefaultAdapter<TransferSearchData> {
    public TransferSearchAdapter(List<TransferSearchData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TransferSearchData> getHolder(View v) {
        // Holders receive only the row view, so this adapter holds no state besides the list
        // passed to its constructor.
        return new TransferSearchHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_transfer_search;
    }
}
