/*
 * Declares the work dashboard contract: Model fetches per-node counts as a list of NodeData and
 * checks the app version by package and version name, while View takes one count per business
 * category through its setters, compares the version result and launches activities for a result.
 */
package com.altenex.waiqin.mvp.contract;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.CheckVersionResponse;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface WorkContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setHandOverSum(int sum);
        void setHandOverInformationSum(int sum);
        void setBusinessLicenseSum(int sum);
        void setEngravedChapterSum(int sum);
        void setExtractFileSum(int sum);
        void setAuditNameFileSum(int sum);
        void setAdvanceSum(int sum);
        void setCapitalVerificationSum(int sum);
        void setLicenceSum(int sum);
        void setAccountSum(int sum);
        void compareVersion(CheckVersionResponse data);
        void launchActivityForResult(@NonNull Intent intent, @NonNull int requestCode);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model {
        Observable<BaseJson<List<NodeData>>>getAllNodeSum();
        @WorkerThread
        Observable<BaseJson<CheckVersionResponse>> checkVersion(@NonNull String PackageName, @NonNull String VersionName);
    }
}
