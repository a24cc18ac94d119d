/*
 * Shows one remark under a status step. setData fills the str_remark_content format with the
 * creator and the remark, then setDate converts the remark's time into a relative label. setDate
 * parses the yyyy-MM-dd HH:mm:ss string and takes its distance from the current clock in
 * milliseconds, and computeTime chooses the label. Each label reaches the view through a one-item
 * Observable subscribed to RxTextView.text.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsRemark;
import com.altenex.waiqin.mvp.utils.CalenderHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.CharactorHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;

/**
 * <p>Title: RemarkHolder</p>
 * <p>Description: 状态详情备注的holder</p>
 */
public class RemarkHolder extends BaseHolder<StatusDetailsRemark> {


    /**
     * Used together to turn a millisecond difference into minutes: dif / 1000 / 60.
     */
    public static final long SECOND_UNIT = 1000;
    public static final long MINUTE_UNIT = 60;

    @Nullable
    @Bind(R.id.statusRemarksTime)
    TextView mRemarkTime;
    @Nullable
    @Bind(R.id.statusRemarksContent)
    TextView mRemarkContent;

    private final WEApplication mApplication;
    /**
     * mFormat1 gives HH:mm for same-day times, mFormat2 MM月dd日 within the year range, and mFormat3
     * yyyy年MM月dd日 for older times.
     */
    private SimpleDateFormat mOirginFormat;
    private SimpleDateFormat mFormat1;
    private SimpleDateFormat mFormat2;
    private SimpleDateFormat mFormat3;


    public RemarkHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
        mOirginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mFormat1 = new SimpleDateFormat("HH:mm");
        mFormat2 = new SimpleDateFormat("MM月dd日");
        mFormat3 = new SimpleDateFormat("yyyy年MM月dd日");
    }

    @Override
    public void setData(StatusDetailsRemark data) {
        // excludeEmpty runs on both the creator and the remark before they fill the format's two
        // placeholders.
        mRemarkContent.setText(String.format(mApplication.getResources().getString(R.string.str_remark_content), CharactorHandler.excludeEmpty(data.getCreater()),
                CharactorHandler.excludeEmpty(data.getRemark())));
        setDate(data);
    }

    private void setDate(StatusDetailsRemark data) {
        // An empty time shows nothing, not a reused row's time.
        mRemarkTime.setText("");
        try {
            // An empty time skips parsing and keeps the cleared text.
            if (!TextUtils.isEmpty(data.getTime())) {
                java.util.Date date = mOirginFormat.parse(data.getTime());
                long dif = System.currentTimeMillis() - date.getTime();
                computeTime(dif, date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable time shows the str_unknow string.
            Observable.just(mApplication.getString(R.string.str_unknow))
                    .subscribe(RxTextView.text(mRemarkTime));
        }

    }

    // 按距今的毫秒差显示相对时间
    private void computeTime(long dif, Date date) {
        // A difference of zero or less, meaning a time not in the past, shows str_now.
        if (dif <= 0L) {
            Observable.just(mApplication.getString(R.string.str_now))
                    .subscribe(RxTextView.text(mRemarkTime));

        } else if (dif < 3600000) {
            // Below 3600000 ms whole minutes are shown, truncated: a dif of 150000 gives
            // 150000/1000/60 = 2, so 2 分钟前.
            Observable.just(String.format("%d 分钟前", dif / SECOND_UNIT / MINUTE_UNIT))
                    .subscribe(RxTextView.text(mRemarkTime));
        } else if (dif < 86400000) {
            // From 3600000 up to 86400000 ms only the clock time is shown.
            Observable.just(mFormat1.format(date)).subscribe(RxTextView.text(mRemarkTime));
        } else if (dif < 172800000 && date.getTime() > CalenderHelper.getTimesmorning().getTime() - 86400000) {
            // Below 172800000 ms, for a time later than 86400000 ms before getTimesmorning(), the
            // str_tomorrow string is shown.
            Observable.just(mApplication.getString(R.string.str_tomorrow)).subscribe(RxTextView.text(mRemarkTime));
        } else if (dif < 31536000000L) {
            // Anything else under 31536000000 ms shows month and day; older times also show the
            // year.
            Observable.just(mFormat2.format(date)).subscribe(RxTextView.text(mRemarkTime));
        } else {
            Observable.just(mFormat3.format(date)).subscribe(RxTextView.text(mRemarkTime));
        }
    }

}
