/*
 * Lists CompanyListResponse entries, one EditNameHolder per row inflated from the editname list
 * item layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.ui.holder.EditNameHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class EditNameAdapter extends DefaultAdapter<CompanyListResponse> {
    public EditNameAdapter(List<CompanyListResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CompanyListResponse> getHolder(View v) {
        // The holder receives only the row view, so this adapter needs no setup beyond its list.
        return new EditNameHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_editname_list_item;
    }
}
