/*
 * Supplies ILogoutPresenter by taking a LogoutPresenter from the held provider, registering it
 * through ApplicationModule.bindLogoutPresenter and returning that same presenter. Each get() call
 * asks the provider again and runs the bind again, because the factory holds no cached presenter.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.logout.LogoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesILogoutPresenter$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ILogoutPresenter> {
    private ApplicationModule module;
    private Provider<LogoutPresenter> provider;

    /**
     * Stores the module and the presenter provider as given. Neither the constructor nor create()
     * validates them, so a null here surfaces only on get().
     */
    public ApplicationModule_ProvidesILogoutPresenter$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<LogoutPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesILogoutPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<LogoutPresenter> provider) {
        return new ApplicationModule_ProvidesILogoutPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static ILogoutPresenter provideILogoutPresenter(ApplicationModule instance, LogoutPresenter presenter) {
        instance.bindLogoutPresenter(presenter);
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ILogoutPresenter get() {
        return provideILogoutPresenter(module, provider.get());
    }
}
