/*
 * Supplies IPrintParametersRepository by asking RepoModule.getPrintParametersRepository() each
 * time get() is called, with nothing stored between calls.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintParametersRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        // The module is kept without a check. A null one fails only when get() first runs.
        this.module = repoModule;
    }

    @Override
    public IPrintParametersRepository get() {
        return providePrintParametersRepository(this.module);
    }

    public static RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static IPrintParametersRepository providePrintParametersRepository(RepoModule instance) {
        // checkNotNull turns a null from the module getter into a NullPointerException carrying
        // this message.
        return (IPrintParametersRepository) Preconditions.checkNotNull(instance.getPrintParametersRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
