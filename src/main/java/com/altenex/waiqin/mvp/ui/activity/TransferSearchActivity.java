/*
 * Search screen for picking the target of a transfer of archive ids. Typing, the keyboard search
 * action or pull-to-refresh each ask the presenter to search, and the presenter drives the results
 * back through this view's adapter, prompt and popup methods. The archive list comes from the
 * launching intent, and the user-click listener arrives as a sticky EventBus event. initData calls
 * mPresenter, so injection must already have run. The popup's transfer button sends the
 * presenter's getUsid() value together with the archives; showing the popup also shows the mask
 * image, and any dismissal hides it.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerTransferSearchComponent;
import com.altenex.waiqin.di.module.TransferSearchModule;
import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.contract.TransferSearchContract;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.presenter.TransferSearchPresenter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;

public class TransferSearchActivity extends BacksActivity<TransferSearchPresenter> implements TransferSearchContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound optionally, so this and the next three fields may be null if the layout lacks the
     * view.
     */
    @Nullable
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Nullable
    @Bind(R.id.et_transfer_search_identify)
    EditText mIdentify;
    @Nullable
    @Bind(R.id.iv_mask)
    ImageView mMask;
    @Nullable
    @Bind(R.id.tv_prompt_Text)
    TextView mPrompt;
    @Bind(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CustomPopupWindow mPopupWindow;
    private Paginate mPaginate;

    private View mPopView;
    /**
     * Taken from the "transfer_archives" intent extra; it is null when the extra is absent.
     */
    private ArrayList<String> mArchives;
    /**
     * Read from the "activity_type" extra (0 when missing) and handed to the presenter through
     * getActivityType.
     */
    private int activityType;
    private boolean isLoadingMore;
    private boolean mLoadingMoreEnable = true;
    /**
     * Filled only by receiveListener from the sticky event, so it stays null until that event is
     * delivered.
     */
    private TransferContract.onUserClickListener<DepartmentData.User> mListener;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTransferSearchComponent.builder()
                .appComponent(appComponent)
                .transferSearchModule(new TransferSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_transfer_search, null, false);
    }

    @Override
    protected void initData() {
        // A sticky registration still delivers a listener that was posted before this activity
        // started.
        EventBus.getDefault().registerSticky(this);
        activityType = getIntent().getIntExtra("activity_type", 0);
        initRecycleView();
        initPopupWindows();
        initListener();
        obtainArchives(getIntent());
        // The adapter is set up last, after the RecyclerView has its layout manager, so setAdapter
        // lands on a configured list.
        mPresenter.initAdapter();
    }

    private void initListener() {
        // Both listeners are guarded because mIdentify is an optional binding.
        if (mIdentify != null)
            mIdentify.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Whitespace-only text such as "  " starts no search, but non-blank text is
                    // sent untrimmed.
                    if (!TextUtils.isEmpty(s.toString().trim()))
                        mPresenter.searchTransfer(s.toString(), true);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        if (mIdentify != null)
            mIdentify.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Either the IME search action or a hardware Enter key-down counts; an Enter
                    // key-up alone does not match.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null
                            && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        // This check does not trim, so "  " does search here, unlike in the text
                        // watcher.
                        if (!TextUtils.isEmpty(mIdentify.getText().toString()))
                            mPresenter.searchTransfer(mIdentify.getText().toString(), true);
                        // The action is consumed even when the box is empty, so the keyboard takes
                        // no default action.
                        handled = true;
                    }
                    return handled;
                }
            });
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
    }

    private void initPopupWindows() {
        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = new CustomPopupWindow.CustomPopupWindowListener() {

            @Override
            public void initPopupView(View contentView) {
                // Kept so that changePopContent can find the handler label inside the popup.
                mPopView = contentView;
                //  点击空白处把popWindow隐藏
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                };
                // A tap on the content view background closes the popup.
                contentView.setOnClickListener(onClickListener);
                contentView.findViewById(R.id.bt_transfer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The archives are passed as read from the intent, so they can be null.
                        mPresenter.transfer(mPresenter.getUsid(), mArchives);
                    }
                });
            }
        };
        mPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.popup_transfer))
                .customListener(customPopupWindowListener)
                .animationStyle(R.style.translate_animstyle)
                .build();
        // Every dismissal path runs through here, which keeps the mask in step with the popup.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideMask();
            }
        });
    }

    @Override
    public void changePopContent(String content) {
        // Emits one string into the RxTextView text action; content "X" shows as "处理人:  X".
        Observable.just("处理人:  " + content)
                .subscribe(RxTextView.text((TextView) mPopView.findViewById(R.id.tv_pop_transfer)));
    }

    @Override
    public void showPopupWindow() {
        mPopupWindow.show();
        showMask();
    }

    @Override
    public List<String> getArchives() {
        return mArchives;
    }

    @Override
    public TransferContract.onUserClickListener<DepartmentData.User> getListener() {
        return mListener;
    }

    @Override
    public void showNotDataPrompt() {
        mPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotDataPrompt() {
        mPrompt.setVisibility(View.GONE);
    }

    @Override
    public int getActivityType() {
        return activityType;
    }

    /**
     * The tag must match the one used when the listener is posted, or this method is never called.
     */
    @Subscriber(tag = "progress_update_activity_receive_user")
    private void receiveListener(TransferContract.onUserClickListener<DepartmentData.User> listener) {
        // The sticky event is dropped once received, so later sticky subscribers do not get it
        // again.
        EventBus.getDefault().removeStickyEvent(TransferContract.onUserClickListener.class, "progress_update_activity_receive_user");
        mListener = listener;
    }

    private void showMask() {
        mMask.setVisibility(View.VISIBLE);
        mMask.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_show));
    }

    private void hideMask() {
        mMask.setVisibility(View.GONE);
        mMask.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_dialog_disappear));
    }

    private void obtainArchives(Intent intent) {
        mArchives = intent.getStringArrayListExtra("transfer_archives");
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                super.onBackPressed();
                break;
        }
    }

    /**
     * The pull gesture shows the refresh spinner itself, so nothing is needed here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner once the presenter finishes.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
        // Plays the enter transition after the new activity starts.
        Anim.in(this);
    }

    @Override
    public void killMyself() {
        // The popup is dismissed before finishing, so its window is not left on a finishing
        // activity.
        mPopupWindow.dismiss();
        finish();
        Anim.exit(this);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also clears the sticky event when receiveListener never consumed it.
        EventBus.getDefault().removeStickyEvent(TransferContract.onUserClickListener.class, "progress_update_activity_receive_user");
    }

    @Override
    public void onRefresh() {
        // Refresh reruns the search with the current text, even when it is empty.
        mPresenter.searchTransfer(mIdentify.getText().toString(), true);
    }
}
