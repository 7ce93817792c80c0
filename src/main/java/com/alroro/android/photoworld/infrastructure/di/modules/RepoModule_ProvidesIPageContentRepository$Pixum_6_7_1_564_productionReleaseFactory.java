/*
 * Returns the module's IPageContentRepository. Each get() calls getPageContentRepository on the
 * module and null-checks the result, with no provider involved.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageContentRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    @Override
    public IPageContentRepository get() {
        // No value is stored here, so whether callers share one repository depends on the module's
        // getter.
        return providePageContentRepository(this.module);
    }

    public static RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IPageContentRepository providePageContentRepository(RepoModule instance) {
        // If the getter yields null, NullPointerException is thrown with this message.
        return  Preconditions.checkNotNull(instance.getPageContentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
