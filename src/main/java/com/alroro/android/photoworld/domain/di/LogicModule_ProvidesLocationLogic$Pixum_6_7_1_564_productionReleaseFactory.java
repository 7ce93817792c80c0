/*
 * Supplies ILocationLogic for Dagger by asking the held LogicModule to build one on every get()
 * call; this factory keeps no cache.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ILocationLogic> {
    private LogicModule module;

    public LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module) {
        this.module = module;
    }

    public static LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module) {
        return new LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    @Override // javax.inject.Provider
    public ILocationLogic get() {
        return provideLocationLogic(this.module);
    }

    /**
     * Whatever createLocationLogic returns is passed through unchanged. A null result throws a
     * NullPointerException carrying this message instead of reaching the injection site.
     */
    public static ILocationLogic provideLocationLogic(LogicModule instance) {
        return Preconditions.checkNotNull(instance.createLocationLogic(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
