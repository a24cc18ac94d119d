/*
 * Lists image entries given as strings, each shown by a HandoverImgHolder that is also handed the
 * TransferClientContract.View set through setView.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.ui.holder.HandoverImgHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HandoverImgAdapter extends DefaultAdapter<String> {
    /**
     * Read when each holder is built, so setView must be called before rows are created; until
     * then holders receive null.
     */
    private TransferClientContract.View mView;

    public HandoverImgAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v) {
        return new HandoverImgHolder(v,getView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_handover_img_list;
    }

    public TransferClientContract.View getView() {
        return mView;
    }

    public void setView(TransferClientContract.View view) {
        mView = view;
    }
}
