/*
 * Shows one handed-over business entry as a title, a status word and two money lines, all computed
 * in setData from the HandOverData.Biz fields.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.CharactorHandler;

public class HandOverBusinessHolder extends BaseHolder<HandOverData.Biz> {

    @Nullable
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Nullable
    @Bind(R.id.tv_status)
    TextView mStatus;
    @Nullable
    @Bind(R.id.tv_amount)
    TextView mAmount;
    @Nullable
    @Bind(R.id.tv_not_receive)
    TextView mNotReceive;

    private final WEApplication mApplication;

    public HandOverBusinessHolder(View itemView) {
        super(itemView);
        mApplication = ((WEApplication) itemView.getContext().getApplicationContext());
    }

    @Override
    public void setData(HandOverData.Biz data) {
        StringBuilder b = new StringBuilder();
        b.append(CharactorHandler.excludeEmpty(data.getObbizname()));//商务名称
        // The parenthesized part appears only when an area name is present, and each standard is
        // added with a plus only if it is non-empty. For example, area A with standards S1 and S2
        // gives "name  (A+S1+S2)".
        if (!TextUtils.isEmpty(data.getObareaname())) {
            b.append("  (" + data.getObareaname());//区域名称
            if (!TextUtils.isEmpty(data.getObstandard1()))
                b.append("+" + CharactorHandler.excludeEmpty(data.getObstandard1()));
            if (!TextUtils.isEmpty(data.getObstandard2()))
                b.append("+" + CharactorHandler.excludeEmpty(data.getObstandard2()));
            b.append(")");
        }
        mTitle.setText(b.toString());
        // Codes other than 1, 2 or 3 leave the status text as it was, which on a reused row is the
        // previous entry's status.
        if (data.getState() == 1) {//状态: 1.正常, 2.退单, 3.取消
            mStatus.setText("正常");
        } else if (data.getState() == 2) {
            mStatus.setText("退单");
        } else if (data.getState() == 3) {
            mStatus.setText("取消");
        }
        mAmount.setText(String.format("合同金额:  ¥%.2f", data.getObprice()));//合同金额
        // The unreceived amount is getObprice minus getObhk_receipted and getObhk_receipteing. For
        // example, 1000 - 300 - 200 shows ¥500.00 in red, and a negative result prints with a
        // minus sign.
        mNotReceive.setText(Html.fromHtml(String.format("未收金额:  <font color='#ff0000'>&nbsp¥%.2f</font>", data.getObprice() - data.getObhk_receipted() - data.getObhk_receipteing())));
    }
}
