/*
 * Row actions for a stage with two visible buttons: ready file, and progress update drawn blue
 * with white text. The third button is hidden, and the detail view opens `ArchiveDetailActivity`
 * carrying this item's node.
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

public class TypeItem2 extends BusinessBaseContract.TypeItem<BusinessData> {

    public TypeItem2(WEApplication application, BaseView baseView, int node) {
        super(application, baseView, node);
    }

    /**
     * The third button is set to `GONE`, so it cannot be tapped and takes no space in the row.
     */
    @Override
    public void initView(View itemView) {
        ((Button) itemView.findViewById(R.id.bt_base_action1)).setText(R.string.str_ready_file);
        ((Button) itemView.findViewById(R.id.bt_base_action2)).setText(R.string.str_progress_update);
        ((Button) itemView.findViewById(R.id.bt_base_action2)).setBackgroundResource(R.drawable.button_base_blue_selector);
        ((Button) itemView.findViewById(R.id.bt_base_action2)).setTextColor(Color.parseColor("#FFFFFF"));
        ((Button) itemView.findViewById(R.id.bt_base_action3)).setVisibility(View.GONE);

    }

    /**
     * Same ready-data action as the first button of the other ready-file rows.
     */
    @Override
    public void clickAction1(BusinessData data) {
        launchReadyData(data);
    }

    @Override
    public void clickAction2(BusinessData data) {
        // Progress update moves to the second button here, built from the row and this item's
        // node.
        launchProgressUpdate(composeBundle(data, mNode));
    }

    /**
     * Left empty because the third button is hidden in `initView`.
     */
    @Override
    public void clickAction3(BusinessData data) {

    }

    @Override
    public void launchArchiveDetail(Intent intent) {
        // Adds the node under "type" and redirects the given intent to `ArchiveDetailActivity`,
        // keeping its other extras.
        intent.putExtra("type", mNode);
        mBaseView.launchActivity(intent.setClass(mApplication, ArchiveDetailActivity.class));
    }
}
