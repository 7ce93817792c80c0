/*
 * Wraps ApplicationModule.provideMultiProjectManager() as a Factory for IMultiProjectManger, with
 * the held module as its only dependency. get() routes through the static method below.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMultiProjectManger> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IMultiProjectManger provideIMultiProjectManger(ApplicationModule instance) {
        // The module method is called on each invocation and its result is returned as is. A null
        // result becomes a NullPointerException with this message, so injection through this
        // factory never yields null.
        return Preconditions.checkNotNull(instance.provideMultiProjectManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMultiProjectManger get() {
        return provideIMultiProjectManger(this.module);
    }
}
