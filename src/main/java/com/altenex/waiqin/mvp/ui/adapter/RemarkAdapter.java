/*
 * Lists StatusDetailsRemark entries, one RemarkHolder per row inflated from the remark item
 * layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsRemark;
import com.altenex.waiqin.mvp.ui.holder.RemarkHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RemarkAdapter extends DefaultAdapter<StatusDetailsRemark> {
    public RemarkAdapter(List<StatusDetailsRemark> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<StatusDetailsRemark> getHolder(View v) {
        // The holder takes only the row view, so this adapter needs nothing set besides its list.
        return new RemarkHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_item_remark_layout;
    }
}
