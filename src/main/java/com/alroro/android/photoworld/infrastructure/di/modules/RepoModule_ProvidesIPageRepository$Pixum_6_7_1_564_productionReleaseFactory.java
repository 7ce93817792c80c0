/*
 * Delivers the module's IPageRepository. get() asks getPageRepository on every call and returns
 * the result after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    @Override
    public IPageRepository get() {
        // Repeated calls reach the module each time; instance reuse is decided there.
        return providePageRepository(this.module);
    }

    public static RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IPageRepository providePageRepository(RepoModule instance) {
        // A null page repository causes NullPointerException with this message.
        return  Preconditions.checkNotNull(instance.getPageRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
