/*
 * Implements DemoContract.Model without adding methods of its own; it only resolves CommonService
 * and CommonCache from the managers and declares a page size.
 */
package com.altenex.waiqin.mvp.model;

import com.altenex.waiqin.mvp.contract.DemoContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.mvp.BaseModel;

public class DemoModel extends BaseModel<ServiceManager, CacheManager> implements DemoContract.Model {
    /**
     * Page size of ten, exposed as a public constant so callers can share the same value.
     */
    public static final int USERS_PER_PAGE = 10;
    private CommonService mCommonService = mServiceManager.getCommonService();
    private CommonCache mCommonCache = mCacheManager.getCommonCache();

    public DemoModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }
}
