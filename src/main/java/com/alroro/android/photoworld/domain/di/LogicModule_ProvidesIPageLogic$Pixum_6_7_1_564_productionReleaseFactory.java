/*
 * Binds IPageLogic to the PageLogic from the provider: get() resolves it, passes it to the
 * module's providePageLogic, and returns that same PageLogic once it is known to be non-null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IPageLogic> {
    private final LogicModule module;
    private final Provider<PageLogic> provider;

    public LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory(
            LogicModule module, Provider<PageLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the provider on every call and delegates to the static helper, which holds the
     * actual wiring.
     */
    @Override
    public IPageLogic get() {
        return proxyProvidesIPageLogic(this.module, (PageLogic) this.provider.get());
    }

    /**
     * Static equivalent of the constructor; it returns a new factory each time it is called.
     */
    public static LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory create(
            LogicModule module, Provider<PageLogic> provider) {
        return new LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory(module,
                provider);
    }

    public static IPageLogic proxyProvidesIPageLogic(LogicModule instance,
            PageLogic iPageLogic) {
        // Whatever the module returns is discarded; the result is always the argument itself.
        instance.providePageLogic(iPageLogic);
        // Throws a NullPointerException carrying this message when the provider supplied null.
        return (IPageLogic) Preconditions.checkNotNull(iPageLogic,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
