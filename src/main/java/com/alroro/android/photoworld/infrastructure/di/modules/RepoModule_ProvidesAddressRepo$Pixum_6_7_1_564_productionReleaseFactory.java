/*
 * Exposes an AddressRepository under the IAddressRepository interface for injection. get() takes a
 * concrete repository from its provider and passes it to RepoModule.bindAddressRepository. It then
 * null-checks that same object and returns it, so code that asks for the interface receives the
 * exact instance the provider produced.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IAddressRepository;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAddressRepository> {
    private final RepoModule module;

    /**
     * Yields the concrete repository; whether it hands out a new one each time is left to that
     * provider.
     */
    private final Provider<AddressRepository> addressRepositoryProvider;

    public RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AddressRepository> addressRepositoryProvider) {
        this.module = module;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    public static RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AddressRepository> addressRepositoryProvider) {
        return new RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory(module, addressRepositoryProvider);
    }

    public static IAddressRepository provideAddressRepo(RepoModule instance, AddressRepository addressRepository) {
        // The module sees the repository before the null check, so bindAddressRepository runs even
        // when the argument is null.
        instance.bindAddressRepository(addressRepository);
        // The value returned is the argument itself, not anything from the module; a null becomes
        // NullPointerException here.
        return Preconditions.checkNotNull(addressRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IAddressRepository get() {
        return provideAddressRepo(this.module, this.addressRepositoryProvider.get());
    }
}
