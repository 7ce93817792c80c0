/*
 * Supplies ILogInPresenter from a LogInPresenter provider, routing each presenter through the
 * module's provideLogInPresenter before returning it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.login.ILogInPresenter;
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPresenterSignUp$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ILogInPresenter> {
    private ActivityModule module;
    /**
     * Read on every get(), so whether instances repeat depends on this provider's binding.
     */
    private Provider<LogInPresenter> provider;

    public ActivityModule_ProvidesPresenterSignUp$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<LogInPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesPresenterSignUp$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<LogInPresenter> provider) {
        return new ActivityModule_ProvidesPresenterSignUp$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The result is the presenter argument itself after a null check; the module's return value
     * does not feed into it.
     */
    public static ILogInPresenter provideLogInPresenter(ActivityModule instance, LogInPresenter presenter) {
        instance.provideLogInPresenter(presenter);
        // Throws NullPointerException with this message for a null presenter.
        return (ILogInPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ILogInPresenter get() {
        return provideLogInPresenter(this.module, this.provider.get());
    }
}
