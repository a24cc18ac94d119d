/*
 * Screen listing one organisation's members and sub-departments, used either to pick who receives
 * a list of items or to hand a picked member to a listener. initData reads the intent and asks the
 * presenter for the department, and the presenter's answer arrives in fillData, which fills both
 * lists. With a TRANSFER_ARCHIVES list, a member tap opens a confirmation popup over a mask, and
 * its button calls presenter.transfer with that member's id; without the list, the tap goes to a
 * listener received as a sticky EventBus event. A department tap opens another instance of this
 * screen for that sub-organisation and re-posts the listener for it; kill posts an event that
 * closes every registered instance.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerTransferComponent;
import com.altenex.waiqin.di.module.TransferModule;
import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.presenter.TransferPresenter;
import com.altenex.waiqin.mvp.ui.adapter.TransferDepartmentAdapter;
import com.altenex.waiqin.mvp.ui.adapter.TransferMemberAdapter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observable;

public class TransferActivity extends BacksActivity<TransferPresenter> implements TransferContract.View,TransferContract.Action {

    public static final String TRANSFER_ARCHIVES = "transfer_archives";
    public static final String DTPT_ODID = "dtpt_odid";
    public static final String TRANSFER_LISTENER = "transfer_listener";
    private CustomPopupWindow mPopupWindow;
    private String mOdid;//组织编号
    private String mUsid;//如果是单个转移，则指定此员工编号
    @Nullable
    @Bind(R.id.rv_transfer_department)
    RecyclerView mDepartmentRecycleView;
    @Nullable
    @Bind(R.id.rv_transfer_member)
    RecyclerView mMemberRecycleView;
    /**
     * Null when the intent carries no list, and that null is what makes member taps go to
     * mListener instead of the popup.
     */
    private ArrayList<String> mArchives;
    /**
     * Set when the popup view is initialised; changePopContent reads the handler text view from
     * it.
     */
    private View mPopView;
    @Nullable
    @Bind(R.id.iv_mask)
    ImageView mMask;

    @Nullable
    @Bind(R.id.iv_divider1)
    ImageView mDivider1;
    @Nullable
    @Bind(R.id.iv_divider2)
    ImageView mDivider2;
    /**
     * Read from the "activity_type" extra with default 0 and passed unchanged to the search screen
     * and to child screens.
     */
    private int activityType;
    /**
     * Assigned only in receiveListener; if no sticky listener was posted it stays null and member
     * taps without an archives list do nothing.
     */
    private TransferContract.onUserClickListener<DepartmentData.User> mListener;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTransferComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .transferModule(new TransferModule(this))
                .build()
                .inject(this);

    }

    /**
     * @return 用来初始化视图
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_transfer, null, false);
    }

    /**
     * 可以做些数据的初始化 ,监听的注册
     */
    @Override
    protected void initData() {
        //注册该类用来接收事件
        EventBus.getDefault().registerSticky(this);
        // The popup and list layout managers are set up before the presenter request, so fillData
        // can attach adapters and member taps can show the popup.
        activityType = getIntent().getIntExtra("activity_type",0);
        initPopupWindows();
        initRecycleView();
        obtainArchives(getIntent());
        obtainDepartment(getIntent());
    }

    private void initRecycleView() {
        UiUtils.configRecycleView(mMemberRecycleView, new LinearLayoutManager(getApplicationContext()));
        mMemberRecycleView.setNestedScrollingEnabled(false);
        UiUtils.configRecycleView(mDepartmentRecycleView, new LinearLayoutManager(getApplicationContext()));
        mDepartmentRecycleView.setNestedScrollingEnabled(false);
    }

    /**
     * 获取部门
     * @param intent
     */
    private void obtainDepartment(Intent intent) {
        // May be null if the extra is absent; it is passed to the presenter as is.
        mOdid = intent.getStringExtra(DTPT_ODID);
        mPresenter.obtainDepartment(mOdid);
    }

    /**
     * 获得转移档案
     * @param intent
     */
    private void obtainArchives(Intent intent) {
        mArchives = intent.getStringArrayListExtra(TRANSFER_ARCHIVES);
    }

    private void initPopupWindows() {
        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View view) {
                // Kept so changePopContent can update the popup text later.
                mPopView = view;
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap anywhere on the popup's root closes it, and the dismiss listener
                        // below then hides the mask.
                        mPopupWindow.dismiss();
                    }
                };
                view.setOnClickListener(clickListener);
                view.findViewById(R.id.bt_transfer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the mUsid from the latest member tap together with the list from
                        // the intent; the popup is not dismissed here.
                        mPresenter.transfer(mUsid, mArchives);

                    }
                });

            }
        };
        mPopupWindow = CustomPopupWindow
                .builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.popup_transfer))
                .customListener(customPopupWindowListener)
                .animationStyle(R.style.translate_animstyle)
                .build();
        // Every way the popup closes, including killMyself, hides the mask through this listener.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideMask();
            }
        });
    }

    /**
     * 输入处理人
     * @param usxname
     */
    private void changePopContent(String usxname) {
        // The text is set when the Observable is subscribed, so a member named X makes the popup
        // read "处理人:  X" before mPopupWindow.show() runs.
        Observable.just("处理人:  " + usxname).subscribe(RxTextView.text((TextView) mPopView.findViewById(R.id
                .tv_pop_transfer)));
    }

    /**
     * 显示遮罩
     */
    private void showMask() {
        mMask.setVisibility(View.VISIBLE);
        mMask.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_dialog_show));
        }

    /**
     * 隐藏遮罩
     */
    private void hideMask() {
        mMask.setVisibility(View.GONE);
        mMask.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_disappear));
    }

    @OnClick(R.id.rl_transfer_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_transfer_search:
                // The listener is posted before the search screen starts, so a screen subscribed
                // to that tag can pick it up.
                postListener();
                launchSearch();
                break;
            default:
                break;
        }
    }

    private void launchSearch() {
        Intent intent = new Intent(getApplicationContext(),TransferSearchActivity.class);
        // The search screen gets the same list and activity type but not the organisation id.
        intent.putStringArrayListExtra(TRANSFER_ARCHIVES,mArchives);
        intent.putExtra("activity_type",activityType);
        launchActivity(intent);
    }

    /**
     * 刷新布局
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏刷新布局
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转界面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this,intent);
        Anim.in(this);

    }

    /**
     * 关闭界面
     */
    @Override
    public void killMyself() {
        // Dismissing first hides the mask through the dismiss listener before the screen finishes.
        mPopupWindow.dismiss();
        finish();
        Anim.exit(this);

    }

    /**
     * Runs on the main thread for each registered TransferActivity when kill posts this tag; the
     * boolean is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "transfer_activity_finish")
    public void finish(boolean isFinish) {
        killMyself();
    }

    @Override
    public void fillData(@Nullable DepartmentData data) {
        if (data != null) {
            // A divider is shown only when its list has at least one entry; otherwise it keeps the
            // visibility it has in the layout.
            if (data.getUser() != null && data.getUser().size() > 0)
                mDivider1.setVisibility(View.VISIBLE);
            if (data.getDept() != null && data.getDept().size() > 0)
                mDivider2.setVisibility(View.VISIBLE);
            TransferMemberAdapter transferMemberAdapter = new TransferMemberAdapter(data.getUser());
            mMemberRecycleView.setAdapter(transferMemberAdapter);
            transferMemberAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<DepartmentData
                    .User>() {
                @Override
                public void onItemClick(View view, DepartmentData.User data, int position) {
                    // Chooses the mode: with a list, pick the member for transfer; without one,
                    // hand the member and this activity to the listener.
                    if (mArchives != null) {
                        mUsid = data.getUsid();
                        changePopContent(data.getUsxname());
                        mPopupWindow.show();
                        showMask();
                    } else {
                        if (mListener != null) {
                            mListener.onUserClick(data, TransferActivity.this);
                        }
                    }
                }
            });
            TransferDepartmentAdapter transferDepartmentAdapter = new TransferDepartmentAdapter(data.getDept());
            mDepartmentRecycleView.setAdapter(transferDepartmentAdapter);
            transferDepartmentAdapter.setOnItemClickListener(new DefaultAdapter
                    .OnRecyclerViewItemClickListener<DepartmentData.Dept>() {
                @Override
                public void onItemClick(View view, DepartmentData.Dept data, int position) {
                    // Re-posts the listener that receiveListener removed, so the child screen for
                    // this department can receive it.
                    postListener();
                    launchTransfer(data);
                }
            });
        }
    }

    @Override
    public int getActivityType() {
        return activityType;
    }

    /**
     * A sticky post stays stored until it is removed, so a screen that registers after this call
     * still gets the listener.
     */
    private void postListener() {
        if (mListener != null) {
            EventBus.getDefault().postSticky(mListener,"progress_update_activity_receive_user");
        }
    }

    @Subscriber(tag = "progress_update_activity_receive_user")
    private void receiveListener(TransferContract.onUserClickListener<DepartmentData.User> listener) {
        EventBus.getDefault().removeStickyEvent(TransferContract.onUserClickListener.class,
                "progress_update_activity_receive_user");
        mListener = listener;
    }

    private void launchTransfer(DepartmentData.Dept data) {
        // Opens the same screen one level down, with the same list and activity type and the
        // chosen department's odid.
        Intent intent = new Intent(mApplication, TransferActivity.class);
        intent.putStringArrayListExtra(TRANSFER_ARCHIVES, mArchives);
        intent.putExtra(DTPT_ODID, data.getOdid());
        intent.putExtra("activity_type",activityType);
        launchActivity(intent);
    }


    @Override
    public void kill() {
        // Every TransferActivity subscribed to this tag runs killMyself, this one included, so the
        // whole chain of opened screens closes.
        EventBus.getDefault().post(true,"transfer_activity_finish");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a listener that was re-posted but not taken by another screen, so it is not
        // delivered to a later one.
        EventBus.getDefault().removeStickyEvent(TransferContract.onUserClickListener.class,
                "progress_update_activity_receive_user");

    }
}
