/*
 * Supplies IPrintLogic by asking the module itself to build it, with no provider dependency. get
 * delegates to proxyProvidePrintLogic, which returns the module's result after checking it for
 * null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.IPrintLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintLogic> {
    private final LogicModule logicModule;

    public LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule) {
        this.logicModule = logicModule;
    }

    public static LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule) {
        return new LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule);
    }

    public static IPrintLogic proxyProvidePrintLogic(LogicModule logicModule) {
        // The object comes from this module call rather than from a provider, so the null check
        // below guards the module's own return value.
        IPrintLogic logic = logicModule.providePrintLogic();
        Preconditions.checkNotNull(logic, "Cannot return null from a non-@Nullable @Provides method");
        return (IPrintLogic) logic;
    }

    @Override
    public IPrintLogic get() {
        return proxyProvidePrintLogic(this.logicModule);
    }
}
