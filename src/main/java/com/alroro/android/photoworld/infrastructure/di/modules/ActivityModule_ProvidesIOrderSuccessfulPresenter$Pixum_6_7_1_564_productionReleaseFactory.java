/*
 * Supplies an IOrderSuccessfulPresenter to the injection graph by asking a Provider for an
 * OrderSuccessfulPresenter and handing it out under the interface type. The instance method get()
 * and the static helper share one path: the module call runs first, then the presenter is
 * null-checked, then it is returned.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.IOrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOrderSuccessfulPresenter> {
    private final ActivityModule module;
    /**
     * This is the source of the concrete presenter, asked once per get(), so whether callers share
     * an instance depends on how this provider is bound.
     */
    private final Provider<OrderSuccessfulPresenter> provider;

    public ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<OrderSuccessfulPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<OrderSuccessfulPresenter> provider) {
        return new ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IOrderSuccessfulPresenter provideOrderSuccessfulPresenter(ActivityModule instance, OrderSuccessfulPresenter presenter) {
        // The module method is called for its effect; the value handed back is the presenter
        // argument itself, not this call's result.
        instance.provideOrderSuccessfulPresenter(presenter);
        // Throws NullPointerException with this message when presenter is null, so a missing
        // presenter fails here.
        return (IOrderSuccessfulPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IOrderSuccessfulPresenter get() {
        return provideOrderSuccessfulPresenter(this.module, this.provider.get());
    }
}
