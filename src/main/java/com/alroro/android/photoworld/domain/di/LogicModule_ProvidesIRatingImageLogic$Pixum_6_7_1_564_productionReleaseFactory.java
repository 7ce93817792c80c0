/*
 * Supplies the ICountryResolver binding from a CountryResolver taken from resolverProvider. get
 * hands that resolver to proxyProvideCountryResolver, which calls the module's
 * provideCountryResolver, rejects null and returns the resolver itself under the interface type.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.CountryResolver;
import com.alroro.android.photoworld.domain.logic.ICountryResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICountryResolver> {
    private final LogicModule logicModule;
    /**
     * Source of CountryResolver instances, consulted once per get call.
     */
    private final Provider<CountryResolver> resolverProvider;

    public LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<CountryResolver> resolverProvider) {
        this.logicModule = logicModule;
        this.resolverProvider = resolverProvider;
    }

    public static LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<CountryResolver> resolverProvider) {
        return new LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                resolverProvider);
    }

    public static ICountryResolver proxyProvideCountryResolver(LogicModule logicModule, CountryResolver instance) {
        // Its result is discarded; a null logicModule would throw NullPointerException here before
        // the instance is checked.
        logicModule.provideCountryResolver(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (ICountryResolver) instance;
    }

    @Override
    public ICountryResolver get() {
        // No resolver is stored between calls.
        return proxyProvideCountryResolver(this.logicModule, this.resolverProvider.get());
    }
}
