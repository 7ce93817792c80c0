/*
 * Binds INewsFeedPresenter to a NewsFeedPresenter supplied by a provider: get fetches it, hands it
 * to the ActivityModule binding method, verifies it is non-null and returns that instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.newsfeed.INewsFeedPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<INewsFeedPresenter> {
    private final ActivityModule module;
    /**
     * Concrete presenter provider, consulted once per get call.
     */
    private final Provider<NewsFeedPresenter> provider;

    public ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<NewsFeedPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public INewsFeedPresenter get() {
        // Instance reuse across calls is decided by the provider, not by this factory, which keeps
        // no cached value.
        return provideNewsFeedPresenter(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<NewsFeedPresenter> provider) {
        // Static creation equivalent to the constructor.
        return new ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The module sees the presenter first; after the null check the same presenter is returned as
     * INewsFeedPresenter.
     */
    public static INewsFeedPresenter provideNewsFeedPresenter(ActivityModule instance, NewsFeedPresenter delegate) {
        instance.provideNewsFeedPresenter(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
