/*
 * Builds NewsFeedDetailFragment instances as a Dagger factory: get() makes the fragment with its
 * no-argument constructor, then fills three fields through members injectors, taking the device
 * repo and presenter from the base fragment classes and the main-thread poster from the fragment's
 * own injector. Each get() asks every provider once, so whether fragments share a dependency
 * depends on how that provider is bound.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedDetailFragment_Factory implements Factory<NewsFeedDetailFragment> {
  private Provider<INewsFeedDetailPresenter> presenterProvider;

  private Provider<IDeviceRepo> deviceRepoProvider;

  private Provider<IMainThreadPoster> mainThreadPosterProvider;

  public NewsFeedDetailFragment_Factory(Provider<INewsFeedDetailPresenter> presenterProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IMainThreadPoster> mainThreadPosterProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
  }

  /**
   * Static alternative to the constructor that takes the same three providers in the same order
   * and wraps them unchanged.
   */
  public static NewsFeedDetailFragment_Factory create(Provider<INewsFeedDetailPresenter> presenterProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IMainThreadPoster> mainThreadPosterProvider) {
    return new NewsFeedDetailFragment_Factory(presenterProvider, deviceRepoProvider, mainThreadPosterProvider);
  }

  @Override
  public NewsFeedDetailFragment get() {
    // newInstance alone gives an uninjected fragment; only get() returns one with all three fields
    // set.
    NewsFeedDetailFragment instance = newInstance();
    BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
    BasePresentableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    NewsFeedDetailFragment_MembersInjector.injectMainThreadPoster(instance, mainThreadPosterProvider.get());
    return instance;
  }

  public static NewsFeedDetailFragment newInstance() {
    return new NewsFeedDetailFragment();
  }
}
