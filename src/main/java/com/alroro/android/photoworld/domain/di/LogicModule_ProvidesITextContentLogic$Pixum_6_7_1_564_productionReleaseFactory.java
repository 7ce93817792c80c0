/*
 * Builds ITextContentLogic through the module's createTextContentLogic, with no provider
 * dependency. get delegates to proxyProvideTextContentLogic, which null-checks and returns the
 * module's result.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.ITextContentLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextContentLogic> {
    private final LogicModule logicModule;

    public LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule) {
        this.logicModule = logicModule;
    }

    public static LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule) {
        return new LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule);
    }

    public static ITextContentLogic proxyProvideTextContentLogic(LogicModule logicModule) {
        // The module creates the object here, so the null check below applies to the module's own
        // return value rather than to an injected argument.
        ITextContentLogic logic = logicModule.createTextContentLogic();
        Preconditions.checkNotNull(logic, "Cannot return null from a non-@Nullable @Provides method");
        return (ITextContentLogic) logic;
    }

    @Override
    public ITextContentLogic get() {
        // Calls the module anew each time; nothing is cached.
        return proxyProvideTextContentLogic(this.logicModule);
    }
}
