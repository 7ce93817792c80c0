/*
 * Supplies ITransformInteractor from a TransformInteractor that interactorProvider yields. get
 * fetches one and hands it, with the module, to the static conversion method below, which calls
 * provideTransformInteractor, rejects null and returns the interactor itself under the interface
 * type.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.TransformInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITransformInteractor> {
    private final LogicModule logicModule;
    /**
     * Consulted on each get call; no interactor is kept between calls.
     */
    private final Provider<TransformInteractor> interactorProvider;

    public LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<TransformInteractor> interactorProvider) {
        this.logicModule = logicModule;
        this.interactorProvider = interactorProvider;
    }

    public static LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<TransformInteractor> interactorProvider) {
        return new LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                interactorProvider);
    }

    public static ITransformInteractor providesITransformInteractor$Pixum_6_7_1_564_productionRelease(LogicModule logicModule, TransformInteractor instance) {
        // The hook sees the raw instance before any null check, and its return value plays no part
        // in the result.
        logicModule.provideTransformInteractor(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (ITransformInteractor) instance;
    }

    @Override
    public ITransformInteractor get() {
        // Lookup and conversion both rerun on every call.
        return providesITransformInteractor$Pixum_6_7_1_564_productionRelease(this.logicModule, this.interactorProvider.get());
    }
}
