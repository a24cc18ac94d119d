/*
 * Lists StatusDetailsResponse entries, one StatusDetailsHolder per row inflated from the status
 * details list item layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsResponse;
import com.altenex.waiqin.mvp.ui.holder.StatusDetailsHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class StatusDetailsAdapter extends DefaultAdapter<StatusDetailsResponse> {
    public StatusDetailsAdapter(List<StatusDetailsResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<StatusDetailsResponse> getHolder(View v) {
        // Holders are built from the row view alone, so no setter has to run before the list is
        // shown.
        return new StatusDetailsHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_statusdetails_list_item;
    }
}
