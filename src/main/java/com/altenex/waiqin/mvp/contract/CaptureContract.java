package com.altenex.waiqin.mvp.contract;

import android.support.annotation.NonNull;

import com.altenex.waiqin.mvp.model.entity.ArchiveSearchData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * Contract for the scan screen.
 */
public interface CaptureContract {
    interface View extends BaseView {

        /**
         * BusinessBaseContract.TypeItem launches this screen with the "type" extra set to 1.
         */
        int getType();

    }

    interface Model {
        Observable<BaseJson<ArchiveSearchData>> ArchiveSearchByQR(@NonNull String dataCode);

        /**
         * Needs both the archive id and the scanned code; the reply payload is a plain String.
         */
        Observable<BaseJson<String>> readyData(@NonNull String archiveId, @NonNull String qrCode);
    }
}
