/*
 * Supplies IPrintFixer by routing a PrintFixer from fixerProvider through the module's
 * providePrintFixer hook and returning it as the interface. create and the constructor only store
 * the module and provider; the work happens in get, which delegates to the static
 * proxyProvidePrintFixer.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.print.PrintFixer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintFixer> {
    private final LogicModule logicModule;
    private final Provider<PrintFixer> fixerProvider;

    public LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule, Provider<PrintFixer> fixerProvider) {
        this.logicModule = logicModule;
        this.fixerProvider = fixerProvider;
    }

    public static LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<PrintFixer> fixerProvider) {
        return new LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory(logicModule, fixerProvider);
    }

    public static IPrintFixer proxyProvidePrintFixer(LogicModule logicModule, PrintFixer instance) {
        // Called for its side effects only; the fixer returned below is the argument, not this
        // call's result.
        logicModule.providePrintFixer(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IPrintFixer) instance;
    }

    @Override
    public IPrintFixer get() {
        // Each call yields whatever fixerProvider yields at that moment.
        return proxyProvidePrintFixer(this.logicModule, this.fixerProvider.get());
    }
}
