/*
 * Exposes the MainActivity from a provider as IMainScreenView by passing it to
 * ActivityModule.provideMainScreenView, checking it is non-null and returning it; this compiles
 * only because MainActivity is assignable to IMainScreenView.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.presentation.main.IMainScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIMainScreenView$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMainScreenView> {
    private ActivityModule module;
    /**
     * Supplies the MainActivity instance; asked once per get.
     */
    private Provider<MainActivity> provider;

    public ActivityModule_ProvidesIMainScreenView$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MainActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIMainScreenView$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MainActivity> provider) {
        return new ActivityModule_ProvidesIMainScreenView$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    @Override // javax.inject.Provider
    public IMainScreenView get() {
        // Each call fetches the activity from the provider and forwards it with the stored module.
        return provideMainScreenView(this.module, this.provider.get());
    }

    /**
     * The module call comes first, then checkNotNull; the view handed back is the MainActivity
     * object itself, typed as the interface.
     */
    public static IMainScreenView provideMainScreenView(ActivityModule instance, MainActivity delegate) {
        instance.provideMainScreenView(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
