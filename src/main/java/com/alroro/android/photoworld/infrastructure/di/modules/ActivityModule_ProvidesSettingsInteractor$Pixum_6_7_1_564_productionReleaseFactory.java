/*
 * Binds the SettingsInteractor type to an AppSettingsInteractor supplied by a provider. Each get()
 * pulls one interactor and shows it to the module's provideSettingsInteractor. It then returns
 * that same object once checkNotNull confirms it is present.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.settings.AppSettingsInteractor;
import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSettingsInteractor$Pixum_6_7_1_564_productionReleaseFactory implements Factory<SettingsInteractor> {
    private final ActivityModule module;
    /**
     * The only source of interactors, held for the life of the factory.
     */
    private final Provider<AppSettingsInteractor> provider;

    public ActivityModule_ProvidesSettingsInteractor$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<AppSettingsInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesSettingsInteractor$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<AppSettingsInteractor> provider) {
        return new ActivityModule_ProvidesSettingsInteractor$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static SettingsInteractor provideSettingsInteractor(ActivityModule instance, AppSettingsInteractor settingsInteractor) {
        // Called for its effect; the value returned below is settingsInteractor, not this call's
        // result.
        instance.provideSettingsInteractor(settingsInteractor);
        // Throws NullPointerException with this message if settingsInteractor is null.
        return (SettingsInteractor) Preconditions.checkNotNull(settingsInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsInteractor get() {
        return provideSettingsInteractor(this.module, this.provider.get());
    }
}
