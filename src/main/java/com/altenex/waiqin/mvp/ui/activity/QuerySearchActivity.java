/*
 * Search screen where the user picks a query type (order or archive), types a keyword and browses
 * paged results in a pull-to-refresh list. It is the view for QuerySearchPresenter. Keyword edits,
 * the keyboard search key, pull-to-refresh and a tagged bus event each ask the presenter for the
 * first page, while Paginate asks for the next page when the list end is reached. The keyword and
 * type are read back through getKeyWord and getCurrentType. Paging progress arrives through
 * startLoadMore, endLoadMore and isLoadEnd, whose flags Paginate consults before loading again.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerQuerySearchComponent;
import com.altenex.waiqin.di.module.QuerySearchModule;
import com.altenex.waiqin.mvp.contract.QuerySearchContract;
import com.altenex.waiqin.mvp.presenter.QuerySearchPresenter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.paginate.Paginate;
import com.zhy.autolayout.utils.AutoUtils;

import org.simple.eventbus.Subscriber;

public class QuerySearchActivity extends BacksActivity<QuerySearchPresenter> implements QuerySearchContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Nullable
    @Bind(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Nullable
    @Bind(R.id.et_query_search_identify)
    EditText mIdentify;
    @Nullable
    @Bind(R.id.tv_query_search_type)
    TextView mType;
    @Nullable
    @Bind(R.id.tv_prompt_Text)
    TextView mPrompt;

    /**
     * Set by startLoadMore and cleared by endLoadMore. Paginate's isLoading callback returns it,
     * so no second next-page request starts while one is in flight.
     */
    private boolean isLoadingMore;

    /**
     * Stored by isLoadEnd and returned by hasLoadedAllItems, so Paginate stops calling onLoadMore
     * once the last page has been reported.
     */
    private boolean isLoadEnd;

    public static final int QUERY_ORDER = 1;
    public static final int QUERY_ARCHIVE = 2;
    /**
     * Returned by getCurrentType. It starts as archive (2) and changes only through the drop-down,
     * which also clears the keyword and the list.
     */
    private int mCurrentType = QUERY_ARCHIVE;

    private Paginate mPaginate;
    private CustomPopupWindow mPopupWindow;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuerySearchComponent.builder().appComponent(appComponent)
                .querySearchModule(new QuerySearchModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_query_search, null, false);
    }

    @Override
    protected void initData() {
        // The popup is built first so that clicks can show it. Paginate is built last, after the
        // layout manager is configured and initAdapter has run.
        initPopupWindow();
        initRecycleView();

        mPresenter.initAdapter();

        initPaginate();

        initListener();
    }

    private void initListener() {
        if (null != mIdentify) {
            mIdentify.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit that leaves non-empty text reloads from the first page. Clearing
                    // the field, as clean does, sends no request.
                    if (!TextUtils.isEmpty(mIdentify.getText().toString())) {
                        mPresenter.requestList(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (null != mIdentify) {
            mIdentify.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Accepts either the keyboard's search action or a hardware Enter key-down.
                    // Enter key-up is not matched, so one key press yields at most one request.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            (event != null &&
                                    KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                    KeyEvent.ACTION_DOWN == event.getAction())) {
                        if (!TextUtils.isEmpty(mIdentify.getText().toString())) {
                            mPresenter.requestList(true);
                        }
                        // The event is reported as consumed even when the keyword is empty, so the
                        // default editor action does not run for an empty search.
                        handled = true;
                    }
                    return handled;
                }
            });
        }
    }

    /**
     * Any bus event posted with the tag query_search_update reloads from the first page. The
     * boolean payload is ignored.
     */
    @Subscriber(tag = "query_search_update")
    private void refreshLayout(boolean temp) {
        mPresenter.requestList(true);
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getApplicationContext()));
    }

    private void initPopupWindow() {
        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
                contentView.findViewById(R.id.tv_query_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the type that is already active only closes the popup. Switching
                        // to the other type updates the label and hint, then clean empties the
                        // keyword and the list so that results of the two types are not mixed.
                        if (mCurrentType != QUERY_ORDER) {
                            mCurrentType = QUERY_ORDER;
                            mType.setText("订单");
                            mIdentify.setHint("订单号/客户名称");
                            clean();
                        }
                        mPopupWindow.dismiss();
                    }
                });
                contentView.findViewById(R.id.tv_query_archive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCurrentType != QUERY_ARCHIVE) {
                            mCurrentType = QUERY_ARCHIVE;
                            mType.setText("档案");
                            mIdentify.setHint("档案编号/客户名称");
                            clean();
                        }
                        mPopupWindow.dismiss();
                    }
                });
            }
        };

        mPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.pop_query_down))
                .customListener(customPopupWindowListener)
                .isWrap(true)
                .animationStyle(R.style.translate_down_animstyle)
                .build();
    }

    /**
     * Clearing the text fires onTextChanged with empty text, which sends no request. The list
     * therefore stays empty until a new keyword is entered.
     */
    private void clean() {
        mIdentify.setText("");
        mPresenter.cleanList();
    }

    @OnClick({R.id.rl_search_down, R.id.tv_cancel})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.rl_search_down:
                // The popup opens below the toolbar inherited from BacksActivity, shifted down by
                // 10 units that AutoUtils scales to the screen height.
                mPopupWindow.showAsDropDown(mToolbar, 0, AutoUtils.getPercentHeightSize(10));
                break;

            case R.id.tv_cancel:
                killMyself();
                break;
        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initPaginate() {
        if (null == mPaginate) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestList(false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return isLoadEnd;
                }
            };

            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Starts with the loading row hidden.
            mPaginate.setHasMoreDataToLoad(false);
        }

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
        // Closes the screen through the inherited back handling; the cancel button uses this path.
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from the first page, even when the keyword is empty.
        mPresenter.requestList(true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;

    }

    @Override
    public void isLoadEnd(boolean isLoadEnd) {
        // Only true changes Paginate: the loading row is hidden, and hasLoadedAllItems now returns
        // true, so no further pages are requested. False only resets the flag.
        this.isLoadEnd = isLoadEnd;
        if (isLoadEnd) {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public String getKeyWord() {
        // Returned untrimmed, so surrounding spaces are part of the keyword.
        return mIdentify.getText().toString();
    }

    @Override
    public int getCurrentType() {
        // Returns QUERY_ORDER (1) or QUERY_ARCHIVE (2).
        return mCurrentType;
    }

    @Override
    public void showNotDataPrompt() {
        mPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotDataPrompt() {
        mPrompt.setVisibility(View.GONE);
    }

}
