/*
 * Builds InstagramLoginInteractor objects from four providers: a scheduler provider, a preferences
 * repository, an Instagram login service and a main-thread poster. The factory stores the
 * providers, get() resolves them in that order, and newInstance passes the results unchanged to
 * the interactor constructor. Callers holding ready objects can call newInstance and skip the
 * providers.
 */
package com.alroro.android.photoworld.main.picker;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramLoginInteractor_Factory implements Factory<InstagramLoginInteractor> {
  private final Provider<ISchedulerProvider> schedulerProviderProvider;
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;
  /**
   * The login service type is written with its full package path instead of being imported.
   */
  private final Provider<com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService> instagramLoginServiceProvider;
  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  /**
   * Assigns the four providers and nothing more. No dependency is resolved until get() runs.
   */
  public InstagramLoginInteractor_Factory(Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService> instagramLoginServiceProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.instagramLoginServiceProvider = instagramLoginServiceProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
  }

  /**
   * Each call queries all four providers and returns a new interactor. If one provider throws, no
   * interactor is built and the providers after it are not queried.
   */
  @Override
  public InstagramLoginInteractor get() {
    return newInstance(schedulerProviderProvider.get(), preferencesRepositoryProvider.get(), instagramLoginServiceProvider.get(), mainThreadPosterProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory each time.
   */
  public static InstagramLoginInteractor_Factory create(Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService> instagramLoginServiceProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider) {
    return new InstagramLoginInteractor_Factory(schedulerProviderProvider, preferencesRepositoryProvider, instagramLoginServiceProvider, mainThreadPosterProvider);
  }

  /**
   * The argument order matches the interactor constructor. Because each type is distinct, a
   * misordered call would not compile.
   */
  public static InstagramLoginInteractor newInstance(ISchedulerProvider schedulerProvider,
      IPreferencesRepository preferencesRepository,
      com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService instagramLoginService,
      IMainThreadPoster mainThreadPoster) {
    return new InstagramLoginInteractor(schedulerProvider, preferencesRepository, instagramLoginService, mainThreadPoster);
  }
}
