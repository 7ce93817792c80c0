/*
 * Resolves ICreateOrderLogic by pulling a CreateOrderLogic from the provider, letting the
 * LogicModule see it through provideCreateOrderLogic, and returning that instance after a non-null
 * check.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.order.CreateOrderLogic;
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreateOrderLogic> {
    private final LogicModule module;
    private final Provider<CreateOrderLogic> provider;

    public LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<CreateOrderLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Each call resolves the provider anew; the factory itself caches nothing.
     */
    @Override
    public ICreateOrderLogic get() {
        return proxyProvidesICreateOrderLogic(this.module, (CreateOrderLogic) this.provider.get());
    }

    /**
     * Static equivalent of the constructor; it returns a new factory on each call and keeps no
     * shared state.
     */
    public static LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<CreateOrderLogic> provider) {
        return new LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static ICreateOrderLogic proxyProvidesICreateOrderLogic(LogicModule instance, CreateOrderLogic iCreateOrderLogic) {
        // Any result of this module call is dropped; the interface binding is always the
        // CreateOrderLogic passed in.
        instance.provideCreateOrderLogic(iCreateOrderLogic);
        // A null argument passes through the module call above first and only then fails here with
        // a NullPointerException carrying this message.
        return (ICreateOrderLogic) Preconditions.checkNotNull(iCreateOrderLogic, "Cannot return null from a non-@Nullable @Provides method");
    }
}
