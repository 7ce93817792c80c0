/*
 * Adapts ApplicationModule.provideGarbageCollector() to Dagger's Factory interface so the graph
 * can obtain a CompletionCallback from it. get() passes the held module to the static provide
 * method, which calls the module and rejects a null result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import app.limits.CompletionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<CompletionCallback> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static CompletionCallback provideIGarbageCollector(ApplicationModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so this factory never hands out null.
        return Preconditions.checkNotNull(instance.provideGarbageCollector(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompletionCallback get() {
        return provideIGarbageCollector(this.module);
    }
}
