/*
 * Row actions for the hand-over stage. The first button opens `ReservationClientActivity` with the
 * row. The second button opens `TransferClientActivity` directly with hand-over type "5" when the
 * logged-in role is 1; for any other role it first shows a picker of four hand-over kinds, and the
 * code of the chosen kind becomes the hand-over type. One picker is built in the constructor and
 * reused on every click, and each click resets its contents and listener. The detail view goes to
 * `HandOverDetailActivity` without adding the node.
 */
package com.altenex.waiqin.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.HandOverPopData;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.ReservationClientActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferClientActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BaseView;

import java.util.ArrayList;

/**
 * Hand-over row with three actions: advance customer, hand over, and an extra action view that is
 * made visible. The third button is hidden.
 */
public class TypeItem4 extends BusinessBaseContract.TypeItem<BusinessData> {

    /**
     * Created once per item, so every click that needs it reconfigures the same picker instead of
     * building a new one.
     */
    private OptionsPickerView pvOptions;
    /**
     * Each entry pairs a label with a type code "1" to "4"; the picker's selected index picks the
     * entry whose code is sent on.
     */
    private ArrayList<HandOverPopData> pickerData;


    public TypeItem4(WEApplication application, BaseView baseView, int node) {
        super(application, baseView, node);
        // The picker is built while the object is constructed, so building this item already
        // requires an activity-backed view.
        initPopupWindows();
    }

    private void initPopupWindows() {
        // Casts the view to `BaseActivity`, so constructing this item throws `ClassCastException`
        // if the view is anything else.
        pvOptions = new OptionsPickerView((BaseActivity) mBaseView);
        pickerData = new ArrayList<>();
        pickerData.add(new HandOverPopData("交接客户", "1"));
        pickerData.add(new HandOverPopData("邮递资料", "2"));
        pickerData.add(new HandOverPopData("商务转交", "3"));
        pickerData.add(new HandOverPopData("银行外勤交接", "4"));

    }

    @Override
    public void initView(View itemView) {
        ((Button) itemView.findViewById(R.id.bt_base_action1)).setText(R.string.str_advance_customer);
        ((Button) itemView.findViewById(R.id.bt_base_action2)).setText(R.string.str_handover);
        ((Button) itemView.findViewById(R.id.bt_base_action3)).setVisibility(View.GONE);
        ((TextView) itemView.findViewById(R.id.iv_base_action)).setVisibility(View.VISIBLE);
    }

    @Override
    public void clickAction1(BusinessData data) {
        Intent intent = new Intent(mApplication, ReservationClientActivity.class);
        Bundle bundle = new Bundle();
        // The row travels under "HandOverTag", the same key the transfer screen receives it by.
        bundle.putSerializable("HandOverTag", data);
        intent.putExtras(bundle);
        mBaseView.launchActivity(intent);
    }

    /**
     * Sends the row under "HandOverTag" together with the hand-over type code as a string and an
     * "activity_type" of 0.
     */
    private void launchTransferClientActivity(BusinessData data, String type) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("HandOverTag", data);
        intent.putExtra("handover_type", type);
        intent.putExtra("activity_type", 0);
        intent.putExtras(bundle);
        intent.setClass(mApplication, TransferClientActivity.class);
        mBaseView.launchActivity(intent);
    }

    @Override
    public void clickAction2(BusinessData data) {
        // Role 1 skips the picker and uses the fixed type "5", a code none of the four picker
        // entries carry.
        if (mApplication.getLoginResponse().getRole() == 1) {
            launchTransferClientActivity(data, "5");
        } else {
            // Data, title, cycling and a selection starting at the first entry are set again on
            // every click, because the picker is shared between clicks.
            pvOptions.setPicker(pickerData);
            pvOptions.setTitle("交接类型");
            pvOptions.setCyclic(false);
            pvOptions.setSelectOptions(0);
            // The listener is replaced on every click so that it captures the row tapped this time
            // and not an earlier one.
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // Only the first column's index is used; for example, choosing the third entry
                    // sends type "3".
                    launchTransferClientActivity(data, pickerData.get(options1).getType());
                }
            });
            pvOptions.show();
        }
    }

    /**
     * Empty because the third button is hidden in `initView`.
     */
    @Override
    public void clickAction3(BusinessData data) {

    }

    @Override
    public void launchArchiveDetail(Intent intent) {
        // Unlike the other row types, no "type" extra is added and the target is
        // `HandOverDetailActivity`.
        mBaseView.launchActivity(intent.setClass(mApplication, HandOverDetailActivity.class));
    }
}
