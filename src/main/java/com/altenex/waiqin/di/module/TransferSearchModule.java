/*
 * Supplies the transfer-search screen's View plus two Models: a TransferSearchModel for the search
 * contract and a separate TransferModel for the transfer contract, both built from the same
 * ServiceManager, CacheManager and Gson. A component that installs this module can therefore
 * inject both model types into one screen.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.TransferContract;
import com.altenex.waiqin.mvp.contract.TransferSearchContract;
import com.altenex.waiqin.mvp.model.TransferModel;
import com.altenex.waiqin.mvp.model.TransferSearchModel;
import com.altenex.waiqin.mvp.model.api.cache.CacheManager;
import com.altenex.waiqin.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TransferSearchModule {

    private TransferSearchContract.View view;

    public TransferSearchModule(TransferSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TransferSearchContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TransferSearchContract.Model provideModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new TransferSearchModel(serviceManager, cacheManager, gson);
    }

    /**
     * This TransferModel is built here, apart from TransferModule's binding, and each call creates
     * a new object.
     */
    @ActivityScope
    @Provides
    TransferContract.Model provideTransferModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson) {
        return new TransferModel(serviceManager, cacheManager, gson);
    }
}
