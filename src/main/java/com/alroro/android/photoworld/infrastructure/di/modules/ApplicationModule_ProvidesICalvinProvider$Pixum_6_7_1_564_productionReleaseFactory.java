/*
 * Turns a CalvinProvider from an injected provider into the ICalvinProvider binding, after passing
 * it through ApplicationModule.bindCalvinProvider and a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICalvinProvider> {
    private final ApplicationModule module;
    /**
     * Provider of the concrete CalvinProvider; asked anew on every get, with no caching in this
     * class.
     */
    private final Provider<CalvinProvider> calvinProviderProvider;

    public ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<CalvinProvider> calvinProviderProvider) {
        this.module = module;
        this.calvinProviderProvider = calvinProviderProvider;
    }

    public static ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<CalvinProvider> calvinProviderProvider) {
        return new ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory(module, calvinProviderProvider);
    }

    public static ICalvinProvider provideCalvinProvider(ApplicationModule instance, CalvinProvider calvinProvider) {
        // Invoked before the null check, and its result is ignored.
        instance.bindCalvinProvider(calvinProvider);
        // Null yields NullPointerException with the message shown; otherwise the same object is
        // returned, typed as ICalvinProvider.
        return (ICalvinProvider) Preconditions.checkNotNull(calvinProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICalvinProvider get() {
        // Fetching at call time keeps any CalvinProvider lookup out of this factory's constructor.
        return provideCalvinProvider(this.module, this.calvinProviderProvider.get());
    }
}
