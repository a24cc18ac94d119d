/*
 * Renders one label from the launching intent's extras inside the back-navigable base screen, with
 * Dagger supplying the presenter. Nothing here waits on a request, so the loading callbacks are
 * empty.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerMessageDetailComponent;
import com.altenex.waiqin.di.module.MessageDetailModule;
import com.altenex.waiqin.mvp.contract.MessageDetailContract;
import com.altenex.waiqin.mvp.presenter.MessageDetailPresenter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * Shows the "message_id" MessagePresenter passes; no call fetches a message.
 */
public class MessageDetailActivity extends BacksActivity<MessageDetailPresenter> implements MessageDetailContract.View {
    @NonNull
    @Bind(R.id.tv_message_detail_id)
    TextView mId;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity with MessageDetailModule holding this view. The rest of the screen
        // does not depend on that injection.
        DaggerMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .messageDetailModule(new MessageDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_message_detail, null, false);
    }

    @Override
    protected void initData() {
        // getExtras() returns null when the intent carries no extras, and this line then throws. A
        // missing key appends "null". get() accepts any type and the value is joined by toString,
        // so a message_id of 42 shows "消息编号：42".
        mId.setText("消息编号：" + getIntent().getExtras().get("message_id"));
    }

    /**
     * Left empty because this screen starts no request that needs a progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
