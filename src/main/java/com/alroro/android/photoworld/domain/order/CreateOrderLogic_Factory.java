/*
 * Dagger factory that builds CreateOrderLogic from nine providers. The constructor and create
 * store the providers, get pulls one value from each and passes them to newInstance, and
 * newInstance calls the CreateOrderLogic constructor directly. The argument order is fixed and
 * must match across all three paths.
 */
package com.alroro.android.photoworld.domain.order;

import com.google.gson.Gson;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved only when get runs.
 */
public final class CreateOrderLogic_Factory implements Factory<CreateOrderLogic> {
    private final Provider<IAuthenticateLogic> authenticateLogicProvider;
    private final Provider<IAlroroOrderRepo> orderRepoProvider;
    private final Provider<IAppInfoRepo> appInfoRepoProvider;
    private final Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider;
    private final Provider<PrintLogic> printLogicProvider;
    private final Provider<PrintCreationsRepository> printCreationsRepositoryProvider;
    private final Provider<IUserLoginRepo> userLoginRepoProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<IAddressLogic> addressLogicProvider;

    /**
     * Position fixes meaning: the second provider becomes orderRepoProvider, the ninth becomes
     * addressLogicProvider, and so on. Swapping two providers of different types fails to compile,
     * but any change to this order must be repeated in create and get.
     */
    public CreateOrderLogic_Factory(Provider<IAuthenticateLogic> provider, Provider<IAlroroOrderRepo> provider2, Provider<IAppInfoRepo> provider3, Provider<ILastUsedAddressManager> provider4, Provider<PrintLogic> provider5, Provider<PrintCreationsRepository> provider6, Provider<IUserLoginRepo> provider7, Provider<Gson> provider8, Provider<IAddressLogic> provider9) {
        this.authenticateLogicProvider = provider;
        this.orderRepoProvider = provider2;
        this.appInfoRepoProvider = provider3;
        this.lastUsedAddressManagerProvider = provider4;
        this.printLogicProvider = provider5;
        this.printCreationsRepositoryProvider = provider6;
        this.userLoginRepoProvider = provider7;
        this.gsonProvider = provider8;
        this.addressLogicProvider = provider9;
    }

    @Override
    public CreateOrderLogic get() {
        // Each call asks every provider for a value and builds a fresh CreateOrderLogic; no
        // instance is kept in this factory.
        return newInstance(this.authenticateLogicProvider.get(), this.orderRepoProvider.get(), this.appInfoRepoProvider.get(), this.lastUsedAddressManagerProvider.get(), this.printLogicProvider.get(), this.printCreationsRepositoryProvider.get(), this.userLoginRepoProvider.get(), this.gsonProvider.get(), this.addressLogicProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor, with the same argument order.
     */
    public static CreateOrderLogic_Factory create(Provider<IAuthenticateLogic> provider, Provider<IAlroroOrderRepo> provider2, Provider<IAppInfoRepo> provider3, Provider<ILastUsedAddressManager> provider4, Provider<PrintLogic> provider5, Provider<PrintCreationsRepository> provider6, Provider<IUserLoginRepo> provider7, Provider<Gson> provider8, Provider<IAddressLogic> provider9) {
        return new CreateOrderLogic_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds the logic without providers, passing the arguments to the CreateOrderLogic
     * constructor in the order they are given.
     */
    public static CreateOrderLogic newInstance(IAuthenticateLogic iAuthenticateLogic, IAlroroOrderRepo iAlroroOrderRepo, IAppInfoRepo iAppInfoRepo, ILastUsedAddressManager iLastUsedAddressManager, PrintLogic printLogic, PrintCreationsRepository printCreationsRepository, IUserLoginRepo iUserLoginRepo, Gson gson, IAddressLogic iAddressLogic) {
        return new CreateOrderLogic(iAuthenticateLogic, iAlroroOrderRepo, iAppInfoRepo, iLastUsedAddressManager, printLogic, printCreationsRepository, iUserLoginRepo, gson, iAddressLogic);
    }
}
