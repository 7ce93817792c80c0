/*
 * Supplies IPrintThemeLogic by taking a PrintThemeLogic from themeLogicProvider and running it
 * through the module's providePrintThemeLogic hook. The static providePrintThemeLogic does the
 * hook call, the null check and the cast, and get only feeds it the module and a provider value.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.IPrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintThemeLogic> {
    private LogicModule logicModule;
    private Provider<PrintThemeLogic> themeLogicProvider;

    public LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule, Provider<PrintThemeLogic> themeLogicProvider) {
        this.logicModule = logicModule;
        this.themeLogicProvider = themeLogicProvider;
    }

    public static LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<PrintThemeLogic> themeLogicProvider) {
        return new LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule, themeLogicProvider);
    }

    public static IPrintThemeLogic providePrintThemeLogic(LogicModule logicModule, PrintThemeLogic instance) {
        logicModule.providePrintThemeLogic(instance);
        // Checks the instance rather than the hook's result, so a null from themeLogicProvider
        // stops here with a NullPointerException.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IPrintThemeLogic) instance;
    }

    @Override
    public IPrintThemeLogic get() {
        // Each call consults the provider again, so reuse of one theme logic object is decided by
        // that provider.
        return providePrintThemeLogic(this.logicModule, this.themeLogicProvider.get());
    }
}
