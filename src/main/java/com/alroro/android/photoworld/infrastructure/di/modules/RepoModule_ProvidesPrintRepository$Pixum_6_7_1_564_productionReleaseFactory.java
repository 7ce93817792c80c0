/*
 * Supplies IPrintRepository by delegating every get() to RepoModule.getPrintRepository(), with no
 * result cached in the factory.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        this.module = repoModule;
    }

    @Override
    public IPrintRepository get() {
        return providePrintRepository(this.module);
    }

    public static RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static IPrintRepository providePrintRepository(RepoModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a non-null value is guaranteed on return.
        return (IPrintRepository) Preconditions.checkNotNull(instance.getPrintRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
