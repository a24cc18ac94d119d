/*
 * Renders one step of the status-details timeline. setData writes the title and handler, then
 * either marks a started step 处理中 or has setDate and computeTime format the step's time. It
 * colours the title by the same start flag, removes the dotted line above a started step and below
 * an end step, and fills a nested remarks list when there are remarks. The relative-time rules
 * match RemarkHolder's, except that the clock-time label also requires the time to be later than
 * getTimesmorning().
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsRemark;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsResponse;
import com.altenex.waiqin.mvp.ui.adapter.RemarkAdapter;
import com.altenex.waiqin.mvp.utils.CalenderHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;

/**
 * <p>Title: StatusDetailsHolder</p>
 * <p>Description: 状态详情界面流程的holder</p>
 */
public class StatusDetailsHolder extends BaseHolder<StatusDetailsResponse> {

    @Nullable
    @Bind(R.id.timeLayout)
    AutoLinearLayout mTimeLayout;
    @Nullable
    @Bind(R.id.start_line)
    TextView mStartLine;
    @Nullable
    @Bind(R.id.end_line)
    TextView mEndLine;
    @Nullable
    @Bind(R.id.statusTitle)
    TextView mTitle;
    @Nullable
    @Bind(R.id.statusContent)
    TextView mContent;
    @Nullable
    @Bind(R.id.statusTime)
    TextView mTime;
    @Nullable
    @Bind(R.id.statusRemarks)
    RecyclerView mRecyclerView;

    /**
     * Used together to turn a millisecond difference into minutes: dif / 1000 / 60.
     */
    public static final long SECOND_UNIT = 1000;
    public static final long MINUTE_UNIT = 60;

    private WEApplication mApplication;

    private SimpleDateFormat mOirginFormat;
    private SimpleDateFormat mFormat1;
    private SimpleDateFormat mFormat2;
    private SimpleDateFormat mFormat3;

    /**
     * Replaced with a new RemarkAdapter on every bind of a step that has remarks; a step without
     * remarks leaves it unchanged.
     */
    private DefaultAdapter<StatusDetailsRemark> mAdapter;



    public StatusDetailsHolder(View itemView) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
        mOirginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mFormat1 = new SimpleDateFormat("HH:mm");
        mFormat2 = new SimpleDateFormat("MM月dd日");
        mFormat3 = new SimpleDateFormat("yyyy年MM月dd日");
    }

    @Override
    public void setData(StatusDetailsResponse data) {
        mTitle.setText(data.getName());
        // A null handler still shows the 处理人 label, with nothing after it.
        if (data.getHandler()==null){
            mContent.setText("处理人:  ");
        }else {
            mContent.setText("处理人:  " + data.getHandler());
        }
        // A started step shows 处理中 in the status colour in place of a time. The title below uses
        // the same colour rule. Any other step starts from an empty time in the time colour, so a
        // reused row keeps neither.
        if (data.isStart()) {
            mTime.setText("处理中");
            mTime.setTextColor(mApplication.getResources().getColor(R.color.textStatusColor));
        }else {
            mTime.setText("");
            mTime.setTextColor(mApplication.getResources().getColor(R.color.textLightColor));
            // setDate runs after the reset, so an empty time keeps the empty text.
            setDate(data);
        }
        mTitle.setTextColor(data.isStart() ? mApplication.getResources().getColor(R.color.textStatusColor) :
                mApplication.getResources().getColor(R.color.textDefaultColor));

        // Each connector line is drawn unless the step is the start or end step, and the null
        // background clears a line left on the view by a reused row.
        mStartLine.setBackgroundDrawable(data.isStart() ? null : mApplication.getResources().getDrawable(R.mipmap.time_dotted_line_cell));
        mEndLine.setBackgroundDrawable(data.isEnd() ? null : mApplication.getResources().getDrawable(R.mipmap.time_dotted_line_cell));

        // Null and empty remark lists both hide the nested list; otherwise a fresh adapter and
        // LinearLayoutManager are set on each bind.
        if (data.getRemark() == null || data.getRemark().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mAdapter = new RemarkAdapter(data.getRemark());
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
        }

    }

    /**
     * mTime is not cleared here; setData clears it before the call. An empty time leaves it empty,
     * and an unparsable time shows str_unknow.
     */
    private void setDate(StatusDetailsResponse data) {
        try {
            if (!TextUtils.isEmpty(data.getTime())) {
                java.util.Date date = mOirginFormat.parse(data.getTime());
                long dif = System.currentTimeMillis() - date.getTime();
                computeTime(dif, date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Observable.just(mApplication.getString(R.string.str_unknow))
                    .subscribe(RxTextView.text(mTime));
        }

    }

    // 按距今的毫秒差显示相对时间，当天内只显示时分
    private void computeTime(long dif, Date date) {
        // A difference of zero or less, meaning a time not in the past, shows str_now.
        if (dif <= 0L) {
            Observable.just(mApplication.getString(R.string.str_now))
                    .subscribe(RxTextView.text(mTime));

        } else if (dif < 3600000) {
            // Whole minutes, truncated: a dif of 2700000 gives 2700000/1000/60 = 45, so 45 分钟前.
            Observable.just(String.format("%d 分钟前", dif / SECOND_UNIT / MINUTE_UNIT))
                    .subscribe(RxTextView.text(mTime));
        } else if (dif < 86400000 && date.getTime()>CalenderHelper.getTimesmorning().getTime()) {
            // The clock time is shown only below 86400000 ms and after getTimesmorning(); an
            // earlier time in that range drops through to the next test.
            Observable.just(mFormat1.format(date)).subscribe(RxTextView.text(mTime));
        } else if (dif < 172800000 && date.getTime() > CalenderHelper.getTimesmorning().getTime() - 86400000) {
            // str_tomorrow applies below 172800000 ms for a time later than 86400000 ms before
            // getTimesmorning().
            Observable.just(mApplication.getString(R.string.str_tomorrow)).subscribe(RxTextView.text(mTime));
        } else if (dif < 31536000000L) {
            // Anything else under 31536000000 ms shows month and day; older times also show the
            // year.
            Observable.just(mFormat2.format(date)).subscribe(RxTextView.text(mTime));
        } else {
            Observable.just(mFormat3.format(date)).subscribe(RxTextView.text(mTime));
        }
    }
}
