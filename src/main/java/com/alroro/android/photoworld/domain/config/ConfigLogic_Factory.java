/*
 * Builds ConfigLogic objects for Dagger from seven dependency providers that are stored once at
 * construction. Each get() call asks every provider for a value and passes the values, in one
 * fixed order, to the ConfigLogic constructor through newInstance. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers. The only state is the final
 * provider references, so one factory can serve any number of get() calls.
 */
package com.alroro.android.photoworld.domain.config;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be used wherever a
 * Provider<ConfigLogic> is expected.
 */
public final class ConfigLogic_Factory implements Factory<ConfigLogic> {
    private final Provider<IAuthenticateLogic> authLogicProvider;
    private final Provider<IConfigRepo> configRepoProvider;
    private final Provider<IAppInfoRepo> appInfoRepoProvider;
    private final Provider<IAuthCredentialRepo> authCredentialRepoProvider;
    private final Provider<IConfigLocalRepo> configLocalRepoProvider;
    private final Provider<IDataHolder> dataHolderProvider;
    /**
     * This field is a Provider of IStoreCountryProvider. In newInstance, the parameter with the
     * same name is the resolved IStoreCountryProvider itself, not this Provider.
     */
    private final Provider<IStoreCountryProvider> storeCountryProvider;

    public ConfigLogic_Factory(Provider<IAuthenticateLogic> authLogicProvider, Provider<IConfigRepo> configRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IAuthCredentialRepo> authCredentialRepoProvider, Provider<IConfigLocalRepo> configLocalRepoProvider, Provider<IDataHolder> dataHolderProvider, Provider<IStoreCountryProvider> storeCountryProvider) {
        this.authLogicProvider = authLogicProvider;
        this.configRepoProvider = configRepoProvider;
        this.appInfoRepoProvider = appInfoRepoProvider;
        this.authCredentialRepoProvider = authCredentialRepoProvider;
        this.configLocalRepoProvider = configLocalRepoProvider;
        this.dataHolderProvider = dataHolderProvider;
        this.storeCountryProvider = storeCountryProvider;
    }

    /**
     * Has the same effect as the public constructor. Neither one checks its arguments, so a null
     * provider only fails with a NullPointerException once get() calls it.
     */
    public static ConfigLogic_Factory create(Provider<IAuthenticateLogic> authLogicProvider, Provider<IConfigRepo> configRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IAuthCredentialRepo> authCredentialRepoProvider, Provider<IConfigLocalRepo> configLocalRepoProvider, Provider<IDataHolder> dataHolderProvider, Provider<IStoreCountryProvider> storeCountryProvider) {
        return new ConfigLogic_Factory(authLogicProvider, configRepoProvider, appInfoRepoProvider, authCredentialRepoProvider, configLocalRepoProvider, dataHolderProvider, storeCountryProvider);
    }

    public static ConfigLogic newInstance(IAuthenticateLogic authLogic, IConfigRepo configRepo, IAppInfoRepo appInfoRepo, IAuthCredentialRepo authCredentialRepo, IConfigLocalRepo configLocalRepo, IDataHolder dataHolder, IStoreCountryProvider storeCountryProvider) {
        return new ConfigLogic(authLogic, configRepo, appInfoRepo, authCredentialRepo, configLocalRepo, dataHolder, storeCountryProvider);
    }

    @Override // javax.inject.Provider
    public ConfigLogic get() {
        // Java evaluates arguments left to right, so the providers are queried in declared order
        // on every call. Each call builds a new ConfigLogic, and whether its dependencies are
        // shared between instances depends only on what each provider returns.
        return newInstance(this.authLogicProvider.get(), this.configRepoProvider.get(), this.appInfoRepoProvider.get(), this.authCredentialRepoProvider.get(), this.configLocalRepoProvider.get(), this.dataHolderProvider.get(), this.storeCountryProvider.get());
    }
}
