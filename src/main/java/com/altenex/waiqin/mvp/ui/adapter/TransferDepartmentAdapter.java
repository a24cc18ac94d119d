/*
 * Lists DepartmentData.Dept entries, one TransferDepartmentHolder per row inflated from the
 * transfer department layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.ui.holder.TransferDepartmentHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TransferDepartmentAdapter extends DefaultAdapter<DepartmentData.Dept> {
    public TransferDepartmentAdapter(List<DepartmentData.Dept> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DepartmentData.Dept> getHolder(View v) {
        // Holders take only the row view, so nothing on this adapter must be configured before
        // rows are created.
        return new TransferDepartmentHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_transfer_department;
    }
}
