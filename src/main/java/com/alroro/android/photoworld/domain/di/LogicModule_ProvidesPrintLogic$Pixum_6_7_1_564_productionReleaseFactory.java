/*
 * Supplies PrintLogic for Dagger. get() forwards the stored module to the static proxy, which
 * calls createPrintLogic again on every request instead of keeping a result.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.PrintLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<PrintLogic> {
    private final LogicModule module;

    public LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module2) {
        this.module = module2;
    }

    @Override // javax.inject.Provider
    public PrintLogic get() {
        return proxyProvidePrintLogic(this.module);
    }

    public static LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module2) {
        return new LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory(module2);
    }

    /**
     * The object from createPrintLogic is returned untouched after the null check. A null stops
     * here with a NullPointerException that carries this message.
     */
    public static PrintLogic proxyProvidePrintLogic(LogicModule instance) {
        return Preconditions.checkNotNull(instance.createPrintLogic(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
