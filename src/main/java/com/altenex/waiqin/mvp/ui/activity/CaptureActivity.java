/*
 * Hosts a QR code scanner screen that runs in one of two modes, chosen by the launching intent.
 * The default mode queries an archive by the scanned code; the other records ready data against an
 * archive id passed in the intent. initData reads the mode, embeds the scanner fragment with a
 * custom layout, and adjusts the title and layout to the mode. Each decoded result goes to the
 * presenter, which answers through the view methods below, and the camera restarts two seconds
 * after each scan.
 */
package com.altenex.waiqin.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerCaptureComponent;
import com.altenex.waiqin.di.module.CaptureModule;
import com.altenex.waiqin.mvp.contract.CaptureContract;
import com.altenex.waiqin.mvp.presenter.CapturePresenter;
import com.altenex.waiqin.mvp.utils.Anim;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.view.ViewfinderView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

public class CaptureActivity extends BacksActivity<CapturePresenter> implements CaptureContract.View {
    /**
     * Intent extra key for the archive id, which is read only when TYPE is READY_DATA.
     */
    public static final String READY_DATA_ARCHIVE_ID = "ready_data_archive_id";
    /**
     * Intent extra key for the mode; when the extra is missing, the mode falls back to
     * QUERY_ARCHIVE.
     */
    public static final String TYPE = "type";
    public static final int READY_DATA = 1;
    public static final int QUERY_ARCHIVE = 0;
    @Nullable
    @Bind(R.id.capture_title)
    TextView mTitle;
    @Nullable
    @Bind(R.id.iv_capture_search)
    ImageView mSearch;
    /**
     * Created in initCameraView. Both the scan callback and the runnable posted by initReadData
     * read it, so it must exist before either runs.
     */
    private CaptureFragment mCaptureFragment;
    /**
     * 资料档案编号
     */
    private String mArchiveId;
    /**
     * Mode taken from the intent and exposed to the contract through getType.
     */
    private int mType;
    /**
     * Registered on the scanner fragment in initCameraView; onAnalyzeSuccess receives the decoded
     * text as result.
     */
    CodeUtils.AnalyzeCallback mAnalyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Timber.tag(TAG).e(result);
            // Scanning resumes only when restartCamera runs, two seconds later on the main thread,
            // unless the screen is destroyed first. The presenter request below is sent at once,
            // without waiting for the timer.
            Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .compose(CaptureActivity.this.<Long>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    mCaptureFragment.restartCamera();
                }
            });
            // If the mode is neither constant, nothing reaches the presenter, but the camera
            // restart above is still scheduled.
            if (mType == READY_DATA) {
                mPresenter.executeReadyData(result, mArchiveId);//备料
            } else if (mType == QUERY_ARCHIVE) {
                mPresenter.executeSearchArchive(result);//资料档案编号搜索
            }
        }

        @Override
        public void onAnalyzeFailed() {
            showMessage("扫描失败");
        }
    };

    /**
     * Builds the Dagger component with a module wrapping this view, then injects the presenter
     * into mPresenter.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaptureComponent
                .builder()
                .appComponent(appComponent)
                .captureModule(new CaptureModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_capture, null, false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to QUERY_ARCHIVE when TYPE is absent; for example, a plain intent gives
            // mode 0 and the archive query title.
            mType = intent.getIntExtra(TYPE, QUERY_ARCHIVE);
        }
        if (mType == READY_DATA) {
            mArchiveId = intent.getStringExtra(READY_DATA_ARCHIVE_ID);
        }
        // The fragment must be created before settleView, because the ready-data branch posts a
        // runnable that reads the fragment's view.
        initCameraView();
        settleView();
    }

    private void initCameraView() {
        mCaptureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(mCaptureFragment, R.layout.fragment_camera);
        mCaptureFragment.setAnalyzeCallback(mAnalyzeCallback);
        // commit is asynchronous, so the fragment's view is not yet available when this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_capture_container, mCaptureFragment).commit();
    }

    private void settleView() {
        switch (mType) {
            case QUERY_ARCHIVE:
                mTitle.setText(R.string.str_query_archive);
                break;
            case READY_DATA:
                initReadData();
                break;
        }
    }

    private void initReadData() {
        mTitle.setText(R.string.str_scan);
        mSearch.setVisibility(View.GONE);
        // Posting defers the work to a later main-thread pass, so the committed fragment can
        // create its views before they are looked up by name.
        mSearch.post(new Runnable() {
            @Override
            public void run() {
                View mRoot = mCaptureFragment.getView();
                ViewfinderView mViewfinderView = (ViewfinderView) UiUtils.findViewByName(mRoot, "viewfinder_view");
                LinearLayout mDgg = (LinearLayout) UiUtils.findViewByName(mRoot, "ll_camera_dgg");
                // Copies the current width and height into FrameLayout params, so that only the
                // top margin changes.
                FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(mDgg.getLayoutParams());
                // Places the row below the viewfinder's inner frame with a gap of 20 design units
                // scaled to the screen height. For example, a frame bottom at 600 px plus a scaled
                // gap of 30 px gives a top margin of 630.
                mParams.topMargin = (int) (mViewfinderView.getInnerViewBottom() + AutoUtils.getPercentHeightSize(20));
                mDgg.setLayoutParams(mParams);
                mDgg.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.iv_capture_search)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_capture_search:
                // Goes through launchActivity, so the search screen opens with the entry
                // animation.
                launchActivity(new Intent(getApplicationContext(), QuerySearchActivity.class));
                break;
        }
    }

    /**
     * This screen has no loading indicator, so showLoading and hideLoading do nothing.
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
        // Delegates to the inherited back-press handling.
        super.onBackPressed();
    }

    @Override
    public int getType() {
        return mType;
    }
}
