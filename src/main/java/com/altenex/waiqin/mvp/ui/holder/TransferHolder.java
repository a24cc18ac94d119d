/*
 * Row holder for a pickable list of FieldDataResponse entries. setData shows the name, colors it
 * by isSelected and draws the checkbox from isCheck. A tap on the row flips isCheck on the held
 * entry and redraws the checkbox. The checked state lives on the entry rather than the holder, so
 * a recycled row shows the right box when setData runs again.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.FieldDataResponse;
import com.jess.arms.base.BaseHolder;

/**
 * 类功能:调前接交人列表holder
 */
public class TransferHolder extends BaseHolder<FieldDataResponse> {

    @Nullable
    @Bind(R.id.TransferRecycleImg)
    ImageView mRadio;

    @Nullable
    @Bind(R.id.TransferRecycleContent)
    TextView mContent;
    /**
     * Application 对象，包含 Context
     */
    private final WEApplication mApplication;

    /**
     * This is the entry last passed to setData; onClicks mutates it directly.
     */
    private FieldDataResponse mData;

    public TransferHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(FieldDataResponse data) {
        mData = data;
        mContent.setText(data.getName());
        // The null test guards the unboxing of the Integer; null and any value other than 1 take
        // the titleBGColor branch.
        if (data.getIsSelected() != null && data.getIsSelected() == 1) {
            mContent.setTextColor(mApplication.getResources().getColor(R.color.textLightColor));
        } else {
            mContent.setTextColor(mApplication.getResources().getColor(R.color.titleBGColor));

        }
        check(data);
    }

    private void check(FieldDataResponse data) {
        mRadio.setImageResource(data.isCheck() ? R.mipmap.checkbox_selected :
                R.mipmap.checkbox);
    }

    @OnClick(R.id.TransferRecycleLayout)
    public void onClicks(View v) {
        mData.setCheck(!mData.isCheck());
        check(mData);
    }
}
