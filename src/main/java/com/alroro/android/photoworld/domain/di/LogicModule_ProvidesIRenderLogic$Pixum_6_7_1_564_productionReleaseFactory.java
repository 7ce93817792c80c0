/*
 * Exposes RenderLogic as the IRenderLogic binding. get pulls an object from renderLogicProvider
 * and passes it, with the module, into proxyProvideRenderLogic, whose order is fixed: module hook,
 * then null check, then return of the unchanged instance.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.domain.render.RenderLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IRenderLogic> {
    private final LogicModule logicModule;
    private final Provider<RenderLogic> renderLogicProvider;

    public LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<RenderLogic> renderLogicProvider) {
        this.logicModule = logicModule;
        this.renderLogicProvider = renderLogicProvider;
    }

    public static LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<RenderLogic> renderLogicProvider) {
        return new LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                renderLogicProvider);
    }

    public static IRenderLogic proxyProvideRenderLogic(LogicModule logicModule, RenderLogic instance) {
        logicModule.provideRenderLogic(instance);
        // A null from the provider reaches provideRenderLogic first and is only rejected here,
        // with a NullPointerException carrying this message.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IRenderLogic) instance;
    }

    @Override
    public IRenderLogic get() {
        // Resolved anew per call; this class keeps no render logic instance.
        return proxyProvideRenderLogic(this.logicModule, this.renderLogicProvider.get());
    }
}
