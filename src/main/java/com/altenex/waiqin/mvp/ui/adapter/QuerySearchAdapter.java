/*
 * Lists BusinessData search results and picks a TabTypeItem for each row from the row's parent
 * node. Each QuerySearchHolder receives the adapter itself, which gives it access to getTypeItem.
 * That method builds each TabTypeItem lazily in mTypeItems and returns the cached one afterwards,
 * so rows sharing a key share one instance. Each item is built from mApplication and mBaseView as
 * they stand at that first lookup, so setApplication and setBaseView must come before it.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.presenter.TypeItem1;
import com.altenex.waiqin.mvp.presenter.TypeItem2;
import com.altenex.waiqin.mvp.presenter.TypeItem3;
import com.altenex.waiqin.mvp.presenter.TypeItem4;
import com.altenex.waiqin.mvp.ui.holder.QuerySearchHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询中的搜索
 */
public class QuerySearchAdapter extends DefaultAdapter<BusinessData> {
    /**
     * Null until setBaseView is called; passed to every TabTypeItem this adapter creates.
     */
    private BaseView mBaseView;
    /**
     * Cache keyed by string. A key is filled once and never replaced or cleared, so a later setter
     * call does not reach items already built.
     */
    private Map<String, BusinessBaseContract.TabTypeItem> mTypeItems = new HashMap<>();
    /**
     * Null until setApplication is called; captured by each TabTypeItem when it is created.
     */
    private WEApplication mApplication;

    public void setBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    public void setApplication(WEApplication application) {
        mApplication = application;
    }

    public QuerySearchAdapter(List<BusinessData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BusinessData> getHolder(View v) {
        // Passing the adapter rather than one TabTypeItem lets a single list mix rows of different
        // types.
        return new QuerySearchHolder(v,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_base;
    }

    /**
     * Returns the cached or newly created TabTypeItem for data. It never returns null, because
     * each branch stores a new item before reading the key. Example: two rows whose pNode id is 4
     * both get the one TypeItem2 built with 2 under key "1".
     */
    public BusinessBaseContract.TabTypeItem getTypeItem(BusinessData data){
        BusinessBaseContract.TabTypeItem typeItem;
        // No pNode (an order) gets key "3" (TypeItem4 with 5).
        if (data.getpNode() == null) {
            if (mTypeItems.get("3")==null){
                mTypeItems.put("3", new TypeItem4(mApplication,mBaseView,5));
            }
            typeItem=mTypeItems.get("3");
        } else {
            // Ids 5 to 10 get TypeItem3 with the node their module screen uses. An unlisted id
            // falls to key "4", shared with id 2.
            switch (data.getpNode().getId()) {
                // Id 2 and the default branch store the same kind of item, a TypeItem2 with 0,
                // under key "4". Whichever runs first creates it, and the other reuses it.
                case 2:
                    if (mTypeItems.get("4")==null){
                        mTypeItems.put("4", new TypeItem2(mApplication, mBaseView, 0));
                    }
                    typeItem=mTypeItems.get("4");
                    break;
                // Id 3 is the only case using TypeItem1; a row with pNode id 3 stores a TypeItem1
                // with 1 under key "0".
                case 3:
                    if (mTypeItems.get("0")==null){
                        mTypeItems.put("0", new TypeItem1(mApplication, mBaseView, 1));
                    }
                    typeItem=mTypeItems.get("0");
                    break;

                case 4:
                    if (mTypeItems.get("1")==null){
                        mTypeItems.put("1", new TypeItem2(mApplication, mBaseView, 2));
                    }
                    typeItem=mTypeItems.get("1");
                    break;
                case 5:
                    if (mTypeItems.get("node5")==null){
                        mTypeItems.put("node5", new TypeItem3(mApplication, mBaseView, 7));
                    }
                    typeItem=mTypeItems.get("node5");
                    break;
                case 6:
                    if (mTypeItems.get("node6")==null){
                        mTypeItems.put("node6", new TypeItem3(mApplication, mBaseView, 3));
                    }
                    typeItem=mTypeItems.get("node6");
                    break;
                case 7:
                    if (mTypeItems.get("node7")==null){
                        mTypeItems.put("node7", new TypeItem3(mApplication, mBaseView, 4));
                    }
                    typeItem=mTypeItems.get("node7");
                    break;
                case 8:
                    if (mTypeItems.get("node8")==null){
                        mTypeItems.put("node8", new TypeItem3(mApplication, mBaseView, 8));
                    }
                    typeItem=mTypeItems.get("node8");
                    break;
                case 9:
                    if (mTypeItems.get("node9")==null){
                        mTypeItems.put("node9", new TypeItem3(mApplication, mBaseView, 9));
                    }
                    typeItem=mTypeItems.get("node9");
                    break;
                case 10:
                    if (mTypeItems.get("node10")==null){
                        mTypeItems.put("node10", new TypeItem3(mApplication, mBaseView, 10));
                    }
                    typeItem=mTypeItems.get("node10");
                    break;
                default:
                    if (mTypeItems.get("4")==null){
                        mTypeItems.put("4", new TypeItem2(mApplication, mBaseView, 0));
                    }
                    typeItem=mTypeItems.get("4");
                    break;

            }
        }
        return typeItem;
    }
}
