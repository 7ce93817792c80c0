/*
 * Provides the module's IPageTemplateRepository. Each get() calls getPageTemplateRepository on the
 * module and returns the value once it has passed a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageTemplateRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    @Override
    public IPageTemplateRepository get() {
        // The factory keeps no copy, so any sharing of the repository across calls comes from the
        // module.
        return providePageTemplateRepository(this.module);
    }

    public static RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IPageTemplateRepository providePageTemplateRepository(RepoModule instance) {
        // Should the module return null, NullPointerException is thrown with this message.
        return  Preconditions.checkNotNull(instance.getPageTemplateRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
