/*
 * Supplies PageContentLogic for Dagger. Each get() call delegates to the module's
 * createPageContentLogic, so that method alone decides whether the object is new or shared.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.PageContentLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesPageContentLogicFactory implements Factory<PageContentLogic> {
    private final LogicModule module;

    public LogicModule_ProvidesPageContentLogicFactory(LogicModule module2) {
        this.module = module2;
    }

    @Override // javax.inject.Provider
    public PageContentLogic get() {
        return proxyProvidePageContentLogic(this.module);
    }

    public static LogicModule_ProvidesPageContentLogicFactory create(LogicModule module2) {
        return new LogicModule_ProvidesPageContentLogicFactory(module2);
    }

    /**
     * This static entry point can be used without a factory instance. It rejects a null from the
     * module with a NullPointerException carrying this message.
     */
    public static PageContentLogic proxyProvidePageContentLogic(LogicModule instance) {
        return Preconditions.checkNotNull(instance.createPageContentLogic(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
