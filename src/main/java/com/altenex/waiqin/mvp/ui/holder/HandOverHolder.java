/*
 * Shows one handover order as a list row and routes its buttons to a tab-item action handler. The
 * constructor fixes button labels and visibility, builds a TypeItem4 as mTabTypeItem, and prepares
 * the date formats used later. setData stores the row data, wraps its order in a fresh
 * BusinessData, and fills the order number, created date and time, a multi-line summary and the
 * reservation status. A click then passes that BusinessData to mTabTypeItem through onClicks, so
 * the buttons act on whichever row was bound last.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.altenex.waiqin.mvp.presenter.TypeItem4;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：交单
 */
public class HandOverHolder extends BaseHolder<HandOverData> {

    @Nullable @Bind(R.id.iv_base_is_hie) ImageView mHie;
    @Nullable @Bind(R.id.tv_base_intro) TextView mIntro;
    @Nullable @Bind(R.id.tv_base_date) TextView mDate;
    @Nullable @Bind(R.id.tv_base_time) TextView mTime;
    @Nullable @Bind(R.id.iv_base_id) TextView mId;
    @Nullable @Bind(R.id.iv_base_radio) ImageView mRadio;
    @Nullable @Bind(R.id.iv_base_action) TextView mAction;
    @Nullable @Bind(R.id.bt_base_action1) Button mAction1;
    @Nullable @Bind(R.id.bt_base_action2) Button mAction2;
    @Nullable @Bind(R.id.bt_base_action3) Button mAction3;

    private final WEApplication mApplication;
    private BaseView mBaseView;
    private HandOverData mData;
    private BusinessBaseContract.TabTypeItem mTabTypeItem;
    private BusinessData mBusinessData;

    private SimpleDateFormat mOirginFormat;
    private SimpleDateFormat mFormat1;
    private SimpleDateFormat mFormat2;
    private SimpleDateFormat mFormat3;

    /**
     * The bound view fields are dereferenced right after super(itemView), so they must already be
     * bound when the superclass constructor returns; only the first two buttons stay visible, the
     * second styled with the blue selector and white text.
     */
    public HandOverHolder(View itemView, BaseView baseView) {
        super(itemView);

        this.mBaseView = baseView;
        mAction1.setText(R.string.str_advance_customer);
        mAction2.setText(R.string.str_handover);
        mAction2.setBackgroundResource(R.drawable.button_base_blue_selector);
        mAction2.setTextColor(Color.parseColor("#FFFFFF"));
        mAction3.setVisibility(View.GONE);
        mAction.setVisibility(View.VISIBLE);
        mHie.setVisibility(View.GONE);

        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
        // The handler receives the application and the view given to this holder; the button
        // clicks are forwarded to it rather than handled here.
        mTabTypeItem = new TypeItem4(mApplication, mBaseView, 5);

        // 初始化日期格式
        mOirginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // mOirginFormat parses incoming timestamps; the three output patterns give month-day with
        // 月, hour:minute, and month-day with a dash, used for the created date, created time and
        // signing date.
        mFormat1 = new SimpleDateFormat("MM月dd");
        mFormat2 = new SimpleDateFormat("HH:mm");
        mFormat3 = new SimpleDateFormat("MM-dd");
    }

    /**
     * 设置所有数据
     *
     * @param data
     */
    @Override
    public void setData(@NonNull HandOverData data) {

        // A null data throws here before any field or view is touched.
        Preconditions.checkNotNull(data);
        mData = data;
        // Recreated on each bind so a recycled row never passes the previous row's order to a
        // click handler.
        mBusinessData = new BusinessData();
        mBusinessData.setOrder(mData.getOrder());

        // 设置订单号
        mId.setText(data.getOrder() == null ? "" : CharactorHandler.excludeEmpty(data.getOrder().getOrderno()));

        // 设置日期
        setDate(data);

        // 设置简介
        setIntro(data);

        // 预约状态
        if (data.getOrder() != null) {
            // A null orstate shows the not-reserved string, 1 shows the reserved string, and any
            // other value shows the literal failure text; without an order this text is not set at
            // all.
            mAction.setText(data.getOrder().getOrstate() == null ? UiUtils.getString("str_not_advance")
                            : data.getOrder().getOrstate().intValue() == 1 ? UiUtils.getString("str_already_advance")
                            : "预约失败");
        }
    }

    /**
     * Builds one line per present item: customer name, each non-empty business name, the remark,
     * then a last line joining the signing business person and signing date with a "  |  "
     * separator. Without an order only the business names appear.
     */
    private void setIntro(HandOverData data) {
        StringBuilder sb = new StringBuilder();
        if (data.getOrder() != null) {
            sb.append(CharactorHandler.excludeEmpty(data.getOrder().getOrcusname()) + "\n");
        }
        if (data.getBiz() != null) {
            for (HandOverData.Biz p : data.getBiz()) {
                if (!TextUtils.isEmpty(p.getObbizname())) {
                    sb.append(p.getObbizname() + "\n");
                }
            }
        }
        if (data.getOrder() != null && !TextUtils.isEmpty(data.getOrder().getOrremark())) {
            sb.append(data.getOrder().getOrremark() + "\n");
        }
        if (data.getOrder() != null) {
            sb.append("签单商务:  " + CharactorHandler.excludeEmpty(data.getOrder().getOrbizername()) + "  |  ");
            if (!TextUtils.isEmpty(data.getOrder().getOrqddate())) {
                try {
                    // A value in yyyy-MM-dd HH:mm:ss form is printed again as MM-dd; a string that
                    // does not parse falls back to the raw value after its stack trace is printed.
                    sb.append("签单日期:  " + mFormat3.format(mOirginFormat.parse(data.getOrder().getOrqddate())));
                } catch (ParseException e) {
                    e.printStackTrace();
                    sb.append("签单日期:  " + CharactorHandler.excludeEmpty(data.getOrder().getOrqddate()));
                }
            } else {
                sb.append("签单日期:  " + CharactorHandler.excludeEmpty(data.getOrder().getOrqddate()));
            }
        }
        mIntro.setText(sb.toString());
    }

    /**
     * 设置日期
     *
     * @param data
     */
    private void setDate(HandOverData data) {
        // Without an order, or on a parse failure (its stack trace is printed), mDate and mTime
        // are left empty, not with a reused row's values.
        mDate.setText("");
        mTime.setText("");
        if (data.getOrder() == null) {
            return;
        }
        try {
            // The created time must follow the yyyy-MM-dd HH:mm:ss pattern; a shorter string
            // throws ParseException and leaves both labels empty.
            Date date = mOirginFormat.parse(data.getOrder().getCreateTime());
            mDate.setText(mFormat1.format(date));
            mTime.setText(mFormat2.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.bt_base_action1, R.id.bt_base_action2, R.id.bt_base_action3})
    public void onClicks(View view) {
        // Dispatch by view id; the third button is set to GONE in the constructor, so only the
        // first two cases can be reached by a tap.
        switch (view.getId()) {
            case R.id.bt_base_action1:
                mTabTypeItem.clickAction1(mBusinessData);
                break;
            case R.id.bt_base_action2:
                mTabTypeItem.clickAction2(mBusinessData);
                break;
            case R.id.bt_base_action3:
                mTabTypeItem.clickAction3(mBusinessData);
                break;
        }
    }
}
