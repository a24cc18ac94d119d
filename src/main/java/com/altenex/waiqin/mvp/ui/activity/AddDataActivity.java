/*
 * Form for adding a data entry. The user types a name and a personal note, chooses a data type, a
 * parent category and an owning business from pickers, and submits. initData asks the presenter
 * for the picker options as soon as the screen starts. Each picker selection shows a label in the
 * view and keeps a value in a field, and the presenter reads those values back through the getters
 * once submit passes its checks. killMyself posts true under transfer_list_tag before going back,
 * so a subscriber on that tag can refresh.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.altenex.waiqin.di.component.DaggerAddDataComponent;
import com.altenex.waiqin.di.module.AddDataModule;
import com.altenex.waiqin.mvp.contract.AddDataContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.OwnerBusinessResponse;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.altenex.waiqin.mvp.presenter.AddDataPresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.jess.arms.utils.Preconditions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class AddDataActivity extends BacksActivity<AddDataPresenter> implements AddDataContract.View {
    @NonNull
    @Bind(R.id.AllInformation)
    AutoLinearLayout mAllInformation;
    @NonNull
    @Bind(R.id.dataForPersonal)
    AutoLinearLayout mdataForPersonal;
    @NonNull
    @Bind(R.id.dataNameContent)
    EditText mDataNameContent;
    @NonNull
    @Bind(R.id.dataTypeContent)
    TextView mDataTypeContent;
    @NonNull
    @Bind(R.id.AllInformationContent)
    TextView mAllInformationContent;
    @NonNull
    @Bind(R.id.OwnedBusinessContent)
    TextView mOwnedBusinessContent;
    @NonNull
    @Bind(R.id.dataForPersonalContent)
    EditText mDataForPersonalContent;

    /**
     * One picker is shared by all three selectors. Each show method replaces its items, title and
     * listener, so only the most recently opened selector's listener is active.
     */
    private OptionsPickerView pvOptions;
    private WaitingDialog mWaitingDialog;
    /**
     * Value of the chosen parent category; its label goes into mAllInformationContent.
     */
    private String mAllInformationType;
    /**
     * Both stay null until a business is chosen in the owning-business picker.
     */
    private String cfarchiveid;//参数  所属档案id
    private String cfarchiveno;//参数  所属档案编号
    /**
     * Value of the chosen data type; submit checks this field rather than the label text.
     */
    private String mDataType;
    private BusinessData mData;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAddDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addDataModule(new AddDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_add_data_layout, null, false);
    }

    @Override
    protected void initData() {
        // getSerializableExtra gives null when the starting Intent has no HandOverTag extra.
        mData = (BusinessData)getIntent().getSerializableExtra("HandOverTag");
        pvOptions = new OptionsPickerView(this);
        mWaitingDialog = new WaitingDialog(this);
        // Touching outside cannot dismiss the loading dialog, so it closes through hideLoading or
        // the back key.
        mWaitingDialog.setCanceledOnTouchOutside(false);
        mPresenter.queryPopList();
        mPresenter.queryOwnerBusinessList();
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // The tag and payload type must match the subscriber's for delivery. Posting before
        // onBackPressed sends the refresh signal while this screen is still open.
        EventBus.getDefault().post(true, "transfer_list_tag");
        super.onBackPressed();
    }

    /**
     * When nothing has focus, getCurrentFocus returns null and the resulting exception is caught,
     * so the call simply does nothing.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(AddDataActivity.this.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order and stop at the first failure, so one message shows at a time: name,
        // type, parent category, owning business. Name and business use trimmed text, so
        // whitespace-only input counts as empty. The personal note is not checked.
        if (TextUtils.isEmpty(mDataNameContent.getText().toString().trim())) {
            showMessage("请填写资料名称!");
        } else if (TextUtils.isEmpty(mDataType)) {
            showMessage("请选择资料类型!");
        } else if (TextUtils.isEmpty(mAllInformationType)) {
            showMessage("请选择所属资料!");
        } else if (TextUtils.isEmpty(mOwnedBusinessContent.getText().toString().trim())) {
            showMessage("请选择所属业务!");
        } else {
            mPresenter.addData();
        }
    }

    /**
     * The keyboard is closed first so it does not stay open over the picker that follows.
     */
    @OnClick({R.id.dataType, R.id.AllInformation, R.id.OwnedBusinessLayout})
    public void onClick(View view) {
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.dataType:
                mPresenter.showPopDataType();
                break;
            case R.id.AllInformation:
                mPresenter.showPopAllInformation();
                break;
            case R.id.OwnedBusinessLayout:
                mPresenter.showPopOwnedBusiness();
                break;
        }
    }

    @Override
    public void showPopDataType(String title, final ArrayList<RemarksData> data) {
        // setSelectOptions(0) highlights the first entry on every opening, so an earlier choice is
        // not preselected. The listener captures this call's data list, and only options1 is read
        // because a single list is set.
        pvOptions.setPicker(data);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mDataTypeContent.setText(data.get(options1).getText());
                mDataType = data.get(options1).getValue();
            }
        });
        pvOptions.show();
    }

    @Override
    public void showPopAllInformation(String title, final ArrayList<RemarksData> data) {
        // Same setup as the data type picker; the selection fills the parent category label and
        // mAllInformationType.
        pvOptions.setPicker(data);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mAllInformationContent.setText(data.get(options1).getText());
                mAllInformationType = data.get(options1).getValue();
            }
        });
        pvOptions.show();
    }

    @Override
    public void showPopOwnerBusiness(String title, final ArrayList<OwnerBusinessResponse> data) {
        // A selection stores the business name for display and the archive id and number that the
        // presenter reads through getCfarchiveid and getCfarchiveno.
        pvOptions.setPicker(data);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mOwnedBusinessContent.setText(data.get(options1).getAcbizname());
                cfarchiveid = data.get(options1).getArchiveid();
                cfarchiveno = data.get(options1).getArchiveon();
            }
        });
        pvOptions.show();
    }

    @Override
    public BusinessData getBusinessData() {
        return (BusinessData)getIntent().getSerializableExtra("HandOverTag");
    }

    @Override
    public String getDataName() {
        // Returned untrimmed, unlike the other text getters here.
        return mDataNameContent.getText().toString();
    }

    @Override
    public String getDataForPersonal() {
        return mDataForPersonalContent.getText().toString().trim();
    }

    @Override
    public String getAllInformationType() {
        // Combines the chosen category label with the trimmed name. For example, label "Contract"
        // and name " Copy 1 " give "Contract(Copy 1)".
        return mAllInformationContent.getText().toString().trim() + "(" + mDataNameContent.getText().toString().trim() + ")";
    }

    @Override
    public String getDataType() {
        return mDataType;
    }

    /**
     * Returns the category value, whereas getAllInformationType returns its label joined with the
     * name.
     */
    @Override
    public String getCftype() {
        return mAllInformationType;
    }

    @Override
    public String getCfarchiveid() {
        return cfarchiveid;
    }

    @Override
    public String getCfarchiveno() {
        return cfarchiveno;
    }
}
