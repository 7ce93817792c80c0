/*
 * Creates SplashScreenPresenter objects for Dagger in two steps. First, the four constructor
 * dependencies (disposable handler, scheduler provider, push provider manager and preferences
 * repository) are taken from their providers and passed to newInstance. Then an EventBus is set on
 * the finished presenter through BasePresenter_MembersInjector. create() only wires the providers
 * into a new factory; nothing is built until get() runs.
 */
package com.alroro.android.photoworld.presentation.ui.splash;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<IDisposableHandler> disposableHandlerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IPushProviderManager> pushProviderManagerProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the EventBus that is set on a field after construction, not passed to the
   * constructor.
   */
  private final Provider<EventBus> membersInjectorProvider;

  public SplashScreenPresenter_Factory(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<EventBus> membersInjectorProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // The providers are resolved in argument order, so the disposable handler is fetched first.
    SplashScreenPresenter instance =
        newInstance(
            disposableHandlerProvider.get(),
            schedulerProvider.get(),
            pushProviderManagerProvider.get(),
            preferencesRepositoryProvider.get());
    // The EventBus arrives only after the constructor has returned, so the SplashScreenPresenter
    // constructor cannot use the field set here.
    BasePresenter_MembersInjector.injectPresenterField(instance, membersInjectorProvider.get());
    return instance;
  }

  public static SplashScreenPresenter_Factory create(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<EventBus> membersInjectorProvider) {
    return new SplashScreenPresenter_Factory(
        disposableHandlerProvider,
        schedulerProvider,
        pushProviderManagerProvider,
        preferencesRepositoryProvider,
        membersInjectorProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved; it skips the EventBus
   * injection that get() adds.
   */
  public static SplashScreenPresenter newInstance(
      IDisposableHandler disposableHandler,
      ISchedulerProvider scheduler,
      IPushProviderManager pushProviderManager,
      IPreferencesRepository preferencesRepository) {
    return new SplashScreenPresenter(
        disposableHandler, scheduler, pushProviderManager, preferencesRepository);
  }
}
