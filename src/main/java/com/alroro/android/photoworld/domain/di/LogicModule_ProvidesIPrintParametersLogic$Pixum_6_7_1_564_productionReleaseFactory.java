/*
 * Provides IPrintParametersLogic from a PrintParametersLogic obtained through
 * parametersLogicProvider. get fetches the instance, and the static providePrintParametersLogic
 * passes it to the module hook, rejects null and returns the same object as the interface type.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintParametersLogic> {
    /**
     * Both fields are assigned only in the constructor and read only in get.
     */
    private LogicModule logicModule;
    private Provider<PrintParametersLogic> parametersLogicProvider;

    public LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule, Provider<PrintParametersLogic> parametersLogicProvider) {
        this.logicModule = logicModule;
        this.parametersLogicProvider = parametersLogicProvider;
    }

    public static LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<PrintParametersLogic> parametersLogicProvider) {
        return new LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule, parametersLogicProvider);
    }

    public static IPrintParametersLogic providePrintParametersLogic(LogicModule logicModule, PrintParametersLogic instance) {
        // Runs first with the raw instance, even a null one; the value it returns is not what this
        // method hands back.
        logicModule.providePrintParametersLogic(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IPrintParametersLogic) instance;
    }

    @Override
    public IPrintParametersLogic get() {
        // No caching: every get call triggers a new provider lookup.
        return providePrintParametersLogic(this.logicModule, this.parametersLogicProvider.get());
    }
}
