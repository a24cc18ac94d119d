/*
 * Base activity for screens with a toolbar back button. initToolBar routes clicks on the optional
 * mBack to onBackPressed, and onBackPressed adds Anim.exit after the default back handling.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.ui.common.WEActivity;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.mvp.BasePresenter;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class BacksActivity<P extends BasePresenter> extends WEActivity<P> {
    @Nullable
    @Bind(R.id.toolbar_back)
    AutoRelativeLayout mBack;

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // mBack is bound optionally, so layouts without toolbar_back leave it null and no listener
        // is set.
        if (null != mBack) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling on every back path, including the toolbar button
        // and subclasses that call super.onBackPressed, such as AddNameActivity.killMyself.
        Anim.exit(this);
    }
}
