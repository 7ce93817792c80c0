/*
 * Provides ICopyPrintRouter from ApplicationModule.bindCopyPrintRouter, a no-argument module
 * method whose result is checked for null and returned.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesICopyPrintRouterFactory implements Factory<ICopyPrintRouter> {
    /**
     * Only dependency; the module itself builds the router.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesICopyPrintRouterFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesICopyPrintRouterFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesICopyPrintRouterFactory(module);
    }

    public static ICopyPrintRouter provideCopyPrintRouter(ApplicationModule instance) {
        // Here the bind method's return value is the result, unlike the factories that pass an
        // instance in; a null return throws NullPointerException.
        return (ICopyPrintRouter) Preconditions.checkNotNull(instance.bindCopyPrintRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICopyPrintRouter get() {
        return provideCopyPrintRouter(this.module);
    }
}
