/*
 * Serves the IAppDisposableHandler binding with the ApplicationContext drawn from an injected
 * provider: the context is passed to ApplicationModule.bindAppDisposableHandler and then returned
 * itself, cast to the handler interface.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAppDisposableHandler> {
    private final ApplicationModule module;
    /**
     * Supplies the ApplicationContext that becomes the handler; queried on every get.
     */
    private final Provider<ApplicationContext> applicationContextProvider;

    public ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ApplicationContext> applicationContextProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
    }

    public static ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ApplicationContext> applicationContextProvider) {
        return new ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory(module, applicationContextProvider);
    }

    public static IAppDisposableHandler provideAppDisposableHandler(ApplicationModule instance, ApplicationContext applicationContext) {
        // Called only for its effect; the context, not this call's result, is what the method
        // returns.
        instance.bindAppDisposableHandler(applicationContext);
        // A null context throws NullPointerException; a non-null one that does not implement
        // IAppDisposableHandler would fail the cast with ClassCastException.
        return (IAppDisposableHandler) Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IAppDisposableHandler get() {
        return provideAppDisposableHandler(this.module, this.applicationContextProvider.get());
    }
}
