/*
 * Renders one message as a row: title, body and a relative time label. setData writes title and
 * note, then setDate parses the message date and computeTime picks a label by how long ago it was.
 * Each text is pushed through a one-item Observable subscribed to RxTextView.text, which sets it
 * at once on the calling thread.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.NewsData;
import com.altenex.waiqin.mvp.utils.CalenderHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;

/**
 * 描述：消息项
 */
public class MessageItemHolder extends BaseHolder<NewsData> {

    /**
     * Divisors that turn milliseconds into minutes in computeTime: time / 1000 / 60.
     */
    public static final long SECOND_UNIT = 1000L;
    public static final long MINUTE_UNIT = 60L;

    @Nullable @Bind(R.id.tv_message_title) TextView mTitle;
    @Nullable @Bind(R.id.tv_message_content) TextView mContent;
    @Nullable @Bind(R.id.tv_message_is_time) TextView mTime;
    @Nullable @Bind(R.id.tv_message_is_read) TextView mRead;

    private final WEApplication mApplication;

    private SimpleDateFormat mOirginFormat;
    private SimpleDateFormat mFormat1;
    private SimpleDateFormat mFormat2;
    private SimpleDateFormat mFormat3;

    public MessageItemHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();

        mOirginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mFormat1 = new SimpleDateFormat("HH:mm");
        mFormat2 = new SimpleDateFormat("MM月dd日");
        mFormat3 = new SimpleDateFormat("yyyy年MM月dd日");
    }

    /**
     * 设置所有数据
     *
     * @param data
     */
    @Override
    public void setData(NewsData data) {
        Observable.just(data.getTitle()).subscribe(RxTextView.text(mTitle));
        Observable.just(data.getNote()).subscribe(RxTextView.text(mContent));

        setDate(data);
    }

    /**
     * 设置时间
     *
     * @param data
     */
    private void setDate(NewsData data) {
        // An empty date clears the label and an unparsable one shows the unknown-time string, so a
        // recycled row never keeps an old time.
        if (TextUtils.isEmpty(data.getDate())) {
            Observable.just("").subscribe(RxTextView.text(mTime));
        } else {
            try {
                final Date date = mOirginFormat.parse(data.getDate());
                // Positive means the message lies in the past; a date later than now gives zero or
                // less and is shown as the now string.
                final long time = System.currentTimeMillis() - date.getTime();
                computeTime(time, date);
            } catch (ParseException e) {
                e.printStackTrace();
                Observable.just(mApplication.getString(R.string.str_unknow)).subscribe(RxTextView.text(mTime));
            }
        }
    }

    /**
     * 计算时间
     */
    private void computeTime(long time, Date date) {
        /*
         * 时间规则,单位毫秒
         * 不大于0：str_now
         * 小于1小时：X 分钟前
         * 小于1天且在今天0点之后：HH:mm
         * 小于2天且在昨天0点之后：str_tomorrow
         * 小于1年：MM月dd日
         * 其余：yyyy年MM月dd日
         */
        if (time <= 0) {
            Observable.just(mApplication.getString(R.string.str_now)).subscribe(RxTextView.text(mTime));
        }
        else if (time < 60 * 60 * 1000) {
            // Integer division truncates: 150000 ms gives 150000 / 1000 / 60 = 2, shown as "2
            // 分钟前"; 3599999 ms still gives 59.
            Observable.just(String.format("%d 分钟前", time / SECOND_UNIT / MINUTE_UNIT)).subscribe(RxTextView.text(mTime));
        }
        else if (time < 24 * 60 * 60 * 1000 && date.getTime() > CalenderHelper.getTimesmorning().getTime()) {
            Observable.just(mFormat1.format(date)).subscribe(RxTextView.text(mTime));
        }
        else if (time < 24 * 60 * 60 * 1000 * 2 && date.getTime() > CalenderHelper.getTimesmorning().getTime() - 24 * 60 * 60 * 1000) {
            Observable.just(mApplication.getString(R.string.str_tomorrow)).subscribe(RxTextView.text(mTime));
        }
        else if (time < 365L * 24 * 60 * 60 * 1000) {
            Observable.just(mFormat2.format(date)).subscribe(RxTextView.text(mTime));
        }
        else {
            Observable.just(mFormat3.format(date)).subscribe(RxTextView.text(mTime));
        }
    }
}
