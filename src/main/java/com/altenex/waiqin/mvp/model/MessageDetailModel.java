/*
 * Model for the message detail screen that only passes the service and cache managers to BaseModel
 * and declares no requests of its own.
 */
package com.altenex.waiqin.mvp.model;

import com.altenex.waiqin.mvp.contract.MessageDetailContract;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.jess.arms.mvp.BaseModel;

public class MessageDetailModel extends BaseModel<ServiceManager, CacheManager> implements MessageDetailContract.Model {

    public MessageDetailModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }
}
