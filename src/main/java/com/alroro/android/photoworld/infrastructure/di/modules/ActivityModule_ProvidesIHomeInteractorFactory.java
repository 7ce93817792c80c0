/*
 * Turns a HomeInteractor from an injected provider into the IHomeInteractor binding: get fetches
 * the object, hands it to ActivityModule.provideHomeInteractor, checks that it is non-null and
 * returns it unchanged.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.HomeInteractor;
import com.alroro.android.photoworld.presentation.ui.home.IHomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIHomeInteractorFactory implements Factory<IHomeInteractor> {
    /**
     * Module whose binding method runs on every get; it is not final, but only the constructor
     * assigns it.
     */
    private ActivityModule module;
    private Provider<HomeInteractor> provider;

    public ActivityModule_ProvidesIHomeInteractorFactory(ActivityModule module, Provider<HomeInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static alternative to the constructor; neither path checks its arguments, so a null module
     * or provider only shows up on the first get.
     */
    public static ActivityModule_ProvidesIHomeInteractorFactory create(ActivityModule module, Provider<HomeInteractor> provider) {
        return new ActivityModule_ProvidesIHomeInteractorFactory(module, provider);
    }

    @Override // javax.inject.Provider
    public IHomeInteractor get() {
        return provideHomeInteractor(this.module, this.provider.get());
    }

    public static IHomeInteractor provideHomeInteractor(ActivityModule instance, HomeInteractor delegate) {
        instance.provideHomeInteractor(delegate);
        // A null HomeInteractor ends here with a NullPointerException, after the module call has
        // already received it.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
