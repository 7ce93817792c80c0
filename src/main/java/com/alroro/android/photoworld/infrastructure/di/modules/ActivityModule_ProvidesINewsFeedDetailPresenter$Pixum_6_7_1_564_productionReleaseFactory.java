/*
 * Resolves INewsFeedDetailPresenter to a NewsFeedDetailPresenter from a provider. The presenter is
 * fetched on get, passed through ActivityModule.provideNewsFeedDetailPresenter, confirmed non-null
 * and returned as the same reference.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.INewsFeedDetailPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<INewsFeedDetailPresenter> {
    private final ActivityModule module;
    /**
     * Concrete detail-presenter source; each get makes one request to it.
     */
    private final Provider<NewsFeedDetailPresenter> provider;

    public ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<NewsFeedDetailPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public INewsFeedDetailPresenter get() {
        // Delegates to the static method, which other code can call without an instance of this
        // factory.
        return provideNewsFeedDetailPresenter(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<NewsFeedDetailPresenter> provider) {
        // Same effect as the constructor; no null checks on the module or provider.
        return new ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Null input reaches the module before NullPointerException is thrown at the check; a non-null
     * presenter passes straight through to the caller.
     */
    public static INewsFeedDetailPresenter provideNewsFeedDetailPresenter(ActivityModule instance, NewsFeedDetailPresenter delegate) {
        instance.provideNewsFeedDetailPresenter(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
