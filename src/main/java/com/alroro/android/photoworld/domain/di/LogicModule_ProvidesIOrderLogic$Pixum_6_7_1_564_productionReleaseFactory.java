/*
 * Supplies IOrderLogic straight from the LogicModule: get() calls the module's createOrderLogic
 * and returns its result after a null check, with no provider involved.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOrderLogic> {
    private final LogicModule module;

    public LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module) {
        this.module = module;
    }

    /**
     * Every call runs createOrderLogic again, so whether callers share an object depends on that
     * module method.
     */
    @Override
    public IOrderLogic get() {
        return proxyProvidesIOrderLogic(this.module);
    }

    public static LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module) {
        return new LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IOrderLogic proxyProvidesIOrderLogic(LogicModule instance) {
        // Unlike the provider-based bindings, the returned object is whatever createOrderLogic
        // builds; a null result throws a NullPointerException carrying this message.
        return (IOrderLogic) Preconditions.checkNotNull(instance.createOrderLogic(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
