/*
 * Provides IRoundTopBannerMessageViewPresenter by wrapping a Provider of the concrete
 * RoundTopBannerMessageViewPresenter. get() fetches from the provider and passes the result to
 * provideRoundTopBannerMessageViewPresenter, which calls into the module and returns the
 * provider's object once it is known to be non-null. The module and provider are fixed at
 * construction and shared by every get().
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.dialog.IRoundTopBannerMessageViewPresenter;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IRoundTopBannerMessageViewPresenter> {
    private final ActivityModule module;
    /**
     * Final and set once in the constructor, and every get() goes back to it.
     */
    private final Provider<RoundTopBannerMessageViewPresenter> provider;

    public ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<RoundTopBannerMessageViewPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<RoundTopBannerMessageViewPresenter> provider) {
        return new ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IRoundTopBannerMessageViewPresenter provideRoundTopBannerMessageViewPresenter(ActivityModule instance, RoundTopBannerMessageViewPresenter presenter) {
        // Only the module call's side effects matter here, because the method returns its argument
        // rather than what the module returns.
        instance.provideRoundTopBannerMessageViewPresenter(presenter);
        // Throws NullPointerException with the message below if the provider yielded null.
        return (IRoundTopBannerMessageViewPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IRoundTopBannerMessageViewPresenter get() {
        return provideRoundTopBannerMessageViewPresenter(this.module, this.provider.get());
    }
}
