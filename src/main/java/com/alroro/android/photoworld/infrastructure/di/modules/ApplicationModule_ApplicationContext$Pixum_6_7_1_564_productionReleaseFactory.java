/*
 * Provides the Android Context by passing the ApplicationContext from its provider to the module's
 * provideAppContext and returning whatever that method gives back.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.ApplicationContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory implements Factory<Context> {
    private final ApplicationModule module;
    private final Provider<ApplicationContext> provider;

    public ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ApplicationContext> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ApplicationContext> provider) {
        return new ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The result is what provideAppContext returns, and that return value is what gets
     * null-checked, not the applicationContext argument.
     */
    public static Context provideContext(ApplicationModule instance, ApplicationContext applicationContext) {
        // A null from provideAppContext ends in NullPointerException with this message.
        return (Context) Preconditions.checkNotNull(instance.provideAppContext(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Asks the provider again on each call before handing its value to the module.
        return provideContext(this.module, this.provider.get());
    }
}
