/*
 * Supplies ITellMeMoreLogic from a TellMeMoreLogic that tellMeMoreLogicProvider yields. The static
 * provideTellMeMoreLogic calls the module's provideTellMeMoreLogic with the instance, then rejects
 * null and returns the instance itself cast to the interface; get only supplies the module and a
 * fresh provider value.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITellMeMoreLogic> {
    private final LogicModule logicModule;
    private final Provider<TellMeMoreLogic> tellMeMoreLogicProvider;

    public LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<TellMeMoreLogic> tellMeMoreLogicProvider) {
        this.logicModule = logicModule;
        this.tellMeMoreLogicProvider = tellMeMoreLogicProvider;
    }

    public static LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<TellMeMoreLogic> tellMeMoreLogicProvider) {
        return new LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                tellMeMoreLogicProvider);
    }

    public static ITellMeMoreLogic provideTellMeMoreLogic(LogicModule logicModule, TellMeMoreLogic instance) {
        // The hook's return value is ignored, so what get returns is always the provider's object,
        // never a replacement from the module.
        logicModule.provideTellMeMoreLogic(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (ITellMeMoreLogic) instance;
    }

    @Override
    public ITellMeMoreLogic get() {
        // No instance is held between calls.
        return provideTellMeMoreLogic(this.logicModule, this.tellMeMoreLogicProvider.get());
    }
}
