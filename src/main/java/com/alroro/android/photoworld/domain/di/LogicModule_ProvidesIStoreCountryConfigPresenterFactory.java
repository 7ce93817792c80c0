/*
 * Supplies IStoreCountryConfigPresenter by taking a StoreCountryConfigPresenter from
 * presenterProvider, running the module's provideStoreCountryConfigPresenter hook on it and
 * returning it under the interface type. get performs the provider lookup, while the static
 * provideStoreCountryConfigPresenter holds the hook call, null check and cast, so it can be used
 * without a factory instance.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter;
import com.alroro.android.photoworld.support.StoreCountryConfigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIStoreCountryConfigPresenterFactory implements Factory<IStoreCountryConfigPresenter> {
    /**
     * Set only by the constructor and read only by get.
     */
    private LogicModule logicModule;
    private Provider<StoreCountryConfigPresenter> presenterProvider;

    public LogicModule_ProvidesIStoreCountryConfigPresenterFactory(LogicModule logicModule, Provider<StoreCountryConfigPresenter> presenterProvider) {
        this.logicModule = logicModule;
        this.presenterProvider = presenterProvider;
    }

    public static LogicModule_ProvidesIStoreCountryConfigPresenterFactory create(LogicModule logicModule, Provider<StoreCountryConfigPresenter> presenterProvider) {
        return new LogicModule_ProvidesIStoreCountryConfigPresenterFactory(logicModule, presenterProvider);
    }

    public static IStoreCountryConfigPresenter provideStoreCountryConfigPresenter(LogicModule logicModule, StoreCountryConfigPresenter instance) {
        logicModule.provideStoreCountryConfigPresenter(instance);
        // Rejects a null presenter with a NullPointerException after the hook has already seen it.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IStoreCountryConfigPresenter) instance;
    }

    @Override
    public IStoreCountryConfigPresenter get() {
        return provideStoreCountryConfigPresenter(this.logicModule, this.presenterProvider.get());
    }
}
