/*
 * Lists DepartmentData.User entries, one TransferMemberHolder per row inflated from the transfer
 * member layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.ui.holder.TransferMemberHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TransferMemberAdapter extends DefaultAdapter<DepartmentData.User> {
    public TransferMemberAdapter(List<DepartmentData.User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DepartmentData.User> getHolder(View v) {
        // The holder is built from the row view alone, so the constructor's list is the only input
        // this adapter needs.
        return new TransferMemberHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_transfer_member;
    }
}
