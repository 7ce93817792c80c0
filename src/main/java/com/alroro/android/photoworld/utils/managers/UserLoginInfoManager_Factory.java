/*
 * Builds UserLoginInfoManager objects from four providers: a context, a push provider manager, a
 * user login repository and an event tracker interactor. create and the constructor only keep the
 * providers. Each get call asks every provider for a value and passes the values to newInstance,
 * which calls the UserLoginInfoManager constructor. Whether those values are shared or fresh
 * depends on the providers.
 */
package com.alroro.android.photoworld.utils.managers;

import android.content.Context;

import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginInfoManager_Factory implements Factory<UserLoginInfoManager> {
  private Provider<Context> contextProvider;
  private Provider<IPushProviderManager> pushProviderManagerProvider;
  private Provider<IUserLoginRepo> userLoginRepoProvider;
  private Provider<IEventTrackerInteractor> eventTrackerInteractorProvider;

  public UserLoginInfoManager_Factory(Provider<Context> contextProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IUserLoginRepo> userLoginRepoProvider, Provider<IEventTrackerInteractor> eventTrackerInteractorProvider) {
    this.contextProvider = contextProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.userLoginRepoProvider = userLoginRepoProvider;
    this.eventTrackerInteractorProvider = eventTrackerInteractorProvider;
  }

  public static UserLoginInfoManager_Factory create(Provider<Context> contextProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IUserLoginRepo> userLoginRepoProvider, Provider<IEventTrackerInteractor> eventTrackerInteractorProvider) {
    return new UserLoginInfoManager_Factory(contextProvider, pushProviderManagerProvider, userLoginRepoProvider, eventTrackerInteractorProvider);
  }

  /**
   * Builds a manager directly from ready values, without any providers.
   */
  public static UserLoginInfoManager newInstance(Context context, IPushProviderManager pushProviderManager,
      IUserLoginRepo userLoginRepo, IEventTrackerInteractor eventTrackerInteractor) {
    return new UserLoginInfoManager(context, pushProviderManager, userLoginRepo, eventTrackerInteractor);
  }

  /**
   * Reads the providers on every call, in constructor argument order, so no instance is cached
   * here.
   */
  @Override
  public UserLoginInfoManager get() {  
    return newInstance(
        contextProvider.get(), pushProviderManagerProvider.get(), userLoginRepoProvider.get(), eventTrackerInteractorProvider.get());
  }
}
