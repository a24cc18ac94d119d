/*
 * Dagger factory for ServiceManager. It keeps one MembersInjector and one Provider per service. On
 * each get() it pulls a value from every provider, constructs a ServiceManager from them, and runs
 * the members injector on the result before returning it. get() itself creates a new
 * ServiceManager on every call, and create() is a static shortcut for the constructor.
 */
package com.altenex.waiqin.mvp.model.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
    private final MembersInjector<ServiceManager> serviceManagerMembersInjector;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<HandOverService> handOverServiceProvider;
    private final Provider<ArchiveService> archiveServiceProvider;

    public ServiceManager_Factory(MembersInjector<ServiceManager> serviceManagerMembersInjector, Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider, Provider<HandOverService> handOverServiceProvider, Provider<ArchiveService> archiveServiceProvider) {
        // These asserts check only that the providers and injector are non-null, and only when the
        // JVM has assertions enabled. With assertions off, a null is stored silently and get()
        // later fails with a NullPointerException.
        assert serviceManagerMembersInjector != null;
        this.serviceManagerMembersInjector = serviceManagerMembersInjector;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert handOverServiceProvider != null;
        this.handOverServiceProvider = handOverServiceProvider;
        assert archiveServiceProvider != null;
        this.archiveServiceProvider = archiveServiceProvider;
    }

    @Override
    public ServiceManager get() {
        // Each provider is called once per get(), in constructor-parameter order. Because the four
        // service types differ, passing them in the wrong order would not compile.
        return MembersInjectors.injectMembers(serviceManagerMembersInjector, new ServiceManager(commonServiceProvider.get(), userServiceProvider.get(), handOverServiceProvider.get(), archiveServiceProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns the new factory
     * typed as Factory<ServiceManager>.
     */
    public static Factory<ServiceManager> create(MembersInjector<ServiceManager> serviceManagerMembersInjector, Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider, Provider<HandOverService> handOverServiceProvider, Provider<ArchiveService> archiveServiceProvider) {
        return new ServiceManager_Factory(serviceManagerMembersInjector, commonServiceProvider, userServiceProvider, handOverServiceProvider, archiveServiceProvider);
    }
}
