/*
 * Dagger-scoped holder that receives the four Retrofit service interfaces through its injected
 * constructor and returns each one from a getter. Callers can reach every API through one object,
 * and ServiceManager_Factory supplies the instances.
 */
package com.altenex.waiqin.mvp.model.api.service;

import com.jess.arms.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ================================================
 * Service 使用 Dagger 单例配置,
 * 在 {@link ServiceManager} 统一管理
 * ================================================
 */
@Singleton
public class ServiceManager extends BaseServiceManager {
    /**
     * All four fields are set only by the constructor, and no method reassigns them, so each
     * getter returns the instance injected at construction.
     */
    private CommonService mCommonService;
    private UserService mUserService;
    private HandOverService mHandOverService;
    private ArchiveService mArchiveService;

    /**
     * The parameter order (common, user, hand-over, archive) is the order
     * ServiceManager_Factory.get() passes provider values in.
     */
    @Inject
    public ServiceManager(CommonService commonService, UserService userService, HandOverService handOverService, ArchiveService archiveService) {
        this.mCommonService = commonService;
        this.mUserService = userService;
        this.mHandOverService = handOverService;
        this.mArchiveService = archiveService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }

    public UserService getUserService() {
        return mUserService;
    }

    public HandOverService getHandOverService() {
        return mHandOverService;
    }

    public ArchiveService getArchiveService() {
        return mArchiveService;
    }
}
