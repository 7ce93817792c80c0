/*
 * Exposes a TextSettingsLogic from textSettingsProvider as the ITextSettingsLogic binding.
 * proxyProvideTextSettingsLogic runs the module's provideTextSettingsLogic on the instance, then
 * the null check, then returns the same instance cast to the interface; get supplies the module
 * and a provider value.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextSettingsLogic> {
    private final LogicModule logicModule;
    private final Provider<TextSettingsLogic> textSettingsProvider;

    public LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<TextSettingsLogic> textSettingsProvider) {
        this.logicModule = logicModule;
        this.textSettingsProvider = textSettingsProvider;
    }

    public static LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<TextSettingsLogic> textSettingsProvider) {
        return new LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                textSettingsProvider);
    }

    public static ITextSettingsLogic proxyProvideTextSettingsLogic(LogicModule logicModule, TextSettingsLogic instance) {
        // Called before the null check, so the hook also receives null when the provider yields
        // null.
        logicModule.provideTextSettingsLogic(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (ITextSettingsLogic) instance;
    }

    @Override
    public ITextSettingsLogic get() {
        // Each call does a fresh provider lookup; sharing one settings object is up to
        // textSettingsProvider.
        return proxyProvideTextSettingsLogic(this.logicModule, this.textSettingsProvider.get());
    }
}
