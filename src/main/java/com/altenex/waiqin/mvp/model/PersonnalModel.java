/*
 * Model for the personal screen that takes CommonService and CommonCache from its managers but
 * declares no requests of its own.
 */
package com.altenex.waiqin.mvp.model;

import com.altenex.waiqin.mvp.contract.PersonnalContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.cache.CommonCache;
import com.altenex.waiqin.mvp.model.api.service.CommonService;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.mvp.BaseModel;

public class PersonnalModel extends BaseModel<ServiceManager, CacheManager> implements PersonnalContract.Model {

    public static final int USERS_PER_PAGE = 10;

    /**
     * Field initializers run after the super constructor returns, so these lines read the managers
     * BaseModel has already stored.
     */
    private CommonService mCommonService = mServiceManager.getCommonService();
    private CommonCache mCommonCache = mCacheManager.getCommonCache();

    public PersonnalModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }
}
