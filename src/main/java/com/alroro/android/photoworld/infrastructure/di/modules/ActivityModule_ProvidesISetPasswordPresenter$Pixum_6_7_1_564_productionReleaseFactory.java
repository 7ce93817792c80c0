/*
 * Lets ISetPasswordPresenter be injected as a SetPasswordPresenter. create and the constructor
 * only record the module and provider. Each get() then fetches a presenter, hands it to the
 * module's provideSetPasswordPresenter, and returns it after a non-null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.set.password.ISetPasswordPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesISetPasswordPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ISetPasswordPresenter> {
    private ActivityModule module;
    private Provider<SetPasswordPresenter> provider;

    public ActivityModule_ProvidesISetPasswordPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<SetPasswordPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesISetPasswordPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<SetPasswordPresenter> provider) {
        return new ActivityModule_ProvidesISetPasswordPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * For a non-null presenter p the result is p itself, viewed as ISetPasswordPresenter; for
     * null, NullPointerException is thrown after the module call has already run.
     */
    public static ISetPasswordPresenter provideSetPasswordPresenter(ActivityModule instance, SetPasswordPresenter presenter) {
        instance.provideSetPasswordPresenter(presenter);
        return (ISetPasswordPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ISetPasswordPresenter get() {
        // Module and provider must both be non-null by now, or this line throws.
        return provideSetPasswordPresenter(this.module, this.provider.get());
    }
}
