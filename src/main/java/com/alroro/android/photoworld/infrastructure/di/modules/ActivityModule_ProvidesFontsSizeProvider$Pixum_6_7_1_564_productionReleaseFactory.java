/*
 * Binds IFontsSizeProvider to the concrete FontsSizeProvider. get() fetches a concrete provider
 * instance and passes it to the static method, which calls the module and then returns that
 * instance under the interface type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.provider.FontsSizeProvider;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IFontsSizeProvider> {
    private final ActivityModule module;

    /**
     * This is the upstream source of the concrete FontsSizeProvider. Its own scoping, not this
     * class, decides whether instances repeat.
     */
    private final Provider<FontsSizeProvider> fontsSizeProvider;

    public ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<FontsSizeProvider> fontsSizeProvider) {
        this.module = module;
        this.fontsSizeProvider = fontsSizeProvider;
    }

    public static ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<FontsSizeProvider> fontsSizeProvider) {
        return new ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory(
                module,
                fontsSizeProvider);
    }

    /**
     * The module method is called with the instance. The same instance is then returned after
     * checkNotNull, so a null from the upstream provider surfaces here as a NullPointerException
     * with the message below.
     */
    public static IFontsSizeProvider provideFontsSizeProvider(
            ActivityModule module, FontsSizeProvider fontsSizeProvider) {
        module.provideFontsSizeProvider(fontsSizeProvider);
        return Preconditions.checkNotNull(
                fontsSizeProvider,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IFontsSizeProvider get() {
        return provideFontsSizeProvider(module, fontsSizeProvider.get());
    }
}
