/*
 * Row actions for one business stage, shown as three buttons: ready file, edit name, and progress
 * update, the last drawn as a blue button with white text. The buttons open the ready-data,
 * edit-name and progress-update screens, and the detail view opens `ArchiveDetailActivity` with
 * this item's node.
 */
package com.altenex.waiqin.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.jess.arms.mvp.BaseView;

public class TypeItem1 extends BusinessBaseContract.TypeItem<BusinessData> {

    public TypeItem1(WEApplication application, BaseView baseView, int node) {
        super(application, baseView, node);
    }

    /**
     * Only the third button gets the blue background and white text, which marks progress update
     * as the main action of this row.
     */
    @Override
    public void initView(View itemView) {
        ((Button) itemView.findViewById(R.id.bt_base_action1)).setText(R.string.str_ready_file);
        ((Button) itemView.findViewById(R.id.bt_base_action2)).setText(R.string.str_edit_name);
        ((Button) itemView.findViewById(R.id.bt_base_action3)).setText(R.string.str_progress_update);
        ((Button) itemView.findViewById(R.id.bt_base_action3)).setBackgroundResource(R.drawable.button_base_blue_selector);
        ((Button) itemView.findViewById(R.id.bt_base_action3)).setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void clickAction1(BusinessData data) {
        launchReadyData(data);
    }

    @Override
    public void clickAction2(BusinessData data) {
        // The edit-name screen receives this item's node under "type" and the row itself under
        // "editname_data".
        Bundle bundle = new Bundle();
        bundle.putInt("type", mNode);
        bundle.putSerializable("editname_data", data);
        launchEditName(bundle);
    }

    @Override
    public void clickAction3(BusinessData data) {
        // The base class builds the bundle from the row and this item's node.
        launchProgressUpdate(composeBundle(data, mNode));
    }

    @Override
    public void launchArchiveDetail(Intent intent) {
        // Adds the node under "type", then retargets the caller's intent to
        // `ArchiveDetailActivity` while keeping the extras it already has.
        intent.putExtra("type", mNode);
        mBaseView.launchActivity(intent.setClass(mApplication, ArchiveDetailActivity.class));
    }
}
