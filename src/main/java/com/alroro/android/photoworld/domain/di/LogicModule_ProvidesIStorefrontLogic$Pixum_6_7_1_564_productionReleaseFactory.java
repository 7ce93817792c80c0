/*
 * Exposes a StorefrontLogic from storefrontLogicProvider as the IStorefrontLogic binding. get
 * fetches the object, and proxyProvideStorefrontLogic passes it to the module's
 * provideStorefrontLogic, checks it for null and returns it unchanged.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStorefrontLogic> {
    private final LogicModule logicModule;
    /**
     * Consulted on each get call; this factory never stores its result.
     */
    private final Provider<StorefrontLogic> storefrontLogicProvider;

    public LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<StorefrontLogic> storefrontLogicProvider) {
        this.logicModule = logicModule;
        this.storefrontLogicProvider = storefrontLogicProvider;
    }

    public static LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<StorefrontLogic> storefrontLogicProvider) {
        return new LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                storefrontLogicProvider);
    }

    public static IStorefrontLogic proxyProvideStorefrontLogic(LogicModule logicModule, StorefrontLogic instance) {
        // A null logicModule fails here with NullPointerException; a null instance still reaches
        // this hook and is caught only on the next line.
        logicModule.provideStorefrontLogic(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IStorefrontLogic) instance;
    }

    @Override
    public IStorefrontLogic get() {
        // Lookup and conversion happen together on every call.
        return proxyProvideStorefrontLogic(this.logicModule, this.storefrontLogicProvider.get());
    }
}
