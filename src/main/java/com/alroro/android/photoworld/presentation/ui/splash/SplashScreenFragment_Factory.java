/*
 * Builds SplashScreenFragment objects for Dagger. get() creates the fragment with its no-arg
 * constructor, then sets the device repository and the splash presenter through the base-class
 * member injectors. Each get() call asks both providers again.
 */
package com.alroro.android.photoworld.presentation.ui.splash;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenFragment_Factory implements Factory<SplashScreenFragment> {
  private Provider<IDeviceRepo> deviceRepoProvider;

  private Provider<ISplashScreenPresenter> splashScreenPresenterProvider;

  public SplashScreenFragment_Factory(Provider<IDeviceRepo> deviceRepoProvider, Provider<ISplashScreenPresenter> splashScreenPresenterProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.splashScreenPresenterProvider = splashScreenPresenterProvider;
  }

  public static SplashScreenFragment_Factory create(Provider<IDeviceRepo> deviceRepoProvider, Provider<ISplashScreenPresenter> splashScreenPresenterProvider) {
    return new SplashScreenFragment_Factory(deviceRepoProvider, splashScreenPresenterProvider);
  }

  @Override
  public SplashScreenFragment get() {
    SplashScreenFragment instance = newInstance();
    // These fields are set after construction, so the fragment constructor cannot use the device
    // repo or the presenter. The repo is set before the presenter.
    BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
    BasePresentableFragment_MembersInjector.injectPresenter(
        instance, splashScreenPresenterProvider.get());
    return instance;
  }

  public static SplashScreenFragment newInstance() {
    return new SplashScreenFragment();
  }
}
