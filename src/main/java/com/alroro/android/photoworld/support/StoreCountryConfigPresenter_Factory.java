/*
 * Dagger factory for StoreCountryConfigPresenter. The constructor and create only store the
 * repository provider. Each get call pulls a repository from that provider and passes it to
 * newInstance, which calls the presenter's constructor.
 */
package com.alroro.android.photoworld.support;

import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCountryConfigPresenter_Factory implements Factory<StoreCountryConfigPresenter> {
    private Provider<IStoreCountryConfigRepository> repositoryProvider;

    public StoreCountryConfigPresenter_Factory(Provider<IStoreCountryConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreCountryConfigPresenter_Factory create(Provider<IStoreCountryConfigRepository> repositoryProvider) {
        return new StoreCountryConfigPresenter_Factory(repositoryProvider);
    }

    public static StoreCountryConfigPresenter newInstance(IStoreCountryConfigRepository repository) {
        return new StoreCountryConfigPresenter(repository);
    }

    @Override
    public StoreCountryConfigPresenter get() {
        // No presenter is cached, so every call builds a new one around whatever repository the
        // provider returns.
        return newInstance(repositoryProvider.get());
    }
}
