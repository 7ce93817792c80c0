/*
 * Supplies ICreationCallCreationValidationErrorHandler by taking a
 * CreationCallCreationValidationErrorHandler from an injected provider and passing it to
 * ApplicationModule.bindCreationCallCreationValidationErrorHandler. The same handler object is
 * then null-checked and returned, typed as the interface. No instance is cached here, so get
 * reaches the provider on every call.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.creationvalidation.CreationCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationCallCreationValidationErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationCallCreationValidationErrorHandler> {
    /**
     * Assigned only in the constructor and not changed by anything shown.
     */
    private ApplicationModule module;
    /**
     * Where the concrete handler comes from; whether callers share one handler depends on what
     * this provider returns each time.
     */
    private Provider<CreationCallCreationValidationErrorHandler> creationCallCreationValidationErrorHandlerProvider;

    public ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<CreationCallCreationValidationErrorHandler> creationCallCreationValidationErrorHandlerProvider) {
        this.module = module;
        this.creationCallCreationValidationErrorHandlerProvider = creationCallCreationValidationErrorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor; neither checks its arguments for null, so a null
     * module or provider surfaces only when get runs.
     */
    public static ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<CreationCallCreationValidationErrorHandler> creationCallCreationValidationErrorHandlerProvider) {
        return new ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory(module, creationCallCreationValidationErrorHandlerProvider);
    }

    public static ICreationCallCreationValidationErrorHandler provideCreationCallCreationValidationErrorHandler(ApplicationModule instance, CreationCallCreationValidationErrorHandler creationCallCreationValidationErrorHandler) {
        // The module sees the handler before validation, so a null handler reaches this call; its
        // result is ignored.
        instance.bindCreationCallCreationValidationErrorHandler(creationCallCreationValidationErrorHandler);
        return (ICreationCallCreationValidationErrorHandler) Preconditions.checkNotNull(creationCallCreationValidationErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICreationCallCreationValidationErrorHandler get() {
        return provideCreationCallCreationValidationErrorHandler(this.module, this.creationCallCreationValidationErrorHandlerProvider.get());
    }
}
