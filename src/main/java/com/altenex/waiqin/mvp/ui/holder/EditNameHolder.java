/*
 * Displays one company name entry together with a pass or fail badge chosen from its getCypassed
 * code.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.jess.arms.base.BaseHolder;

/**
 * 描述：公司名称被编辑的holder
 */

public class EditNameHolder extends BaseHolder<CompanyListResponse> {
    @Bind(R.id.editName_recycleContent)
    @NonNull
    TextView mContent;
    @Bind(R.id.hasPassImg)
    @NonNull
    ImageView mHasPassImg;
    private final WEApplication mApplication;

    public EditNameHolder(View itemView) {
        super(itemView);
        mApplication = ((WEApplication) (itemView.getContext().getApplicationContext()));
    }

    @Override
    public void setData(CompanyListResponse data) {
        mContent.setText(data.getCycompanyname());
        // A null or 0 code hides the badge; 1 shows the notpass image and 2 shows the pass image.
        // Any other value makes the badge visible without setting an image, so it keeps whatever
        // image the view last held.
        if(data.getCypassed() == null || data.getCypassed() == 0){
            mHasPassImg.setVisibility(View.GONE);
        }else{
            mHasPassImg.setVisibility(View.VISIBLE);
            switch (data.getCypassed()){
                case 1:
                    //不通过
                    mHasPassImg.setImageResource(R.mipmap.notpass);
                    break;
                case 2:
                    //通过
                    mHasPassImg.setImageResource(R.mipmap.pass);
                    break;
            }
        }
    }
}
