/*
 * Produces an IInAppMessageSettingsRepository from a Context. Each get() obtains a Context from
 * contextProvider and calls the module's provideInAppMessageSettingsRepository with it. The
 * module's result is returned once it is known not to be null. The repository is built by the
 * module rather than fetched ready-made from a provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IInAppMessageSettingsRepository> {
    private final Provider<Context> contextProvider;
    private final RepoModule module;

    /**
     * Takes the module first and the context provider second, and create follows the same order.
     */
    public RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IInAppMessageSettingsRepository get() {
        // Each call reaches the module again, so whether one repository is reused across calls
        // depends on the module.
        return provideInAppMessageSettingsRepository(this.module, this.contextProvider.get());
    }

    public static RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<Context> contextProvider) {
        return new RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider);
    }

    public static IInAppMessageSettingsRepository provideInAppMessageSettingsRepository(RepoModule instance, Context context) {
        // A null return from the module throws NullPointerException with this message.
        return  Preconditions.checkNotNull(instance.provideInAppMessageSettingsRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
