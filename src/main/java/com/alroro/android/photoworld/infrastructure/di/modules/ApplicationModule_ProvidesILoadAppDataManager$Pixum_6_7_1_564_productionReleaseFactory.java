/*
 * Wraps ApplicationModule.provideLoadAppDataManager() as a Factory for ILoadAppDataManager that
 * needs no other dependency. get() delegates to the static method with the held module, and the
 * result is null-checked before it is returned.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ILoadAppDataManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static ILoadAppDataManager provideILoadAppDataManager(ApplicationModule instance) {
        // The module's return value passes through unchanged. A null return becomes a
        // NullPointerException with this message instead of a null injection.
        return Preconditions.checkNotNull(instance.provideLoadAppDataManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ILoadAppDataManager get() {
        return provideILoadAppDataManager(this.module);
    }
}
