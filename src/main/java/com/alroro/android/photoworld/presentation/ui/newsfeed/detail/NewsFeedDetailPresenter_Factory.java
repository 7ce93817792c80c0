/*
 * Builds NewsFeedDetailPresenter instances as a Dagger factory. get() pulls one value from each of
 * eleven providers and passes them through newInstance to the presenter constructor, then sets the
 * EventBus through the base presenter's field injector, so the bus is the one dependency not
 * available inside the constructor. create and the constructor only store providers, and nothing
 * is resolved until get() is called.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewsFeedDetailPresenter_Factory implements Factory<NewsFeedDetailPresenter> {
  /**
   * Field order is free, but arguments are passed by position between create, the constructor and
   * newInstance; because every provider type differs, a swapped argument fails to compile rather
   * than wiring the wrong dependency.
   */
  private final Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider;

  private final Provider<ICopyPrintRouter> copyPrintRouterProvider;

  private final Provider<IPromoCodeManager> promoCodeManagerProvider;

  private final Provider<IMainScreenRouter> mainScreenRouterProvider;

  private final Provider<IEmarsysApiRouter> emarsysApiRouterProvider;

  private final Provider<IDisposableHandler> disposableHandlerProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<IEventLogger> eventLoggerProvider;

  private final Provider<IPushProviderManager> pushProviderManagerProvider;

  private final Provider<IStringProvider> stringProviderProvider;

  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  /**
   * Held apart from the constructor dependencies because the bus is injected into a field after
   * construction.
   */
  private final Provider<EventBus> busProvider;

  /**
   * Only stores the providers; each one is dereferenced later, once per presenter, in get().
   */
  public NewsFeedDetailPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider,
      Provider<ICopyPrintRouter> copyPrintRouterProvider,
      Provider<IPromoCodeManager> promoCodeManagerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider,
      Provider<IEmarsysApiRouter> emarsysApiRouterProvider, Provider<EventBus> busProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.deepLinkScreenUILogicProvider = deepLinkScreenUILogicProvider;
    this.copyPrintRouterProvider = copyPrintRouterProvider;
    this.promoCodeManagerProvider = promoCodeManagerProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
    this.emarsysApiRouterProvider = emarsysApiRouterProvider;
    this.busProvider = busProvider;
  }

  @Override
  public NewsFeedDetailPresenter get() {
    // Providers are called in constructor order, eleven here plus the bus below; a provider that
    // throws aborts get() before any presenter is returned.
    NewsFeedDetailPresenter instance = newInstance(disposableHandlerProvider.get(), schedulerProviderProvider.get(), eventLoggerProvider.get(), pushProviderManagerProvider.get(), deepLinkScreenUILogicProvider.get(), copyPrintRouterProvider.get(), promoCodeManagerProvider.get(), mainScreenRouterProvider.get(), stringProviderProvider.get(), mainThreadPosterProvider.get(), emarsysApiRouterProvider.get());
    // Runs after construction, so the presenter's constructor cannot use the bus, but the field is
    // set before the instance leaves get().
    BasePresenter_MembersInjector.injectPresenterField(instance, busProvider.get());
    return instance;
  }

  /**
   * Static entry that takes the providers in the constructor's order and passes them on unchanged.
   */
  public static NewsFeedDetailPresenter_Factory create(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider,
      Provider<ICopyPrintRouter> copyPrintRouterProvider,
      Provider<IPromoCodeManager> promoCodeManagerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider,
      Provider<IEmarsysApiRouter> emarsysApiRouterProvider, Provider<EventBus> busProvider) {
    return new NewsFeedDetailPresenter_Factory(disposableHandlerProvider, schedulerProviderProvider, eventLoggerProvider, pushProviderManagerProvider, deepLinkScreenUILogicProvider, copyPrintRouterProvider, promoCodeManagerProvider, mainScreenRouterProvider, stringProviderProvider, mainThreadPosterProvider, emarsysApiRouterProvider, busProvider);
  }

  /**
   * Builds the presenter from plain values with no field injection, so a presenter made here
   * directly has no bus injected.
   */
  public static NewsFeedDetailPresenter newInstance(IDisposableHandler disposableHandler,
      ISchedulerProvider schedulerProvider, IEventLogger eventLogger,
      IPushProviderManager pushProviderManager, IDeepLinkScreenUILogic deepLinkScreenUILogic,
      ICopyPrintRouter copyPrintRouter, IPromoCodeManager promoCodeManager,
      IMainScreenRouter mainScreenRouter, IStringProvider stringProvider,
      IMainThreadPoster mainThreadPoster, IEmarsysApiRouter emarsysApiRouter) {
    return new NewsFeedDetailPresenter(disposableHandler, schedulerProvider, eventLogger, pushProviderManager, deepLinkScreenUILogic, copyPrintRouter, promoCodeManager, mainScreenRouter, stringProvider, mainThreadPoster, emarsysApiRouter);
  }
}
