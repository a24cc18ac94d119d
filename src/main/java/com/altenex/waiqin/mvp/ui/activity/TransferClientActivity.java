/*
 * Runs one handover screen whose layout depends on the "handover_type" extra.
 * TransferClientPresenter makes the requests and reads inputs back through the getters. initData
 * sets the title, shows the item list only for type 4, the mail fields only for type 2, and the
 * proof image only for type 5. Type 5 loads the bank's data, and loadImg shows its proof. Other
 * types attach a photo picker fragment, and type 4 also loads the item list. submit picks
 * fieldHandOver, bankHandOver or handOver by type. onTransferSuccess notifies listeners and closes
 * the screen.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerTransferClientComponent;
import com.altenex.waiqin.di.module.TransferClientModule;
import com.altenex.waiqin.mvp.contract.TransferClientContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.FielBankHandOverResponse;
import com.altenex.waiqin.mvp.presenter.TransferClientPresenter;
import com.altenex.waiqin.mvp.ui.fragment.SelectMultiPicFragment;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * Carries out a handover of "HandOverTag" by "handover_type": 1 customer, 2 mail, 3 business,
 * 4 bank field handover (checked items), each with proof photos; 5 bank delivery (the bank's proof).
 */
public class TransferClientActivity extends BacksActivity<TransferClientPresenter> implements TransferClientContract.View {
    /**
     * Indexed by handover type minus one, so type "3" gives TITLES[2]. A number outside 1..5
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {"交接客户", "邮递资料", "商务转交", "银行外勤交接", "银行送交"};

    @NonNull
    @Bind(R.id.tv_transfer_client_title)
    TextView mTitle;
    @NonNull
    @Bind(R.id.ll_transfer_client_data)
    View mDataLayout;
    @NonNull
    @Bind(R.id.rv_transfer_client_data)
    RecyclerView mRecyclerView;
    @NonNull
    @Bind(R.id.et_transfer_client_receiver)
    EditText mReceiver;
    @NonNull
    @Bind(R.id.ll_transfer_client_mail)
    View mMailLayout;
    @NonNull
    @Bind(R.id.et_transfer_client_address)
    EditText mAddress;
    @NonNull
    @Bind(R.id.et_transfer_client_company)
    EditText mCompany;
    @NonNull
    @Bind(R.id.et_transfer_client_express_no)
    EditText mExpressNo;
    @NonNull
    @Bind(R.id.iv_transfer_client_proof)
    ImageView mProof;
    @NonNull
    @Bind(R.id.et_transfer_client_remark)
    EditText mRemark;

    /**
     * Created in setListener. showPop and dissPop need it to exist first.
     */
    private CustomPopupWindow popWind;
    private WaitingDialog mWaitingDialog;
    /**
     * Stays null for type 5, so takePhoto, chooseAlbum and getImgPath must not be used in that
     * case.
     */
    private SelectMultiPicFragment mPicFragment;
    private BusinessData mData;
    /**
     * Kept as the raw string extra. It is compared with "2", "4" and "5" and returned unchanged by
     * getOttype.
     */
    private String mType;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTransferClientComponent
                .builder()
                .appComponent(appComponent)
                .transferClientModule(new TransferClientModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_transfer_client, null, false);
    }

    @Override
    protected void initData() {
        mData = (BusinessData) getIntent().getSerializableExtra("HandOverTag");
        // Read as a String, so an extra stored as an int under this key comes back as null.
        mType = getIntent().getStringExtra("handover_type");
        mWaitingDialog = new WaitingDialog(this);
        mWaitingDialog.setCanceledOnTouchOutside(false);
        // A null or non-numeric type makes parseInt throw before any view is configured. For
        // example, "4" gives TITLES[3].
        mTitle.setText(TITLES[Integer.parseInt(mType) - 1]);
        // Exactly one of these three sections is shown for types 2, 4 and 5. Types 1 and 3 show
        // none of them.
        mDataLayout.setVisibility("4".equals(mType) ? View.VISIBLE : View.GONE);
        mMailLayout.setVisibility("2".equals(mType) ? View.VISIBLE : View.GONE);
        mProof.setVisibility("5".equals(mType) ? View.VISIBLE : View.GONE);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
        mPresenter.initRecyclerView();
        // Type 5 shows the bank's proof instead of collecting new photos, so it creates no picker
        // fragment.
        if ("5".equals(mType)) {
            mPresenter.getBankData();
        } else {
            mPicFragment = new SelectMultiPicFragment();
            // commit is asynchronous, so the fragment's view becomes available only after the
            // transaction runs.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_transfer_client_pic, mPicFragment).commit();
            if ("4".equals(mType)) {
                mPresenter.requestDetails();
            }
        }
    }

    /**
     * AddDataActivity posts this after adding a document; the checked items survive through storeData.
     */
    @Subscriber(tag = "transfer_list_tag")
    private void refreshData(boolean added) {
        // The added flag is not read, so any post on this tag reloads the list.
        mPresenter.requestDetails();
    }

    @OnClick(R.id.tv_transfer_client_add_data)
    public void addData() {
        mPresenter.storeData();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The type decides the request: "4" sends the field handover, "5" the bank delivery, and
        // every other type the generic handOver.
        if ("4".equals(mType)) {
            mPresenter.fieldHandOver();
        } else if ("5".equals(mType)) {
            mPresenter.bankHandOver();
        } else {
            mPresenter.handOver();
        }
    }

    @Override
    public void setListener(CustomPopupWindow.CustomPopupWindowListener listener) {
        popWind = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(R.layout.pop_select_photo, null))
                .animationStyle(R.style.AnimBottom)
                .customListener(listener)
                .build();
    }

    @Override
    public void showPop() {
        popWind.show();
    }

    @Override
    public void dissPop() {
        popWind.dismiss();
    }

    /**
     * The picker of SelectMultiPicFragment offers album and camera and uploads what is chosen.
     */
    @Override
    public void takePhoto() {
        mPicFragment.getView().findViewById(R.id.btn_add).performClick();
    }

    @Override
    public void chooseAlbum() {
        mPicFragment.getView().findViewById(R.id.btn_add).performClick();
    }

    @Override
    public List<String> getImgPath() {
        return mPicFragment.getAllUploadResult();
    }

    @Override
    public BusinessData getData() {
        return mData;
    }

    @Override
    public String getOttype() {
        return mType;
    }

    @Override
    public String getOtkdcompany() {
        // Trimmed, so an entry made only of spaces is returned as an empty string. The other text
        // getters below behave the same way.
        return mCompany.getText().toString().trim();
    }

    @Override
    public String getOtkdno() {
        return mExpressNo.getText().toString().trim();
    }

    @Override
    public String getOtrecaddress() {
        return mAddress.getText().toString().trim();
    }

    @Override
    public String getOtReceiver() {
        return mReceiver.getText().toString().trim();
    }

    @Override
    public String getAaremark() {
        return mRemark.getText().toString().trim();
    }

    /**
     * Shows the first file of the bank's proof through the download endpoint.
     */
    @Override
    public void loadImg(String f) {
        // Only the id before the first comma is used, so an f of "a1,b2" requests fileid=a1. A
        // null f throws here.
        String url = mWeApplication.getBaseUrl() + Api.URL_DOWNLOAD_FILE + "&fileid=" + f.split(",")[0];
        // Glide, through the app's image loader, loads the image into mProof, which is visible
        // only for type 5.
        mWeApplication.getAppComponent().imageLoader().loadImage(this, GlideImageConfig.builder()
                .url(url)
                .imagerView(mProof)
                .build());
    }

    @Override
    public void lanuchAddData() {
        // Passes this screen's BusinessData on under the same "HandOverTag" key.
        Intent intent = new Intent(this, AddDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("HandOverTag", mData);
        intent.putExtras(bundle);
        // Goes through launchActivity, so the start call and Anim.in apply here as well.
        launchActivity(intent);
    }

    /**
     * The bank record's creator is offered as the receiver.
     */
    @Override
    public void setFielHandOver(List<FielBankHandOverResponse> fieldHandOverList) {
        // An empty list leaves the receiver field as it is. Otherwise the first entry's creator
        // name replaces any text already typed.
        if (!fieldHandOverList.isEmpty()) {
            mReceiver.setText(fieldHandOverList.get(0).getCreater_name());
        }
    }

    @Override
    public int getActivityType() {
        // Returns 0 when the launcher set no activity_type.
        return getIntent().getIntExtra("activity_type", 0);
    }

    /**
     * HandOverPresenter reloads on the event; HandOverDetailActivity reloads on RESULT_OK.
     */
    @Override
    public void onTransferSuccess() {
        // The event is posted before the screen finishes. setResult must come before finish for
        // the caller to receive RESULT_OK.
        EventBus.getDefault().post(true, "hand_over_update_activity_send");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // The dialog cannot be dismissed by an outside touch, so it stays up until hideLoading.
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
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
