/*
 * Returns the module's IPhotoContentRepository. Each get() calls getPhotoContentRepository on the
 * module and null-checks what comes back, with no other input.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPhotoContentRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    @Override
    public IPhotoContentRepository get() {
        // Every call goes to the module again, so whether one repository is reused depends on
        // getPhotoContentRepository.
        return providePhotoContentRepository(this.module);
    }

    public static RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IPhotoContentRepository providePhotoContentRepository(RepoModule instance) {
        // A null result from the module throws NullPointerException with this message.
        return  Preconditions.checkNotNull(instance.getPhotoContentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
