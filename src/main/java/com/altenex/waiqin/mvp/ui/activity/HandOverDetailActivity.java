/*
 * Shows one hand-over order in detail and starts the actions on it. initData sets up the type
 * picker and both lists, then passes the launching intent to the presenter, which answers through
 * updateLayout; that stores the data and fills the views. Taps reach onClicks, which does nothing
 * until data has arrived, then dials, texts, books a reservation or starts a transfer. The same
 * intent is sent to getDetail again when the transfer screen returns RESULT_OK or a
 * handover_detail_update event arrives, so the page reloads in place.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerHandOverDetailComponent;
import com.altenex.waiqin.di.module.HandOverDetailModule;
import com.altenex.waiqin.mvp.contract.HandOverDetailContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.model.entity.HandOverPopData;
import com.altenex.waiqin.mvp.presenter.HandOverDetailPresenter;
import com.altenex.waiqin.mvp.ui.adapter.HandOverArchiveAdapter;
import com.altenex.waiqin.mvp.ui.adapter.HandOverBusinessAdapter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class HandOverDetailActivity extends BacksActivity<HandOverDetailPresenter> implements HandOverDetailContract.View {

    /**
     * Kept so that a later reload can send the presenter the very same request as the first load.
     */
    private Intent intent;

    @Nullable
    @Bind(R.id.tv_detail_id)
    TextView mId;

    @Nullable
    @Bind(R.id.tv_detail_amount)
    TextView mAmount;

    @Nullable
    @Bind(R.id.tv_detail_not_audit)
    TextView mNotAudit;

    @Nullable
    @Bind(R.id.tv_detail_custome_name)
    TextView mCusName;

    @Nullable
    @Bind(R.id.tv_detail_contact)
    TextView mContact;

    @Nullable
    @Bind(R.id.tv_detail_contact_phone)
    TextView mCotactPhone;

    @Nullable
    @Bind(R.id.tv_detail_order_name)
    TextView mOrderName;

    @Nullable
    @Bind(R.id.tv_detail_order_time)
    TextView mOrderTime;

    @Nullable
    @Bind(R.id.rv_handover_detail_business)
    RecyclerView mBusinessRecycleView;

    @Nullable
    @Bind(R.id.rv_handover_detail_archive)
    RecyclerView mArchiveRecycleView;

    @Nullable
    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    @Nullable
    @Bind(R.id.tv_detail_order_call)
    TextView mOrderCall;

    @Nullable
    @Bind(R.id.tv_detail_order_sms)
    TextView mOrderSms;

    @Nullable
    @Bind(R.id.tv_detail_custome_call)
    TextView mCustomeCall;

    @Nullable
    @Bind(R.id.tv_detail_custome_sms)
    TextView mCustomeSms;

    /**
     * Stays null until the first updateLayout, and onClicks uses that null to ignore taps made too
     * early.
     */
    private HandOverData mData;
    /**
     * Rebuilt on every updateLayout and holding only the order, this is the serializable object
     * handed to the transfer and reservation screens under the "HandOverTag" key.
     */
    private BusinessData mBusinessData;
    /**
     * Created once in initPopupWindows and set up again on each hand-over tap; the index the
     * picker returns is an index into pickerData.
     */
    private OptionsPickerView pvOptions;
    private ArrayList<HandOverPopData> pickerData;

    public static final String HANDOVER_DETAIL_ID = "handover_detail_id";
    /**
     * Request code of launchTransferClientActivity; onActivityResult refreshes after a transfer
     * only for this code.
     */
    public static final int REQUEST_CODE_FOR_TRANSFER = 1000;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around a module that holds this view, then injects
        // mPresenter through HandOverDetailActivity_MembersInjector.
        DaggerHandOverDetailComponent
                .builder()
                .appComponent(appComponent)
                .handOverDetailModule(new HandOverDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_handove_detail, null, false);
    }

    @Override
    protected void initData() {
        // The picker and both list layouts are set up before the request, so a reply can attach
        // its adapters to lists that are already configured.
        initPopupWindows();
        initRecycleView();
        intent = getIntent();
        mPresenter.getDetail(intent);
    }

    /**
     * 初始化弹窗
     */
    private void initPopupWindows() {
        pvOptions = new OptionsPickerView(this);
        pickerData = new ArrayList<>();
        // The second argument is the type code later sent as handover_type: choosing the first
        // entry sends "1" and the fourth sends "4".
        pickerData.add(new HandOverPopData("交接客户", "1"));
        pickerData.add(new HandOverPopData("邮递资料", "2"));
        pickerData.add(new HandOverPopData("商务转交", "3"));
        pickerData.add(new HandOverPopData("银行外勤交接", "4"));
    }

    /**
     * 初始化
     * recycle
     */
    private void initRecycleView() {
        UiUtils.configRecycleView(mBusinessRecycleView, new LinearLayoutManager(this));
        UiUtils.configRecycleView(mArchiveRecycleView, new LinearLayoutManager(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        // The entry animation is applied right after the new screen is started.
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        // Finishing is left to the parent's back-press handling.
        super.onBackPressed();
    }

    /**
     * 更新界面
     */
    @Override
    public void updateLayout(HandOverData data) {
        this.mData = data;
        // Scrolls back to the top, so a reload does not leave the view halfway down an old layout.
        mScrollView.smoothScrollTo(0, 0);
        mBusinessData = new BusinessData();
        mBusinessData.setOrder(mData.getOrder());

        mId.setText(String.format(getString(R.string.str_archive_number), CharactorHandler.excludeEmpty(mData.getOrder().getOrderno())));
        mAmount.setText(String.format("合同金额:  ¥%.2f", mData.getOrder().getOrdueamount()));
        // The unaudited amount is the due amount minus the received amount minus the amount being
        // received, shown in red. For example, 1000.00 - 600.00 - 150.00 shows ¥250.00, since %.2f
        // always prints two decimals.
        mNotAudit.setText(Html.fromHtml(String.format("未核金额:  <font color='#ff0000'>&nbsp¥%.2f</font>", (mData.getOrder().getOrdueamount() - mData.getOrder().getOrhk_receipted() - mData.getOrder().getOrhk_receipteing()))));
        mCusName.setText(String.format(getString(R.string.str_customer_name), CharactorHandler.excludeEmpty(mData.getOrder().getOrcusname())));
        mContact.setText(String.format("联  系  人:  %s", ""));
        mCotactPhone.setText(String.format(getString(R.string.str_contact_phone), CharactorHandler.excludeEmpty(mData.getOrder().getOrcusphone())));
        // With no bizer, mOrderName keeps whatever text it already had, which may be a value from
        // an earlier load.
        if (mData.getBizer() != null) {
            mOrderName.setText(String.format(getString(R.string.str_order_user), CharactorHandler.excludeEmpty(mData.getBizer().getUsxname()), CharactorHandler.excludeEmpty(mData.getBizer().getUsmoble())));
        }
        mOrderTime.setText(String.format(getString(R.string.str_order_time), CharactorHandler.excludeEmpty(mData.getOrder().getOrdertime())));
        // New adapters replace the old ones on every update, so a reload shows the fresh lists
        // rather than adding to the old ones.
        HandOverBusinessAdapter businessAdapter = new HandOverBusinessAdapter(data.getBiz());
        mBusinessRecycleView.setAdapter(businessAdapter);
        HandOverArchiveAdapter archiveAdapter = new HandOverArchiveAdapter(data.getArchive());
        mArchiveRecycleView.setAdapter(archiveAdapter);
    }


    @OnClick({R.id.tv_detail_order_call, R.id.tv_detail_order_sms, R.id.tv_detail_custome_call, R.id.tv_detail_custome_sms,
            R.id.rl_archive_detail_action_advance, R.id.rl_archive_detail_action_transfer})
    public void onClicks(View v) {
        switch (v.getId()) {
            // Every action needs mData, so taps before the detail has loaded do nothing.
            case R.id.tv_detail_custome_call:
                //拨打客户电话
                if (mData != null)
                    customerCall();
                break;
            case R.id.tv_detail_custome_sms:
                //发送短信
                if (mData != null)
                    customerSms();
                break;
            case R.id.tv_detail_order_call:
                //拨打订单电话
                if (mData != null)
                    orderCall();
                break;
            case R.id.tv_detail_order_sms:
                //发送短信
                if (mData != null)
                    orderSms();
                break;
            case R.id.rl_archive_detail_action_advance:
                //预约服务
                if (mData != null)
                    advanceCustomer();
                break;
            case R.id.rl_archive_detail_action_transfer:
                //交接操作
                if (mData != null)
                    handOver();
                break;
        }
    }

    /**
     * 交接操作
     */
    private void handOver() {
        //判断交接类型
        if (mWeApplication.getLoginResponse().getRole() == 1) {
            // Role 1 skips the picker and always transfers with type "5".
            launchTransferClientActivity(mBusinessData, "5");
        } else {
            // The options and the listener are set again on each tap; setSelectOptions(0) makes
            // the picker open on the first entry.
            pvOptions.setPicker(pickerData);
            pvOptions.setTitle("交接类型");
            pvOptions.setCyclic(false);
            pvOptions.setSelectOptions(0);
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // options1 is the chosen row, so picking the third entry sends pickerData's
                    // third type, "3".
                    launchTransferClientActivity(mBusinessData, pickerData.get(options1).getType());
                }
            });
            pvOptions.show();
        }
    }

    /**
     * 跳转到交接页面
     */
    private void launchTransferClientActivity(BusinessData businessData, String type) {
        // The transfer screen receives the order under "HandOverTag", the type code under
        // "handover_type" and activity_type 4.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("HandOverTag", businessData);
        intent.putExtra("handover_type", type);
        intent.putExtras(bundle);
        intent.putExtra("activity_type", 4);
        intent.setClass(mApplication, TransferClientActivity.class);
        // It is started for a result so that onActivityResult can match REQUEST_CODE_FOR_TRANSFER
        // and reload this screen.
        startActivityForResult(intent, REQUEST_CODE_FOR_TRANSFER);
        Anim.in(this);
    }

    /**
     * 预约客户
     */
    private void advanceCustomer() {
        // The reservation screen is started without a result code, so coming back from it does not
        // reload this page.
        Intent intent = new Intent(this, ReservationClientActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("HandOverTag", mBusinessData);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * 订单界面发信息
     */
    private void orderSms() {
        // The salesperson's actions use bizer's mobile number. A missing bizer and a number that
        // fails isPhone each show their own toast, and the presenter's permission request runs
        // only for a valid number.
        if (mData.getBizer() == null)
            showMessage("电话号码为空");
        else {
            if (CharactorHandler.isPhone(mData.getBizer().getUsmoble())) {
                mPresenter.sendSms(new RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // mData is read when the permission callback runs, so the number comes
                        // from the latest load.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + mData.getBizer().getUsmoble())));
                    }
                });
            } else
                showMessage("电话号码不正确");
        }
    }

    /**
     * 订单界面打电话
     */
    private void orderCall() {
        if (mData.getBizer() == null)
            showMessage("电话号码为空");
        else {
            if (CharactorHandler.isPhone(mData.getBizer().getUsmoble())) {
                mPresenter.callPhone(new RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // CALL_PHONE is checked again inside the callback, and the dialer opens
                        // only when that check passes.
                        if (ActivityCompat.checkSelfPermission(HandOverDetailActivity.this, Manifest.permission.CALL_PHONE) ==
                                PackageManager.PERMISSION_GRANTED)
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getBizer().getUsmoble())));
                    }
                });

            } else
                showMessage("电话号码不正确");
        }
    }

    /**
     * 客户界面发信息
     */
    private void customerSms() {
        // The customer's actions use the order's phone number, with the same null check, isPhone
        // check and permission steps as the salesperson's actions.
        if (mData.getOrder() == null)
            showMessage("电话号码为空");
        else {
            if (CharactorHandler.isPhone(mData.getOrder().getOrcusphone())) {
                mPresenter.sendSms(new RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + mData.getOrder().getOrcusphone())));
                    }
                });
            } else
                showMessage("电话号码不正确");
        }
    }

    /**
     * 客户界面打电话
     */
    private void customerCall() {
        if (mData.getOrder() == null)
            showMessage("电话号码为空");
        else {
            if (CharactorHandler.isPhone(mData.getOrder().getOrcusphone()))
                mPresenter.callPhone(new RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // As in orderCall, the dialer opens only when CALL_PHONE is still granted
                        // at callback time.
                        if (ActivityCompat.checkSelfPermission(HandOverDetailActivity.this, Manifest.permission.CALL_PHONE) ==
                                PackageManager.PERMISSION_GRANTED)
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getOrder().getOrcusphone())));
                    }
                });
            else
                showMessage("电话号码不正确");
        }
    }

    /**
     * 刷新数据
     */
    @Subscriber(tag = "handover_detail_update")
    public void refreshLayout(boolean temp) {
        //重置数据
        mPresenter.getDetail(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a transfer that ended with RESULT_OK reloads the page; a cancelled transfer, or any
        // other request code, leaves the current data shown.
        if (requestCode == REQUEST_CODE_FOR_TRANSFER && resultCode == Activity.RESULT_OK) {
            mPresenter.getDetail(intent);
        }
    }
}
