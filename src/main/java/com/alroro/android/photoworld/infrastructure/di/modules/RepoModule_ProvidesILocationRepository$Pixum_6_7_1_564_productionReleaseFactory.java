/*
 * Hands out the module's ILocationRepository. get() calls getLocationRepository on the module each
 * time, with no other dependency, and null-checks the result before returning it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ILocationRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    @Override
    public ILocationRepository get() {
        // Nothing is cached, so reuse of one repository across calls is up to
        // getLocationRepository.
        return provideLocationRepository(this.module);
    }

    public static RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static ILocationRepository provideLocationRepository(RepoModule instance) {
        // A null from the module raises NullPointerException with this message.
        return  Preconditions.checkNotNull(instance.getLocationRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
