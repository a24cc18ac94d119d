/*
 * Lists BusinessData rows through the MVPArms DefaultAdapter, which inflates the layout from
 * getLayoutId for each new row and hands the view to getHolder. Every BusinessTabHolder is built
 * with the TabTypeItem held at that moment, so setTabTypeItem must run before rows are created.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.ui.holder.BusinessTabHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 业务分页数据适配器
 */

public class BusinessTabAdapter extends DefaultAdapter<BusinessData> {
    /**
     * Null until setTabTypeItem is called; a holder keeps the value it was given when it was
     * built.
     */
    private BusinessBaseContract.TabTypeItem mTabTypeItem;

    public BusinessTabAdapter(List<BusinessData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BusinessData> getHolder(View v) {
        return new BusinessTabHolder(v,getTabTypeItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_base;
    }

    public BusinessBaseContract.TabTypeItem getTabTypeItem() {
        return mTabTypeItem;
    }

    public void setTabTypeItem(BusinessBaseContract.TabTypeItem tabTypeItem) {
        mTabTypeItem = tabTypeItem;
    }
}
