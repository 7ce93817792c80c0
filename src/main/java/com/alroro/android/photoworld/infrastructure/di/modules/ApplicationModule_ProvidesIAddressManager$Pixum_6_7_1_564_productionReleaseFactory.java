/*
 * Provides the ILastUsedAddressManager binding by fetching a LastUsedAddressManager from its
 * provider, passing it to ApplicationModule.bindLastUsedAddressManager, and returning that same
 * object once it proves non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ILastUsedAddressManager> {
    private final ApplicationModule module;
    /**
     * Resolved lazily: nothing is fetched from it until get runs.
     */
    private final Provider<LastUsedAddressManager> lastUsedAddressManagerProvider;

    public ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<LastUsedAddressManager> lastUsedAddressManagerProvider) {
        this.module = module;
        this.lastUsedAddressManagerProvider = lastUsedAddressManagerProvider;
    }

    /**
     * Equivalent to calling the constructor directly; it stores the arguments without checking
     * them for null.
     */
    public static ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<LastUsedAddressManager> lastUsedAddressManagerProvider) {
        return new ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory(module, lastUsedAddressManagerProvider);
    }

    public static ILastUsedAddressManager provideLastUsedAddressManager(ApplicationModule instance, LastUsedAddressManager lastUsedAddressManager) {
        instance.bindLastUsedAddressManager(lastUsedAddressManager);
        // The cast to the interface fails with ClassCastException only if the object does not
        // implement it; a null manager yields NullPointerException, after the module has already
        // received it.
        return (ILastUsedAddressManager) Preconditions.checkNotNull(lastUsedAddressManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ILastUsedAddressManager get() {
        return provideLastUsedAddressManager(this.module, this.lastUsedAddressManagerProvider.get());
    }
}
