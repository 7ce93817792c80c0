/*
 * Provides ICustomizeProductPresenter from a concrete CustomizeProductPresenter. get() obtains the
 * presenter from its provider and passes it with the module to the static method. That method
 * returns the presenter under the interface type after rejecting null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductPresenter;
import com.alroro.android.photoworld.presentation.ui.size.style.ICustomizeProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ICustomizeProductPresenter> {
    private final ActivityModule module;

    /**
     * Each get() draws a presenter from this provider; any sharing of instances comes from the
     * provider, not from this factory.
     */
    private final Provider<CustomizeProductPresenter> presenterProvider;

    public ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<CustomizeProductPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<CustomizeProductPresenter> presenterProvider) {
        return new ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory(
                module, presenterProvider);
    }

    /**
     * Calls the module with the presenter, then returns that very presenter. checkNotNull turns a
     * null presenter into a NullPointerException carrying the message below, rather than letting
     * null reach an injection site.
     */
    public static ICustomizeProductPresenter provideCustomizeProductPresenter(
            ActivityModule module, CustomizeProductPresenter presenter) {
        module.provideCustomizeProductPresenter(presenter);
        return Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICustomizeProductPresenter get() {
        return provideCustomizeProductPresenter(module, presenterProvider.get());
    }
}
