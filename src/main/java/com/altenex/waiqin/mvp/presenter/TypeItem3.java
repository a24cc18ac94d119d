/*
 * Row actions for a stage that offers only progress update, shown on the first button in blue with
 * white text. The other two buttons are hidden, and the detail view opens `ArchiveDetailActivity`
 * with this item's node.
 */
package com.altenex.waiqin.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.jess.arms.mvp.BaseView;

public class TypeItem3 extends BusinessBaseContract.TypeItem<BusinessData> {

    public TypeItem3(WEApplication application, BaseView baseView, int node) {
        super(application, baseView, node);
    }

    /**
     * Both other buttons are set to `GONE`, so this row shows a single button.
     */
    @Override
    public void initView(View itemView) {
        ((Button) itemView.findViewById(R.id.bt_base_action1)).setText(R.string.str_progress_update);
        ((Button) itemView.findViewById(R.id.bt_base_action1)).setBackgroundResource(R.drawable.button_base_blue_selector);
        ((Button) itemView.findViewById(R.id.bt_base_action1)).setTextColor(Color.parseColor("#FFFFFF"));
        ((Button) itemView.findViewById(R.id.bt_base_action2)).setVisibility(View.GONE);
        ((Button) itemView.findViewById(R.id.bt_base_action3)).setVisibility(View.GONE);
    }

    @Override
    public void clickAction1(BusinessData data) {
        // Opens the progress-update screen with a bundle built from the row and this item's node.
        launchProgressUpdate(composeBundle(data, mNode));
    }

    /**
     * Empty because the second button is hidden in `initView`.
     */
    @Override
    public void clickAction2(BusinessData data) {

    }

    /**
     * Empty because the third button is hidden as well.
     */
    @Override
    public void clickAction3(BusinessData data) {

    }

    @Override
    public void launchArchiveDetail(Intent intent) {
        // Adds the node under "type" before redirecting to `ArchiveDetailActivity`.
        intent.putExtra("type", mNode);
        mBaseView.launchActivity(intent.setClass(mApplication, ArchiveDetailActivity.class));
    }
}
