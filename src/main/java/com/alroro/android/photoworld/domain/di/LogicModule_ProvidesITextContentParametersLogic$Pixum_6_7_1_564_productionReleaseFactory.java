/*
 * Provides ITextContentParametersLogic from a TextContentParametersLogic taken from
 * textParametersProvider. get fetches one and hands it, with the module, to
 * proxyProvideTextContentParametersLogic, which calls provideTextContentParametersLogic, rejects
 * null and returns the instance as the interface. Both static methods work without a factory
 * instance, so callers can construct or convert directly.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.ITextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextContentParametersLogic> {
    private final LogicModule logicModule;
    /**
     * Read on every get call; the factory keeps no result of its own.
     */
    private final Provider<TextContentParametersLogic> textParametersProvider;

    public LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<TextContentParametersLogic> textParametersProvider) {
        this.logicModule = logicModule;
        this.textParametersProvider = textParametersProvider;
    }

    public static LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<TextContentParametersLogic> textParametersProvider) {
        return new LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                textParametersProvider);
    }

    public static ITextContentParametersLogic proxyProvideTextContentParametersLogic(LogicModule logicModule, TextContentParametersLogic instance) {
        logicModule.provideTextContentParametersLogic(instance);
        // Checks the provider's object, not the hook's return value; a null instance ends in a
        // NullPointerException with this message.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (ITextContentParametersLogic) instance;
    }

    @Override
    public ITextContentParametersLogic get() {
        return proxyProvideTextContentParametersLogic(this.logicModule, this.textParametersProvider.get());
    }
}
