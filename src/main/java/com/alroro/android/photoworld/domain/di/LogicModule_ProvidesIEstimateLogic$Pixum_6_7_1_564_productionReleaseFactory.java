/*
 * Binds IEstimateLogic to the EstimateLogic from the provider. get() resolves it, passes it to the
 * module's provideEstimateLogic, and returns the same instance after checking it is not null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.estimate.EstimateLogic;
import com.alroro.android.photoworld.domain.estimate.IEstimateLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IEstimateLogic> {
    private LogicModule module;
    private Provider<EstimateLogic> provider;

    public LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<EstimateLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the provider on each call and hands its result to the static helper below.
     */
    @Override
    public IEstimateLogic get() {
        return provideEstimateLogic(this.module, (EstimateLogic) this.provider.get());
    }

    public static LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<EstimateLogic> provider) {
        return new LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Shares its name with the module method it calls, but is a separate static method on this
     * factory.
     */
    public static IEstimateLogic provideEstimateLogic(LogicModule instance, EstimateLogic iEstimateLogic) {
        // The module's return value is discarded; the returned object is always the argument
        // itself, or an exception if it is null.
        instance.provideEstimateLogic(iEstimateLogic);
        return (IEstimateLogic) Preconditions.checkNotNull(iEstimateLogic, "Cannot return null from a non-@Nullable @Provides method");
    }
}
