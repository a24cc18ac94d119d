/*
 * Screen for recording a progress update on a business record: it receives the record through the
 * intent, lets the user choose the completion person, next activity, handler, company name,
 * hand-over date and archive receiver, and hands submission to the presenter. Dagger injects the
 * presenter in setupActivityComponent, and initData then reads the record and login data before
 * asking the presenter for the node list. Some choices come back from the presenter through the
 * show-pop callbacks, while user choices open TransferActivity with a sticky EventBus callback.
 * Each choice is kept both as visible text and as an id field, and the getters expose these values
 * through the contract view.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerProgressUpdateComponent;
import com.altenex.waiqin.di.module.ProgressUpdateModule;
import com.altenex.waiqin.mvp.contract.ProgressUpdateContract;
import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.entity.ActiveNodeResponse;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.model.entity.ConstactData;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.presenter.ProgressUpdatePresenter;
import com.altenex.waiqin.mvp.ui.fragment.BusinessTabFragment;
import com.altenex.waiqin.mvp.ui.widget.UserInfoItemView;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ProgressUpdateActvity extends BacksActivity<ProgressUpdatePresenter> implements ProgressUpdateContract.View{
    @Nullable @Bind(R.id.uv_transfer_assignLayout) AutoLinearLayout mAssignLayout;      //分配人
    @Nullable @Bind(R.id.uv_transfer_assign) EditText mAssign;
    @Nullable @Bind(R.id.ll_transfer_auditname_container) LinearLayout mAuditNameContainer;         //档案交接人
    @Nullable @Bind(R.id.uv_currentActivity) UserInfoItemView mCurrentActivity;                     //当前活动
    @Nullable @Bind(R.id.uv_completePerson) UserInfoItemView mCompletePerson;                      //完成人
    @Nullable @Bind(R.id.uv_transfer_already_audit) UserInfoItemView mTransferAlreadyAudit;        //成立公司
    @Nullable @Bind(R.id.uv_transfer_date) UserInfoItemView mTransferDate;                         //交接日期
    @Nullable @Bind(R.id.uv_transfer_id) EditText mTransferId;                              //档案编号
    @Bind(R.id.remark_layout)AutoLinearLayout remarkLayout;
    @Nullable @Bind(R.id.uv_remark) EditText uvRemark;                              //备注
    @Nullable @Bind(R.id.uv_nextActivity) UserInfoItemView mNextActivity;                          //下一活动
    @Nullable @Bind(R.id.uv_dealingPerson) UserInfoItemView mDealingPerson;                        //处理人
    @Nullable @Bind(R.id.uv_dataHasTransfer) UserInfoItemView mDataHasTransfer;                    //档案接收人
    /**
     * One shared options picker; each show method replaces it with a fresh instance bound to the
     * latest list.
     */
    private OptionsPickerView pvOptions;
    private TimePickerView pvTime;
    private BusinessData mData;
    private WaitingDialog mWaitingDialog;
    private int mType;                                       //类型
    private String activityType="1";
    /**
     * Id of the next activity chosen in the picker, null until a choice is made;
     * getAccuractivityid returns it.
     */
    private Long nextActivityId=null;
    /**
     * Current activity id taken from the record's archive in initData; it stays null when the
     * record has no archive.
     */
    private Long syscuractivityid=null;
    private String hasTransferType="1";
    /**
     * Handler id; defaults to the logged-in user and is replaced when another handler is picked.
     */
    private Long achandlerId=null;
    /**
     * Completion person id; preset from the archive's handler id when present and replaced by the
     * completion-person picker. submit refuses to proceed while it is null.
     */
    private Long achandoverid=null;
    public static final String PROGRESS_DATA="data";
    /**
     * Archive receiver id set by the receiver picker; null until one is chosen.
     */
    private Long dataHasTransferPerson=null;
    /**
     * Company id set either by the company picker or by setCompanyId.
     */
    private Long companyId=null;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component with a module that holds this view and then injecting sets
        // mPresenter, which every presenter call in this class relies on.
        DaggerProgressUpdateComponent.builder()
                .appComponent(appComponent)
                .progressUpdateModule(new ProgressUpdateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_progress_update, null, false);
    }

    @Override
    protected void initData() {
        // The dialog is created before any presenter request below, so showLoading and hideLoading
        // always have a dialog to use.
        mWaitingDialog=new WaitingDialog(this);
        mWaitingDialog.setCanceledOnTouchOutside(false);
        // The intent must carry a BusinessData under PROGRESS_DATA; without it, the dereferences
        // that follow throw a NullPointerException.
        mData = (BusinessData) getIntent().getSerializableExtra(PROGRESS_DATA);
        if (mData.getArchive()!=null) {
            // Long.parseLong needs a numeric string here and throws NumberFormatException
            // otherwise.
            syscuractivityid = Long.parseLong(mData.getArchive().getAccuractivityid());
        }
        if (mData.getArchive()!=null && !TextUtils.isEmpty(mData.getArchive().getAchandlerid())){
            // Presetting the completion person from the archive means an existing handler already
            // counts as chosen at submit.
            achandoverid=Long.parseLong(mData.getArchive().getAchandlerid());
        }
        if (mWeApplication.getLoginResponse()!=null) {
            // Defaults the handler to the logged-in user, setting both the shown name and the
            // parsed id.
            mDealingPerson.setAction(mWeApplication.getLoginResponse().getUsxname());
            achandlerId=Long.parseLong(mWeApplication.getLoginResponse().getUsid());
        }
        // parseIntent runs after mData is set because it reads the archive's handler name from it.
        parseIntent(getIntent());
        initPopWindow();
    }

    private void initPopWindow(){
        mPresenter.getNodeList();
    }

    private void parseIntent(Intent intent){
        // getExtras must be non-null here; if the type key is missing, getInt yields 0.
        mType = intent.getExtras().getInt("type");
        // Shows the archive's handler name in the completion field, matching the id preset in
        // initData.
        if (mData.getArchive()!=null && !TextUtils.isEmpty(mData.getArchive().getAchandlername()))
            mCompletePerson.setAction(mData.getArchive().getAchandlername());
        // Only the section for the given type is revealed. The license type shows the assignment
        // input, while the name-audit type shows the hand-over block, seeds the archive number
        // text from a string resource and requests details.
        if(mType==BusinessTabFragment.BUSINESS_LICENCE){
            mAssignLayout.setVisibility(View.VISIBLE);
        }else if(mType==BusinessTabFragment.AUDIT_NAME){
            mAuditNameContainer.setVisibility(View.VISIBLE);
            mTransferId.setText(getResources().getString(R.string.str_transferno));
            mPresenter.requestDetails();
        }
    }

    @Subscriber(tag = "editname_to_progressupdate")
    public void onEvent(boolean isRefresh){
        // Details are refreshed only on a true payload; false is ignored.
        if(isRefresh){
            mPresenter.requestDetails();
        }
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
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils and then applies the entering transition from Anim.
        UiUtils.startActivity(this, intent);
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        // Closing goes through onBackPressed, so any back handling in the parent classes runs too.
        onBackPressed();
    }

    @Override
    public BusinessData getBusinessData() {
        return mData;
    }
    @Override
    public Long getAccuractivityid() {
        return nextActivityId;
    }

    @Override
    public Long getSyscuractivityid() {
        return syscuractivityid;
    }

    @Override
    public Long getAchandoverid() {
        return achandoverid;
    }

    @Override
    public Long getAchandlerid() {
        return achandlerId;
    }

    @Override
    public String getCheckedCompName() {
        return mTransferAlreadyAudit.getAction().trim();
    }

    @Override
    public String getScNo() {
        return mAssign.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return uvRemark.getText().toString().trim();
    }

    @Override
    public String getAacheckno() {
        return mTransferId.getText().toString().trim();
    }

    @Override
    public String getKeepDate() {
        // A blank date is returned as null rather than an empty string, so callers see an unset
        // date as absent.
        return TextUtils.isEmpty(mTransferDate.getAction().trim()) ? null : mTransferDate.getAction().trim() ;
    }

    @Override
    public Long getAaifmovenextperson() {
        return dataHasTransferPerson;
    }

    @Override
    public Long getCompanyId() {
        return companyId;
    }

    @Override
    public void setCompanyName(String companyName) {
        mTransferAlreadyAudit.setAction(companyName);
    }

    @Override
    public void setCompanyId(String id) {
        // Long.parseLong throws NumberFormatException on a null or non-numeric id.
        companyId=Long.parseLong(id);
    }

    @Override
    public void showActivityPop(String title, final ArrayList<ActiveNodeResponse> data) {
        // A new picker is built on each call so its listener captures the current list; options1
        // is the index into that list.
        pvOptions = new OptionsPickerView(this);
        pvOptions.setPicker(data);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The chosen node's name is shown and its id kept; for example, picking the second
                // entry stores the id of data.get(1) as nextActivityId.
                mNextActivity.setAction(data.get(options1).getName());
                nextActivityId=Long.parseLong(data.get(options1).getId());
            }
        });
        pvOptions.show();
    }

    @Override
    public void showNodePop(String title, ArrayList<ActiveNodeResponse> data) {

    }

    @Override
    public void showCurrentActivityPop(String title, ArrayList<ConstactData> data) {

    }

    @Override
    public void showDatePop(String title, Date date) {
        // The range runs from the current year Y to Y+100, so past years cannot be chosen; the
        // given date sets the initial wheel position.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR)+100);
        pvTime.setTime(date);
        pvTime.setTitle(title);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Produces a four-digit year, two-digit month and two-digit day joined by hyphens,
                // formatted in the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                mTransferDate.setAction(sdf.format(date));
            }
        });
        pvTime.show();
    }

    @Override
    public void showKernelNamePop(String title, final ArrayList<CompanyListResponse> data) {
        pvOptions = new OptionsPickerView(this);
        pvOptions.setPicker(data);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //选中“添加名称”项时跳转到名称编辑页
                if (data.get(options1).getCycompanyname().equals("＋ 添加名称")){
                    // The match is exact, including the full-width plus and the space. This branch
                    // leaves the shown name and companyId unchanged and passes the whole record to
                    // the editor under editname_data.
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("editname_data",mData);
                    Intent intent=new Intent(ProgressUpdateActvity.this,EditNameActivity.class);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }else{
                    // Any other entry is shown and its id stored, just as setCompanyName and
                    // setCompanyId would do.
                    mTransferAlreadyAudit.setAction(data.get(options1).getCycompanyname());
                    companyId=Long.parseLong(data.get(options1).getId());
                }
            }
        });
        pvOptions.show();
    }

    @Override
    public void showDataHasTransfer(String title, final ArrayList<ConstactData> data) {
        pvOptions = new OptionsPickerView(this);
        pvOptions.setPicker(data);
        pvOptions.setTitle(title);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Shows the entry's text; hasTransferType ends up holding the entry's type whether
                // or not it differed before.
                mDataHasTransfer.setAction(data.get(options1).getContent());
                if(!data.get(options1).getType().equals(hasTransferType)){
                    hasTransferType=data.get(options1).getType();
                }
            }
        });
        pvOptions.show();
    }

    @Override
    public void setNextActivityContent(ArrayList<ActiveNodeResponse> data) {

    }

    public void hideSoftKeyboard() {
        try {
            // getCurrentFocus returns null when no view has focus. The resulting exception, like
            // any other here, is caught and ignored so the click handler carries on.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.uv_currentActivity,R.id.uv_completePerson,R.id.uv_nextActivity,R.id.uv_dealingPerson,R.id.uv_transfer_already_audit,R.id.uv_transfer_date,R.id.uv_dataHasTransfer})
    public void onClick(View v){
        // The keyboard is hidden before any picker opens. uv_currentActivity has no case in the
        // switch, so a click on it only hides the keyboard.
        hideSoftKeyboard();
        switch (v.getId()){
            case R.id.uv_completePerson:
                launchTransferComplete();
                break;
            case R.id.uv_nextActivity:
                mPresenter.showActivityPop();
                break;
            case R.id.uv_dealingPerson:
                launchTransferDealing();
                break;
            case R.id.uv_transfer_already_audit:
                mPresenter.showKernelNamePop();
                break;
            case R.id.uv_transfer_date:
                mPresenter.showDatePop();
                break;
            case R.id.uv_dataHasTransfer:
                launchDataHasTransfer();
                break;
        }
    }

    private void launchTransferDealing(){
        // The callback is posted sticky before TransferActivity starts, so a subscriber that
        // registers there afterwards still receives it. All three launch methods post under the
        // same tag, each with its own callback.
        EventBus.getDefault().postSticky(new TransferContract.onUserClickListener<DepartmentData.User>() {
            @Override
            public void onUserClick(DepartmentData.User data, TransferContract.Action action) {
                // A null user shows a message asking to choose again and keeps nothing. Otherwise
                // the parsed id and the name are stored and action.kill is called.
                if(data==null){
                    showMessage("没有找到处理人，请从新选择!");
                }else {
                    achandlerId = Long.parseLong(data.getUsid());
                    mDealingPerson.setAction(data.getUsxname());
                    action.kill();
                }
            }
        },"progress_update_activity_receive_user");
        Intent intent=new Intent(mApplication, TransferActivity.class);
        intent.putExtra("dtpt_odid","");
        launchActivity(intent);
    }

    private void launchDataHasTransfer(){
        EventBus.getDefault().postSticky(new TransferContract.onUserClickListener<DepartmentData.User>() {
            @Override
            public void onUserClick(DepartmentData.User data, TransferContract.Action action) {
                // Same flow as the handler pick, but the result fills the archive receiver id and
                // text.
                if(data==null){
                    showMessage("没有找到档案接收人，请从新选择!");
                }else {
                    dataHasTransferPerson = Long.parseLong(data.getUsid());
                    mDataHasTransfer.setAction(data.getUsxname());
                    action.kill();
                }
            }
        },"progress_update_activity_receive_user");
        Intent intent=new Intent(mApplication, TransferActivity.class);
        intent.putExtra("dtpt_odid","");
        launchActivity(intent);
    }

    private void launchTransferComplete(){
        EventBus.getDefault().postSticky(new TransferContract.onUserClickListener<DepartmentData.User>() {
            @Override
            public void onUserClick(DepartmentData.User data, TransferContract.Action action) {
                // Same flow again; the result replaces the completion person id that may have been
                // preset from the archive.
                if(data==null){
                    showMessage("没有找到完成人，请从新选择!");
                }else {
                    achandoverid = Long.parseLong(data.getUsid());
                    mCompletePerson.setAction(data.getUsxname());
                    action.kill();
                }
            }
        },"progress_update_activity_receive_user");
        Intent intent=new Intent(mApplication, TransferActivity.class);
        intent.putExtra("dtpt_odid","");
        launchActivity(intent);
    }

    @OnClick(R.id.bt_commit)
    public void submit(){
        // Nothing happens without a record. The completion person is checked first and needs both
        // an id and non-blank shown text, then the next activity; only when both pass does the
        // presenter submit. For example, with an archive handler preset but no next activity
        // picked, the user sees the next-activity message.
        if(mData!=null){
            if(achandoverid==null || TextUtils.isEmpty(mCompletePerson.getAction().toString().trim())){
                showMessage("请选择完成人!");
            }else if(TextUtils.isEmpty(mNextActivity.getAction().trim())){
                showMessage("请选择下一活动!");
            }else{
                mPresenter.progressUpdate();
            }
        }
    }
}
