/*
 * Dagger factory that builds PastOrderLogic from six providers. get reads one value from each
 * provider and passes them to newInstance, which calls the PastOrderLogic constructor in the same
 * fixed order.
 */
package com.alroro.android.photoworld.domain.order;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved objects, so dependencies are only fetched when get is
 * called.
 */
public final class PastOrderLogic_Factory implements Factory<PastOrderLogic> {
    private final Provider<IAuthenticateLogic> authenticateLogicProvider;
    private final Provider<IAlroroOrderRepo> orderRepoProvider;
    private final Provider<IMapper> mapperProvider;
    private final Provider<IOrderLogic> orderLogicProvider;
    private final Provider<IPreferencesRepository> preferencesRepositoryProvider;
    private final Provider<IAppInfoRepo> appInfoRepoProvider;

    /**
     * The six providers are stored by position: authentication, order repository, mapper, order
     * logic, preferences, then app info. Any change to this order must be repeated in create and
     * get.
     */
    public PastOrderLogic_Factory(Provider<IAuthenticateLogic> provider, Provider<IAlroroOrderRepo> provider2, Provider<IMapper> provider3, Provider<IOrderLogic> provider4, Provider<IPreferencesRepository> provider5, Provider<IAppInfoRepo> provider6) {
        this.authenticateLogicProvider = provider;
        this.orderRepoProvider = provider2;
        this.mapperProvider = provider3;
        this.orderLogicProvider = provider4;
        this.preferencesRepositoryProvider = provider5;
        this.appInfoRepoProvider = provider6;
    }

    @Override
    public PastOrderLogic get() {
        // Every call resolves all six providers again and returns a new PastOrderLogic, with no
        // caching here.
        return newInstance(this.authenticateLogicProvider.get(), this.orderRepoProvider.get(), this.mapperProvider.get(), this.orderLogicProvider.get(), this.preferencesRepositoryProvider.get(), this.appInfoRepoProvider.get());
    }

    /**
     * Forwards to the constructor unchanged.
     */
    public static PastOrderLogic_Factory create(Provider<IAuthenticateLogic> provider, Provider<IAlroroOrderRepo> provider2, Provider<IMapper> provider3, Provider<IOrderLogic> provider4, Provider<IPreferencesRepository> provider5, Provider<IAppInfoRepo> provider6) {
        return new PastOrderLogic_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the logic directly from ready instances, in the same argument order as the
     * PastOrderLogic constructor.
     */
    public static PastOrderLogic newInstance(IAuthenticateLogic iAuthenticateLogic, IAlroroOrderRepo iAlroroOrderRepo, IMapper iMapper, IOrderLogic iOrderLogic, IPreferencesRepository iPreferencesRepository, IAppInfoRepo iAppInfoRepo) {
        return new PastOrderLogic(iAuthenticateLogic, iAlroroOrderRepo, iMapper, iOrderLogic, iPreferencesRepository, iAppInfoRepo);
    }
}
