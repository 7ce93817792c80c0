/*
 * Supplies PageLogic for Dagger. get() hands the stored module to the static proxy, which calls
 * createPageLogic on every request, with no caching in this factory.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.PageLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<PageLogic> {
    private final LogicModule module;

    public LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module2) {
        this.module = module2;
    }

    @Override // javax.inject.Provider
    public PageLogic get() {
        return proxyProvidePageLogic(this.module);
    }

    public static LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module2) {
        return new LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory(module2);
    }

    /**
     * The module's result is returned as it is once checked. A null makes checkNotNull throw a
     * NullPointerException with this message, so this binding never injects null.
     */
    public static PageLogic proxyProvidePageLogic(LogicModule instance) {
        return Preconditions.checkNotNull(instance.createPageLogic(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
