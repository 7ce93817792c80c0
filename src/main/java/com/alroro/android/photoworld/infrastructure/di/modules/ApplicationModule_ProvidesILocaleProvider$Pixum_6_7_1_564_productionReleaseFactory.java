/*
 * Binds ILocaleProvider to LocaleProvider. get() fetches a LocaleProvider from the held provider,
 * gives it to ApplicationModule.bindLocaleProvider and returns that same object after a null
 * check. The factory keeps only the module and the provider, so repeated get() calls repeat both
 * the lookup and the bind.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.localization.ILocaleProvider;
import com.alroro.android.photoworld.domain.localization.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ILocaleProvider> {
    private final ApplicationModule module;
    private final Provider<LocaleProvider> provider;

    public ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<LocaleProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<LocaleProvider> provider) {
        return new ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The returned ILocaleProvider is the localeProvider argument itself, not anything the module
     * produces. bindLocaleProvider runs first, so it receives the argument even when that argument
     * is null.
     */
    public static ILocaleProvider provideILocaleProvider(ApplicationModule instance, LocaleProvider localeProvider) {
        instance.bindLocaleProvider(localeProvider);
        return Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ILocaleProvider get() {
        return provideILocaleProvider(this.module, provider.get());
    }
}
