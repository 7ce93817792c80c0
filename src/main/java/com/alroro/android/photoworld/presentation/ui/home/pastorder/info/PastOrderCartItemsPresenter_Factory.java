/*
 * Builds PastOrderCartItemsPresenter instances for Dagger through its Factory interface. Thirteen
 * providers are held. get() resolves twelve of them into the constructor through newInstance, then
 * hands the thirteenth, the EventBus, to BasePresenter_MembersInjector.injectPresenterField.
 * Construction and field injection run in that order within one get() call, so the presenter's
 * constructor runs before its event bus field is set. Every get() asks each provider again, so
 * whether presenters share collaborators depends on those providers, not on this class.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info;

import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.order.IOrderChannelInfoProvider;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PastOrderCartItemsPresenter_Factory implements Factory<PastOrderCartItemsPresenter> {
  private Provider<IDisposableHandler> disposableHandlerProvider;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IDimenProvider> dimenProvider;

  private Provider<IRenderLogic> renderLogicProvider;

  private Provider<IMultiProjectManger> multiProjectManagerProvider;

  private Provider<IMainScreenRouter> mainScreenRouterProvider;

  private Provider<ILocationLogic> locationLogicProvider;

  private Provider<IOrderChannelInfoProvider> orderChannelInfoProvider;

  private Provider<IEventLogger> eventLoggerProvider;

  private Provider<IPushProviderManager> pushProviderManagerProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IMainThreadPoster> mainThreadPosterProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public PastOrderCartItemsPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IDimenProvider> dimenProvider, Provider<IRenderLogic> renderLogicProvider, Provider<IMultiProjectManger> multiProjectManagerProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<ILocationLogic> locationLogicProvider, Provider<IOrderChannelInfoProvider> orderChannelInfoProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<ILogger> loggerProvider, Provider<IMainThreadPoster> mainThreadPosterProvider, Provider<EventBus> eventBusProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.dimenProvider = dimenProvider;
    this.renderLogicProvider = renderLogicProvider;
    this.multiProjectManagerProvider = multiProjectManagerProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.locationLogicProvider = locationLogicProvider;
    this.orderChannelInfoProvider = orderChannelInfoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.loggerProvider = loggerProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same thirteen providers in the same
   * order; all arguments are positional, so their order must keep matching the constructor's.
   */
  public static PastOrderCartItemsPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IDimenProvider> dimenProvider, Provider<IRenderLogic> renderLogicProvider, Provider<IMultiProjectManger> multiProjectManagerProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<ILocationLogic> locationLogicProvider, Provider<IOrderChannelInfoProvider> orderChannelInfoProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<ILogger> loggerProvider, Provider<IMainThreadPoster> mainThreadPosterProvider, Provider<EventBus> eventBusProvider) {
    return new PastOrderCartItemsPresenter_Factory(disposableHandlerProvider, schedulerProvider, dimenProvider, renderLogicProvider, multiProjectManagerProvider, mainScreenRouterProvider, locationLogicProvider, orderChannelInfoProvider, eventLoggerProvider, pushProviderManagerProvider, loggerProvider, mainThreadPosterProvider, eventBusProvider);
  }

  @Override
  public PastOrderCartItemsPresenter get() {
    // Providers are asked in argument order. If one throws, no presenter is built and the event
    // bus is never requested.
    PastOrderCartItemsPresenter instance = newInstance(disposableHandlerProvider.get(), schedulerProvider.get(), dimenProvider.get(), renderLogicProvider.get(), multiProjectManagerProvider.get(), mainScreenRouterProvider.get(), locationLogicProvider.get(), orderChannelInfoProvider.get(), eventLoggerProvider.get(), pushProviderManagerProvider.get(), loggerProvider.get(), mainThreadPosterProvider.get());
    // The event bus is set only after the constructor returns, so code in the
    // PastOrderCartItemsPresenter constructor cannot use it.
    BasePresenter_MembersInjector.injectPresenterField(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from already-resolved values, with parameters in the constructor's order.
   * EventBus is absent because it is field-injected by get() rather than passed in.
   */
  public static PastOrderCartItemsPresenter newInstance(IDisposableHandler disposableHandler,
      ISchedulerProvider schedulerProvider, IDimenProvider dimenProvider,
      IRenderLogic renderLogic, IMultiProjectManger multiProjectManger,
      IMainScreenRouter mainScreenRouter, ILocationLogic locationLogic,
      IOrderChannelInfoProvider orderChannelInfoProvider, IEventLogger eventLogger,
      IPushProviderManager pushProviderManager, ILogger logger,
      IMainThreadPoster mainThreadPoster) {
    return new PastOrderCartItemsPresenter(disposableHandler, schedulerProvider, dimenProvider, renderLogic, multiProjectManger, mainScreenRouter, locationLogic, orderChannelInfoProvider, eventLogger, pushProviderManager, logger, mainThreadPoster);
  }
}
