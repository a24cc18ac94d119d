/*
 * Shows one archive's details and the actions a user can take on it. initData reads the intent
 * extras, creates the waiting dialog and asks the presenter for the detail; the presenter hands
 * the result back through updateLayout, which stores mData, works out mType and fills the text
 * views, including a multi-line business summary. mType comes from the intent's "type" extra or,
 * when that is absent, from the loaded process node, and changeButton uses it to hide the
 * name-change action. Clicks do nothing until mData is loaded; after that they open follow-up
 * screens with bundles or start call and SMS intents once the presenter's permission request
 * succeeds. Three event-bus tags either reload the detail or close the screen.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerArchiveDetailComponent;
import com.altenex.waiqin.di.module.ArchiveDetailModule;
import com.altenex.waiqin.mvp.contract.ArchiveDetailContract;
import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.api.RequestPermission;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.presenter.ArchiveDetailPresenter;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.altenex.waiqin.mvp.utils.PermissionUtil;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class ArchiveDetailActivity extends BacksActivity<ArchiveDetailPresenter> implements ArchiveDetailContract.View {

    @Nullable
    @Bind(R.id.tv_detail_id)
    TextView mId;
    @Nullable
    @Bind(R.id.tv_detail_state)
    TextView mState;
    @Nullable
    @Bind(R.id.tv_detail_custome_name)
    TextView mCusName;
    @Nullable
    @Bind(R.id.tv_detail_contact_phone)
    TextView mCotactPhone;
    @Nullable
    @Bind(R.id.tv_detail_custome_call)
    TextView mCustomeCall;
    @Nullable
    @Bind(R.id.tv_detail_custome_sms)
    TextView mCustomeSms;
    @Nullable
    @Bind(R.id.tv_detail_order_call)
    TextView mOrderCall;
    @Nullable
    @Bind(R.id.tv_detail_order_sms)
    TextView mOrderSms;
    @Nullable
    @Bind(R.id.tv_detail_business_container)
    TextView mBusiness;
    @Nullable
    @Bind(R.id.tv_detail_order_name)
    TextView mOrderName;
    @Nullable
    @Bind(R.id.tv_detail_order_time)
    TextView mOrderTime;
    @Nullable
    @Bind(R.id.rl_archive_detail_action6)
    RelativeLayout mAction6;
    @Nullable
    @Bind(R.id.rl_archive_detail_action5)
    RelativeLayout mAction5;
    @Nullable
    @Bind(R.id.rl_archive_detail_action4)
    RelativeLayout mAction4;
    @Nullable
    @Bind(R.id.rl_archive_detail_action3)
    RelativeLayout mAction3;
    @Nullable
    @Bind(R.id.rl_archive_detail_action1)
    RelativeLayout mAction1;
    @Nullable
    @Bind(R.id.tv_detail_order_legal_person)
    TextView mLegalPerson;
    @Nullable
    @Bind(R.id.tv_detail_order_handling_area)
    TextView mHandlingArea;
    @Nullable
    @Bind(R.id.tv_detail_order_shareholder_information)
    TextView mShareholderInfo;
    @Nullable
    @Bind(R.id.tv_detail_order_kernel_name)
    TextView mKernelName;
    @Nullable
    @Bind(R.id.tv_detail_production_state)
    TextView mProductionState;
    @Nullable
    @Bind(R.id.tv_production_state)
    TextView mTvProductionState;
    @Nullable
    @Bind(R.id.iv_production_state)
    ImageView mIvProductionState;
    /**
     * Null until the first updateLayout; onClick checks this before handling any click, and every
     * action helper assumes it is set.
     */
    protected BusinessData mData;
    /**
     * Stays 0 until one of the dispatchButton overloads assigns it. It is also sent as the "type"
     * extra to the progress update screen.
     */
    private int mType; //当前档案的状态标识，用于控制按钮的隐藏或显示
    private WaitingDialog mWaitingDialog;

    /**
     * Copied from the archive's achandlestate on each updateLayout and sent to the remarks screen
     * under "production_state" by the production state action.
     */
    private int productionState;
    /**
     * Read from the ACTIVITY_TYPE extra, defaulting to 0, and passed unchanged to the transfer
     * screen.
     */
    private int activityType;

    /**
     * Intent extra key names exposed publicly; ACTIVITY_TYPE is both read in initData and written
     * by launchTransfer.
     */
    public final static String ARCHIVE_DETAIL_ID = "archive_detail_id";
    public final static String ITEM_DATA = "item_data";
    public final static String ACTIVITY_TYPE = "activity_type";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects this activity; mPresenter is used from initData onward.
        DaggerArchiveDetailComponent
                .builder()
                .appComponent(appComponent)
                .archiveDetailModule(new ArchiveDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // anything here.
        return LayoutInflater.from(this).inflate(R.layout.activity_archive_detail, null, false);
    }

    @Override
    protected void initData() {
        // The dialog is created before getDetail runs, so showLoading and hideLoading already have
        // it when the request starts. Touches outside it do not dismiss it.
        mWaitingDialog = new WaitingDialog(this);
        mWaitingDialog.setCanceledOnTouchOutside(false);
        activityType = getIntent().getIntExtra(ACTIVITY_TYPE, 0);
        // Runs before the request so that a "type" passed in the intent sets the buttons right
        // away; without it, mType is decided only after the data arrives.
        dispatchButton(getIntent());
        mPresenter.getDetail(getIntent());
    }

    /**
     * Acts only when the intent carries a "type" other than -1, and uses that value directly.
     * Example: type 2 sets mType to 2, and changeButton then hides the name-change action.
     */
    private void dispatchButton(Intent intent) {
        if (intent.getIntExtra("type", -1) != -1) {
            mType = intent.getIntExtra("type", -1);
            changeButton();
        }
    }

    /**
     * 未传入type时, 根据流程节点确定状态
     */
    protected void dispatchButton(Intent intent, BusinessData data) {
        // Maps the process node id to a state code, only when no "type" was passed. For example,
        // node 5 gives mType 7 and node 6 gives 3. A node id outside 2 to 10 leaves mType
        // unchanged, but changeButton still runs. Because updateLayout calls this on every load, a
        // reload derives the state again. The node returned by getpNode must not be null.
        if (intent.getIntExtra("type", -1) == -1) {
            switch (data.getpNode().getId()) {
                case 2:
                    mType = 0;
                    break;
                case 3:
                    mType = 1;
                    break;
                case 4:
                    mType = 2;
                    break;
                case 5:
                    mType = 7;
                    break;
                case 6:
                    mType = 3;
                    break;
                case 7:
                    mType = 4;
                    break;
                case 8:
                    mType = 8;
                    break;
                case 9:
                    mType = 9;
                    break;
                case 10:
                    mType = 10;
                    break;
            }
            changeButton();
        }
    }

    /** 更新当前的流程页面*/
    @Subscriber(tag = "progress_update_activity_send")
    public void updateProgress(boolean isRefresh) {
        // The boolean payload is ignored; the detail is fetched again with the same intent that
        // opened this screen.
        mPresenter.getDetail(getIntent());
    }

    /** 更新生产状态 */
    @Subscriber(tag = "productionstate_update_activity_send")
    public void updateProductionState(boolean update) {
        // As with the progress update, any post on this tag reloads the detail; the value is not
        // read.
        mPresenter.getDetail(getIntent());
    }

    @Subscriber(tag = "activity_detail_finish")
    public void finishDetail(boolean isFinish) {
        // Closes the screen whenever this tag is posted, whatever the value.
        finish();
    }

    /**
     * 根据不同的状态, 控制整个界面的显示及隐藏
     */
    private void changeButton() {
        // Both groups only hide the name-change action, so states 0, 2, 3, 4, 7, 8, 9 and 10 hide
        // it. State 1 (node 3) and any other value leave its visibility as it is. Nothing here
        // makes it visible again once it has been hidden.
        switch (mType) {
            case 0:
            case 2:
                mAction3.setVisibility(View.GONE);//名称变更按钮隐藏
                break;
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
                mAction3.setVisibility(View.GONE);//名称变更按钮隐藏
                break;
            default:
        }
    }

    @Override
    public void updateLayout(BusinessData data) {
        // mData is assigned before anything else, so onClick starts handling clicks as soon as the
        // first result arrives.
        mData = data;
        productionState = data.getArchive().getAchandlestate();
        // Decides the state from the loaded node only now that data exists; this is the second
        // dispatchButton overload.
        dispatchButton(getIntent(), data);
        mId.setText(String.format(getString(R.string.str_archive_number), CharactorHandler.excludeEmpty(mData.getArchive().getArchiveno())));
        mState.setText(String.format(getString(R.string.str_current_state), CharactorHandler.excludeEmpty(mData.getNodeName())));
        // An achandlestate of 1 selects the first label; every other value, including 2, selects
        // the second.
        mProductionState.setText(String.format(getString(R.string.str_production_state), CharactorHandler.excludeEmpty(data.getArchive().getAchandlestate() == 1 ? "进行中" : "暂停")));

        mCusName.setText(String.format(getString(R.string.str_customer_name), CharactorHandler.excludeEmpty(mData.getOrder().getOrcusname())));
        mCotactPhone.setText(String.format(getString(R.string.str_contact_phone), CharactorHandler.excludeEmpty(mData.getOrder().getOrcusphone())));

        mLegalPerson.setText(String.format(getString(R.string.str_legal_person), CharactorHandler.excludeEmpty(data.getFrname())));
        mHandlingArea.setText(String.format(getString(R.string.str_handling_area), CharactorHandler.excludeEmpty(data.getQyname())));
        mShareholderInfo.setText(String.format(getString(R.string.str_shareholder_information), CharactorHandler.excludeEmpty(data.getShareName())));
        mKernelName.setText(String.format(getString(R.string.str_kernel_name), CharactorHandler.excludeEmpty(data.getCompanyName())));

        // The toggle shows the action the user can take next: state 1 shows the pause text and
        // icon, and state 2 shows the start ones. Any other value leaves the text and icon from
        // the previous load.
        switch (data.getArchive().getAchandlestate()) {
            case 1:
                mTvProductionState.setText("暂停");
                mIvProductionState.setImageResource(R.mipmap.pause);
                break;
            case 2:
                mTvProductionState.setText("开启");
                mIvProductionState.setImageResource(R.mipmap.start);
                break;
            default:
        }

        // Builds one line per business item in the form name(areas+standard1+standard2), with
        // every line ending in a newline. Trace: name N, area "A", standard1 "S", no standard2
        // gives "N(A+S)\n". An area list "A,B" puts each area on its own line, as "N(A\nB+...".
        // When the area is empty, nothing is added after "(".
        StringBuilder builder = new StringBuilder();
        for (BusinessData.Biz biz : mData.getBiz()) {
            builder.append(biz.getObbizname() + "(");
            if (biz.getObareaname() != null && biz.getObareaname().contains(",")) {
                String[] split = biz.getObareaname().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1)
                        builder.append(split[i] + "+");
                    else builder.append(split[i] + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(biz.getObareaname()))
                    builder.append(biz.getObareaname() + "+");
            }
            // With no standard1, the last character ("+" after areas, or "(" when there were none)
            // is removed. ")" is added back only if there were areas: "N(A+" becomes "N(A)\n",
            // while "N(" becomes "N\n".
            if (TextUtils.isEmpty(biz.getObstandard1())) {
                // 去掉末尾的 "+" 或 "("
                builder.delete(builder.length() - 1, builder.length());
                if (!TextUtils.isEmpty(biz.getObareaname()))
                    builder.append(")");
                builder.append("\n");
            } else if (TextUtils.isEmpty(biz.getObstandard2())) {
                builder.append(biz.getObstandard1() + ")\n");
            } else {
                builder.append(biz.getObstandard1() + "+");
                builder.append(biz.getObstandard2() + ")\n");
            }
        }
        mBusiness.setText(builder.toString());
        // The orderer's mobile number comes from the user object when there is one; otherwise an
        // empty string is passed to excludeEmpty.
        mOrderName.setText(String.format(getString(R.string.str_order_user), CharactorHandler.excludeEmpty(mData.getOrder().getOrbizername()), CharactorHandler.excludeEmpty((mData.getUser() != null ? mData.getUser().getUsmoble() : ""))));
        mOrderTime.setText(String.format(getString(R.string.str_order_time), CharactorHandler.excludeEmpty(mData.getOrder().getOrdertime())));
    }

    @Override
    public Api.RequestModule getRequestModule() {
        // Identifies this screen's request module to the API layer.
        return Api.RequestModule.ArchiveDetail;
    }

    @Nullable
    @OnClick({R.id.tv_detail_custome_call, R.id.tv_detail_custome_sms,
            R.id.rl_archive_detail_action1, R.id.tv_detail_order_call, R.id.tv_detail_order_sms,
            R.id.rl_archive_detail_action4, R.id.rl_archive_detail_action6, R.id.rl_archive_detail_action5, R.id.rl_archive_detail_action3, R.id.tv_detail_statusLayout})
    public void onClick(View view) {
        if (mData != null) {
            switch (view.getId()) {
                case R.id.tv_detail_statusLayout:
                    launchStatusDetails(composeBundle(mData, "statusdetails_data"));
                    break;
                case R.id.tv_detail_custome_call:
                    customerCall();
                    break;
                case R.id.tv_detail_custome_sms:
                    customerSms();
                    break;
                case R.id.tv_detail_order_call:
                    orderCall();
                    break;
                case R.id.tv_detail_order_sms:
                    orderSms();
                    break;
                case R.id.rl_archive_detail_action1:  //进度更新
                    launchProgressUpdate(composeBundle(mData, mType));
                    break;
                case R.id.rl_archive_detail_action3: //名称变更
                    launchEditName(composeBundle(mData, "editname_data"));
                    break;
                case R.id.rl_archive_detail_action4: //备注
                    launchRemark(composeBundle(mData, "remark_data"));
                    break;
                case R.id.rl_archive_detail_action5: //交接
                    launchTransfer();
                    break;
                case R.id.rl_archive_detail_action6: // 生产状态修改
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("remark_data", mData);
                    bundle.putInt("production_state", productionState);
                    launchRemark(bundle);
                    break;
                default:
            }
        }
    }

    /**
     * Sends a one-element list holding this archive's id, an empty "dtpt_odid" and the
     * activityType received in the intent.
     */
    private void launchTransfer() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(mData.getArchive().getId());
        Intent intent = new Intent(mApplication, TransferActivity.class);
        intent.putStringArrayListExtra("transfer_archives", arrayList);
        intent.putExtra("dtpt_odid", "");
        intent.putExtra(ACTIVITY_TYPE, activityType);
        launchActivity(intent);
    }

    /**
     * The protected launchers wrap a prepared bundle in an explicit intent and go through
     * launchActivity, so every screen opens with the same transition.
     */
    protected void launchEditName(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), EditNameActivity.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    protected void launchStatusDetails(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), StatusDetailsActivity.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    protected void launchRemark(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), RemarksActivity.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * The int overload is chosen when the second argument is an int (mType in onClick); it stores
     * the type under "type" and the data under "data".
     */
    protected Bundle composeBundle(Serializable serializable, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("data", serializable);
        return bundle;
    }

    protected void launchProgressUpdate(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), ProgressUpdateActvity.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * Asks for camera permission through PermissionUtil with the app's RxPermissions and error
     * handler, and opens the capture screen only when the request succeeds.
     */
    protected void launchReadyData() {
        PermissionUtil.launchCamera(new RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                launchCapture();
            }
        }, mWeApplication.getAppComponent().rxPermissions(), this, mWeApplication.getAppComponent().rxErrorHandler());

    }

    /**
     * Opens the capture screen in its READY_DATA mode for this archive's id, so mData must already
     * be loaded.
     */
    private void launchCapture() {
        Intent intent = new Intent(mApplication, CaptureActivity.class);
        intent.putExtra("type", CaptureActivity.READY_DATA);
        intent.putExtra("ready_data_archive_id", mData.getArchive().getId());
        launchActivity(intent);
    }

    /**
     * The String overload stores the object under the caller's key and adds nothing else; the
     * receiving screen must read that same key.
     */
    protected Bundle composeBundle(Serializable serializable, String key) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, serializable);
        return bundle;
    }

    //--------------------------- 以下按钮功能 ----------------------------//
    private void orderSms() {
        // A missing user and an invalid number produce different messages. The SMS view intent is
        // started only from the callback that the presenter runs once the permission request
        // succeeds.
        if (mData.getUser() == null) {
            showMessage("电话号码为空");
        } else if (CharactorHandler.isPhone(mData.getUser().getUsmoble())) {
            mPresenter.sendSms(new RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + mData.getUser().getUsmoble())));
                }

            });
        } else {
            showMessage("电话号码不正确");
        }
    }

    private void orderCall() {
        if (mData.getUser() == null) {
            showMessage("电话号码为空");
        } else if (CharactorHandler.isPhone(mData.getUser().getUsmoble())) {
            mPresenter.callPhone(new RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // CALL_PHONE is checked again inside the callback, and the dialer opens with
                    // the number only when it is granted.
                    if (ActivityCompat.checkSelfPermission(ArchiveDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getUser().getUsmoble())));
                    }
                }
            });
        } else {
            showMessage("电话号码不正确");
        }
    }

    private void customerSms() {
        // Checks the customer phone on the order instead of the user's mobile, but otherwise
        // follows the same path as orderSms.
        if (mData.getOrder() == null) {
            showMessage("电话号码为空");
        } else if (CharactorHandler.isPhone(mData.getOrder().getOrcusphone())) {
            mPresenter.sendSms(new RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + mData.getOrder().getOrcusphone())));
                }
            });
        } else {
            showMessage("电话号码不正确");
        }
    }

    /**
     * Same flow as orderCall, using the order's customer phone.
     */
    private void customerCall() {
        if (mData.getOrder() == null) {
            showMessage("电话号码为空");
        } else if (CharactorHandler.isPhone(mData.getOrder().getOrcusphone())) {
            mPresenter.callPhone(new RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    if (ActivityCompat.checkSelfPermission(ArchiveDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getOrder().getOrcusphone())));
                    }
                }
            });
        } else {
            showMessage("电话号码不正确");
        }
    }

    @Override
    public void showLoading() {
        // Depends on the dialog created in initData, so it must not be called before initData.
        mWaitingDialog.show();
    }

    @Override
    public void hideLoading() {
        mWaitingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any Toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The transition animation is applied right after the start call, so every screen opened
        // through here animates the same way.
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        // Closes through the parent's back handling instead of calling finish() directly.
        super.onBackPressed();
    }
}
