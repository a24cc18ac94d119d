/*
 * Shows one business item in a list row and routes its taps. setData fills in the archive number,
 * the creation date and time, a multi-line intro, the quick-flag icon and, in edit mode, a
 * selection radio. The TabTypeItem given to the constructor prepares the row view and receives the
 * three action-button clicks. A tap on the title toggles the item's check state in place. onClicks
 * works on the BusinessData stored by setData, so setData has to run before any click. All date
 * text is parsed from yyyy-MM-dd HH:mm:ss form and reformatted with the holder's own
 * SimpleDateFormat instances.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessTabHolder extends BaseHolder<BusinessData> {

    @Nullable
    @Bind(R.id.iv_base_is_hie)
    ImageView mHie;
    @Nullable
    @Bind(R.id.tv_base_intro)
    TextView mIntro;
    @Nullable
    @Bind(R.id.tv_base_date)
    TextView mDate;
    @Nullable
    @Bind(R.id.tv_base_time)
    TextView mTime;
    @Nullable
    @Bind(R.id.iv_base_id)
    TextView mId;
    @Nullable
    @Bind(R.id.iv_base_radio)
    ImageView mRadio;
    @Nullable
    @Bind(R.id.iv_base_action)
    TextView mAction;

    private final WEApplication mApplication;
    private SimpleDateFormat mOirginFormat;//原始日期格式
    private BusinessData mData;

    private BusinessBaseContract.TabTypeItem mTabTypeItem;
    private SimpleDateFormat mFormat1;
    private SimpleDateFormat mFormat2;
    private SimpleDateFormat mFormat3;

    public BusinessTabHolder(View itemView, BusinessBaseContract.TabTypeItem tabTypeItem) {
        super(itemView);
        // The tab item sets up the row view first and is then kept to receive the action clicks.
        tabTypeItem.initView(itemView);
        mTabTypeItem = tabTypeItem;

        mApplication = ((WEApplication) itemView.getContext().getApplicationContext());
        mOirginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mFormat1 = new SimpleDateFormat("MM月dd");
        mFormat2 = new SimpleDateFormat("HH:mm");
        mFormat3 = new SimpleDateFormat("MM-dd");
    }

    @Override
    public void setData(@NonNull BusinessData data) {
        Preconditions.checkNotNull(data);
        mData = data;
        mId.setText(CharactorHandler.excludeEmpty(data.getArchive().getArchiveno()));
        setDate(data);
        setIntro(data);
        mHie.setVisibility(data.getArchive().getAcifquickly()?View.VISIBLE:View.GONE);
        // The radio is shown, and its image refreshed, only in edit mode, so outside edit mode the
        // check state is not displayed at all.
        mRadio.setVisibility(data.isEdit()? View.VISIBLE:View.GONE);
        if (data.isEdit()){
            check(data);
        }
    }

    /**
     * Builds the intro in three parts. First comes the order's getOrcusname value on its own line,
     * then each non-empty business name on its own line. The last line holds the 签单商务 and 签单日期
     * labels. Without an order only the business names remain, and the text then ends with a
     * newline.
     */
    private void setIntro(BusinessData data) {
        StringBuilder builder = new StringBuilder();
        if (data.getOrder()!=null){
            builder.append(CharactorHandler.excludeEmpty(data.getOrder().getOrcusname()) +"\n");
        }
        if (data.getBiz()!=null){
            for (BusinessData.Biz biz: data.getBiz()){
                if (!TextUtils.isEmpty(biz.getObbizname())){
                    builder.append(biz.getObbizname()+"\n");
                }
            }
        }
        if (data.getOrder()!=null){
            builder.append("签单商务:  "+ CharactorHandler.excludeEmpty(data.getOrder().getOrbizername())+"  |  ");
            // The signing date is shortened to MM-dd when it parses; if it is empty or fails to
            // parse, the raw value is shown instead.
            if (!TextUtils.isEmpty(data.getOrder().getOrqddate())){
                try {
                    builder.append("签单日期:  "+ mFormat3.format(mOirginFormat.parse(data.getOrder().getOrqddate())));
                } catch (ParseException e) {
                    e.printStackTrace();
                    builder.append("签单日期:  "+ CharactorHandler.excludeEmpty(data.getOrder().getOrqddate()));
                }
            }else{
                builder.append("签单日期:  "+ CharactorHandler.excludeEmpty(data.getOrder().getOrqddate()));
            }
        }
        mIntro.setText(builder.toString());
    }

    //设置创建时间
    private void setDate(BusinessData data) {
        // If parsing fails, mDate and mTime are left empty, not with a reused row's values.
        mDate.setText("");
        mTime.setText("");
        try {
            // The creation time is split across two views: mDate gets month and day joined by 月,
            // and mTime gets hours:minutes.
            Date date = mOirginFormat.parse(data.getArchive().getCreate_time());
            mDate.setText(mFormat1.format(date));
            mTime.setText(mFormat2.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //选择
    private void check(BusinessData data) {
        mRadio.setImageResource(data.isCheck()? R.mipmap.radio_selected: R.mipmap.radio);
    }

    @OnClick({R.id.bt_base_action1, R.id.bt_base_action2, R.id.bt_base_action3,R.id.ll_base_title})
    public void onClicks(View v) {
        // A title tap flips the check flag on the stored BusinessData object itself. The selection
        // therefore stays with the item and is read again when setData rebinds it, and only this
        // row's radio image is redrawn.
        switch (v.getId()) {
            case R.id.ll_base_title:
                mData.setCheck(!mData.isCheck());
                check(mData);
                break;
            //根据不同的type可以显示不同的操作
            case R.id.bt_base_action1:
                // Each action button passes the whole item to the tab item, which decides what
                // that action does for its tab type.
                mTabTypeItem.clickAction1(mData);
                break;
            case R.id.bt_base_action2:
                mTabTypeItem.clickAction2(mData);

                break;
            case R.id.bt_base_action3:
                mTabTypeItem.clickAction3(mData);
                break;
        }
    }
}
