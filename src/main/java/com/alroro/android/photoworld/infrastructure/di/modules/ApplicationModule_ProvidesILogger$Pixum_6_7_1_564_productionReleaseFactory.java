/*
 * Wraps ApplicationModule.provideLogger() as a Factory for ILogger. get() passes the held module
 * to the static method, which calls the module on every invocation and null-checks the logger it
 * returns.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ILogger> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static ILogger provideILogger(ApplicationModule instance) {
        // A null logger from the module becomes a NullPointerException with this message, so no
        // null logger leaves this factory.
        return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ILogger get() {
        return provideILogger(this.module);
    }
}
