/*
 * Lists FieldDataResponse entries, one TransferHolder per row inflated from the transfer list item
 * layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.FieldDataResponse;
import com.altenex.waiqin.mvp.ui.holder.TransferHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TransferAdapter extends DefaultAdapter<FieldDataResponse> {
    public TransferAdapter(List<FieldDataResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FieldDataResponse> getHolder(View v) {
        // The holder receives only the row view, so this adapter keeps no state besides its list.
        return new TransferHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_transfer_list_item;
    }
}
