/*
 * Supplies IPastOrderLogic from a PastOrderLogic obtained through the provider: get() resolves it,
 * passes it to the module's providePastOrderLogic, then returns that same object after checking it
 * is not null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.order.PastOrderLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPastOrderLogic> {
    /**
     * Module whose providePastOrderLogic receives each resolved instance; it is fixed at
     * construction.
     */
    private final LogicModule module;
    private final Provider<PastOrderLogic> provider;

    public LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<PastOrderLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Goes back to the provider on each call; this factory keeps no cached instance.
     */
    @Override
    public IPastOrderLogic get() {
        return proxyProvidesIPastOrderLogic(this.module, (PastOrderLogic) this.provider.get());
    }

    public static LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<PastOrderLogic> provider) {
        return new LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IPastOrderLogic proxyProvidesIPastOrderLogic(LogicModule instance, PastOrderLogic iPastOrderLogic) {
        // Runs before the null check, so a null value still reaches the module; its return value,
        // if any, is not used.
        instance.providePastOrderLogic(iPastOrderLogic);
        // A null argument raises a NullPointerException with this message; otherwise the argument
        // is returned as the interface type.
        return (IPastOrderLogic) Preconditions.checkNotNull(iPastOrderLogic, "Cannot return null from a non-@Nullable @Provides method");
    }
}
