/*
 * Collects a remark for a business record and leaves the work to RemarksPresenter, which reads the
 * inputs back through getters such as getBusinessData, getRemarksContent, getRemarksType and
 * getImgPath. initData picks the mode from whether the intent has "production_state". Production
 * mode only sets the title and hides the type row. Remark mode creates the type picker and the
 * photo fragment, then asks for the list of remark types. submit then calls productionRemark or
 * remark to match the mode.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerRemarksComponent;
import com.altenex.waiqin.di.module.RemarksModule;
import com.altenex.waiqin.mvp.contract.RemarksContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.altenex.waiqin.mvp.presenter.RemarksPresenter;
import com.altenex.waiqin.mvp.ui.fragment.SelectMultiPicFragment;
import com.altenex.waiqin.mvp.ui.widget.WaitingDialog;
import com.altenex.waiqin.mvp.utils.Anim;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a remark (type, text, uploaded photos) to "remark_data". With "production_state" it instead
 * pauses or resumes production, with the text as the reason.
 */
public class RemarksActivity extends BacksActivity<RemarksPresenter> implements RemarksContract.View {
    @NonNull
    @Bind(R.id.tv_remarks_title)
    TextView mTitle;
    @NonNull
    @Bind(R.id.ll_remarks_type)
    View mTypeLayout;
    @NonNull
    @Bind(R.id.tv_remarks_type)
    TextView mType;
    @NonNull
    @Bind(R.id.et_remarks_content)
    EditText mContent;

    /**
     * Created in setListener. showPop and dissPop dereference it, so setListener must be called
     * first.
     */
    private CustomPopupWindow popWind;
    /**
     * Created only in remark mode, so showRemarkPop must be used only in that mode.
     */
    private OptionsPickerView pvOptions;
    private WaitingDialog mWaitingDialog;
    /**
     * Also created only in remark mode. takePhoto, chooseAlbum and getImgPath all dereference it.
     */
    private SelectMultiPicFragment mPicFragment;
    private BusinessData mData;
    private boolean isProduction;
    /**
     * Empty rather than null until a type is picked, so getRemarksType never returns null.
     */
    private String mRemarksType = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRemarksComponent
                .builder()
                .appComponent(appComponent)
                .remarksModule(new RemarksModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_remarks, null, false);
    }

    @Override
    protected void initData() {
        // A missing extra yields null here. getOmrecordno would then throw when it reads the
        // archive.
        mData = (BusinessData) getIntent().getSerializableExtra("remark_data");
        // Only the presence of the key selects the mode. getProductionState reads the actual value
        // separately.
        isProduction = getIntent().hasExtra("production_state");
        mWaitingDialog = new WaitingDialog(this);
        mWaitingDialog.setCanceledOnTouchOutside(false);
        if (isProduction) {
            // A state of 1 gives the pause title. Any other value, including 0 when the value is
            // absent, gives the start title.
            mTitle.setText(getProductionState() == 1 ? "暂停生产" : "开启生产");
            mTypeLayout.setVisibility(View.GONE);
        } else {
            pvOptions = new OptionsPickerView(this);
            mPicFragment = new SelectMultiPicFragment();
            // commit is asynchronous, so the fragment's view exists only after the transaction has
            // run. takePhoto and chooseAlbum need that view to be non-null.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_remarks_pic, mPicFragment).commit();
            // Requests the remark types that the picker will later offer.
            mPresenter.queryRemarkList();
        }
    }

    @OnClick(R.id.ll_remarks_type)
    public void chooseType() {
        mPresenter.showRemarkPop();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The mode fixed in initData decides which request submit sends.
        if (isProduction) {
            mPresenter.productionRemark();
        } else {
            mPresenter.remark();
        }
    }

    @Override
    public void setListener(CustomPopupWindow.CustomPopupWindowListener listener) {
        // The popup is rebuilt on every call, and the listener supplied by the caller handles its
        // entries.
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
        // Both popup entries click the same add button, so the fragment decides between camera and
        // album.
        mPicFragment.getView().findViewById(R.id.btn_add).performClick();
    }

    @Override
    public void chooseAlbum() {
        mPicFragment.getView().findViewById(R.id.btn_add).performClick();
    }

    @Override
    public List<String> getImgPath() {
        // The list comes straight from the fragment's upload results.
        return mPicFragment.getAllUploadResult();
    }

    @Override
    public void showRemarkPop(String title, final ArrayList<RemarksData> datas) {
        pvOptions.setPicker(datas);
        pvOptions.setTitle(title);
        // Cyclic scrolling is off, so the picker stops at the first and last entries.
        pvOptions.setCyclic(false);
        // Preselects the first entry each time the picker opens, not the previous choice.
        pvOptions.setSelectOptions(0);
        // The listener is replaced on every call, so it always indexes the list passed to the
        // latest call.
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the selected row. Choosing index 2 shows datas.get(2)'s text and
                // stores its value for getRemarksType.
                mType.setText(datas.get(options1).getText());
                mRemarksType = datas.get(options1).getValue();
            }
        });
        pvOptions.show();
    }

    @Override
    public BusinessData getBusinessData() {
        return mData;
    }

    @Override
    public String getRemarksContent() {
        return mContent.getText().toString();
    }

    @Override
    public String getOmrecordno() {
        // A null archive number becomes an empty string. getArchive() itself must not be null.
        String no = mData.getArchive().getArchiveno();
        return no == null ? "" : no;
    }

    @Override
    public String getRemarksType() {
        return mRemarksType;
    }

    @Override
    public int getProductionState() {
        // Returns 0 when the extra is absent. It only matters in production mode.
        return getIntent().getIntExtra("production_state", 0);
    }

    @Override
    public void showLoading() {
        // The dialog cannot be dismissed by an outside touch, so it stays up until hideLoading
        // runs.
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
