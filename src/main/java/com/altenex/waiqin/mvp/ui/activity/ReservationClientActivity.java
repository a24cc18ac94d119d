/*
 * Shows a customer's name and phone from a BusinessData passed in the launching intent. The user
 * can call or text that number, choose one of two entries in a picker, type a remark and submit
 * through the presenter. As the contract view it exposes the remark, the picked state code and the
 * BusinessData through getCureMark, getState and getData. A waiting dialog covers loading.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerReservationClientComponent;
import com.altenex.waiqin.di.module.ReservationClientModule;
import com.altenex.waiqin.mvp.contract.ReservationClientContract;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.ConstactData;
import com.altenex.waiqin.mvp.presenter.ReservationClientPresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

public class ReservationClientActivity extends BacksActivity<ReservationClientPresenter>
        implements ReservationClientContract.View {

    @NonNull @Bind(R.id.hasOrderContent)TextView hasOrderContent;
    @NonNull @Bind(R.id.handOverCustomerName) TextView mHandOverCustomerName;
    @NonNull @Bind(R.id.handOverhandOverCustomer)
    TextView mHandOverhandOverCustomer;
    @NonNull @Bind(R.id.handOverCustomerPhone) TextView mHandOverCustomerPhone;
    @NonNull @Bind(R.id.curemarkContent) EditText mCuremarkContent;
    private BusinessData data;

    private WaitingDialog mWaitingDialog;
    private OptionsPickerView pvOptions;
    /**
     * Type code of the picked entry, "1" or "0". It stays empty until a pick is made, so getState
     * returns "" if submit comes first.
     */
    private String state = "";
    /**
     * Picker entries, each pairing display text with a type code; filled in initPopList.
     */
    private ArrayList<ConstactData> hasOrderList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReservationClientComponent
                .builder()
                .appComponent(appComponent)
                .reservationClientModule(new ReservationClientModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_reservation_client_layout, null, false);
    }

    @Override
    protected void initData() {
        mWaitingDialog = new WaitingDialog(this);
        // Touches outside the dialog do not dismiss it; hideLoading does.
        mWaitingDialog.setCanceledOnTouchOutside(false);
        initPopList();
        // Requires the launching intent to carry a BusinessData with an order under HandOverTag,
        // because getOrder is dereferenced right away. The name and phone pass through
        // CharactorHandler.excludeEmpty before being formatted into their string resources.
        data = (BusinessData) getIntent().getSerializableExtra("HandOverTag");
        mHandOverCustomerName.setText(String.format(getString(R.string.str_customer_name), CharactorHandler.excludeEmpty(data.getOrder().getOrcusname())));
        mHandOverCustomerPhone.setText(String.format(getString(R.string.str_contact_phone), CharactorHandler.excludeEmpty(data.getOrder().getOrcusphone())));
    }

    private void initPopList() {
        pvOptions = new OptionsPickerView(this);
        hasOrderList.add(new ConstactData("是", "1"));
        hasOrderList.add(new ConstactData("否", "0"));

    }

    @Override
    public void showLoading() {
        mWaitingDialog.show();
    }

    @Override
    public void hideLoading() {
        mWaitingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
       super.onBackPressed();
    }


    public void hideSoftKeyboard() {
        // Any exception is absorbed, including the one raised when getCurrentFocus returns null
        // because no view has focus. The click handling that follows therefore always runs.
        try {

            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }

    }

    @OnClick({R.id.callPhoneLayout,R.id.sendMsgLayout,R.id.hasOrderLayout})
    public void onClick(View view) {
        // Runs before every branch, so the remark keyboard is closed whenever one of the three
        // rows is tapped.
        hideSoftKeyboard();
        switch (view.getId()){
            case R.id.callPhoneLayout:
                customerCall();
                break;
            case R.id.sendMsgLayout:
                customerSms();
                break;
            case R.id.hasOrderLayout:
                showHasOrderPop();
                break;
        }
    }

    private void showHasOrderPop() {
        pvOptions.setPicker(hasOrderList);
        pvOptions.setTitle("是否预约?");
        pvOptions.setCyclic(false);
        // The picker opens on the first entry each time. Choosing index 1, for example, writes the
        // second entry's content into hasOrderContent and sets state to "0".
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                hasOrderContent.setText(hasOrderList.get(options1).getContent());
                state = hasOrderList.get(options1).getType();
            }
        });
        pvOptions.show();
    }

    private void customerSms() {
        // The presenter receives a callback to run once permission is granted. Only then does the
        // messaging screen open, with an sms: URI on the order's phone number.
        mPresenter.sendSms(new RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"+data.getOrder().getOrcusphone())));
            }
        });

    }

    private void customerCall() {
        mPresenter.callPhone(new RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // CALL_PHONE is checked again inside the callback, and the dial screen opens only
                // if that check passes; otherwise the tap does nothing.
                if (ActivityCompat.checkSelfPermission(ReservationClientActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+data.getOrder().getOrcusphone())));
                }
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Submission goes entirely through the presenter, and the form values are available to it
        // through getCureMark, getState and getData.
        mPresenter.orderCustomer();
    }

    @Override
    public String getCureMark() {
        // Trimmed, so a remark made only of spaces comes back empty.
        return mCuremarkContent.getText().toString().trim();
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public BusinessData getData() {
        return data;
    }
}
