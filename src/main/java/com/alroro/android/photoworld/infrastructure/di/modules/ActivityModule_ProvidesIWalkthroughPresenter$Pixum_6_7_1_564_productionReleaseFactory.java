/*
 * Delivers a WalkthroughPresenter under the IWalkthroughPresenter type. get() combines the stored
 * module with the provider's current presenter and defers to provideWalkthroughPresenter. That
 * method calls the module and then returns the presenter after Preconditions.checkNotNull.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.IWalkthroughPresenter;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IWalkthroughPresenter> {
    private final ActivityModule module;
    /**
     * The sole source of presenters for this factory, set in the constructor and never replaced.
     */
    private final Provider<WalkthroughPresenter> provider;

    public ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<WalkthroughPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<WalkthroughPresenter> provider) {
        return new ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IWalkthroughPresenter provideWalkthroughPresenter(ActivityModule instance, WalkthroughPresenter presenter) {
        // Whatever this returns is not used, since the result below comes from presenter.
        instance.provideWalkthroughPresenter(presenter);
        // A null presenter gives NullPointerException with this message.
        return (IWalkthroughPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IWalkthroughPresenter get() {
        return provideWalkthroughPresenter(this.module, this.provider.get());
    }
}
