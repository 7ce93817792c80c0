/*
 * Builds CreationMetaGenerator objects from three providers: app info, print parameters and
 * storefront logic. get() resolves the three providers in that order and constructs a new
 * CreationMetaGenerator through newInstance, which can also be called directly with resolved
 * objects.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Serves as the Provider<CreationMetaGenerator> that CreationGenerator_Factory's meta generator
 * provider can be wired to, when the component binds the interface to this class.
 */
public final class CreationMetaGenerator_Factory implements Factory<CreationMetaGenerator> {
    private final Provider<IAppInfoRepo> appInfoRepoProvider;
    private final Provider<IPrintParametersRepository> printParametersRepoProvider;
    private final Provider<IStorefrontLogic> storefrontLogicProvider;

    public CreationMetaGenerator_Factory(Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IPrintParametersRepository> printParametersRepoProvider, Provider<IStorefrontLogic> storefrontLogicProvider) {
        this.appInfoRepoProvider = appInfoRepoProvider;
        this.printParametersRepoProvider = printParametersRepoProvider;
        this.storefrontLogicProvider = storefrontLogicProvider;
    }

    public static CreationMetaGenerator_Factory create(Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IPrintParametersRepository> printParametersRepoProvider, Provider<IStorefrontLogic> storefrontLogicProvider) {
        return new CreationMetaGenerator_Factory(appInfoRepoProvider, printParametersRepoProvider, storefrontLogicProvider);
    }

    public static CreationMetaGenerator newInstance(IAppInfoRepo appInfoRepo, IPrintParametersRepository printParametersRepo, IStorefrontLogic storefrontLogic) {
        return new CreationMetaGenerator(appInfoRepo, printParametersRepo, storefrontLogic);
    }

    @Override // javax.inject.Provider
    public CreationMetaGenerator get() {
        // Three provider lookups and one new CreationMetaGenerator on each call. Nothing is cached
        // here.
        return newInstance(this.appInfoRepoProvider.get(), this.printParametersRepoProvider.get(), this.storefrontLogicProvider.get());
    }
}
