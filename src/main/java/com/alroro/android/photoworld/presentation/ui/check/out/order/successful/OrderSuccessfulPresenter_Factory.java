/*
 * Builds OrderSuccessfulPresenter instances from fifteen providers. create wraps the providers in
 * a factory. Each call to get takes one value from every provider and passes fourteen of them to
 * the presenter's constructor through newInstance. It then sets the fifteenth, the EventBus, on
 * the finished object through BasePresenter_MembersInjector. newInstance on its own does only the
 * constructor step, so a presenter built that way gets no event bus from this code.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.logic.ICountryResolver;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements dagger's Factory, whose get method is how the dependency graph obtains a presenter.
 */
public final class OrderSuccessfulPresenter_Factory implements Factory<OrderSuccessfulPresenter> {
  /**
   * One provider for each presenter dependency; all are fixed at construction and only read
   * afterwards.
   */
  private final Provider<IDisposableHandler> disposableHandlerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IMainScreenRouter> mainScreenRouterProvider;

  private final Provider<IEventLogger> eventLoggerProvider;

  private final Provider<IPushProviderManager> pushProviderManagerProvider;

  private final Provider<IDataHolder> dataHolderProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<IAlroroApiCallRouter> alroroApiCallRouterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<IStringProvider> stringProviderProvider;

  private final Provider<ICountryResolver> countryResolverProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IEmarsysApiRouter> emarsysApiRouterProvider;

  private final Provider<IAppDisposableHandler> appDisposableHandlerProvider;

  /**
   * The only provider not passed to the constructor; its value is set as a field after
   * construction.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * The parameter order is the same one create takes and forwards.
   */
  public OrderSuccessfulPresenter_Factory(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IDataHolder> dataHolderProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<IAlroroApiCallRouter> alroroApiCallRouterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<ICountryResolver> countryResolverProvider,
      Provider<ILogger> loggerProvider,
      Provider<IEmarsysApiRouter> emarsysApiRouterProvider,
      Provider<IAppDisposableHandler> appDisposableHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    // Stores the providers without calling them, so no dependency is created until get runs.
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.alroroApiCallRouterProvider = alroroApiCallRouterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.countryResolverProvider = countryResolverProvider;
    this.loggerProvider = loggerProvider;
    this.emarsysApiRouterProvider = emarsysApiRouterProvider;
    this.appDisposableHandlerProvider = appDisposableHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public OrderSuccessfulPresenter get() {
    // Every call builds a new presenter and calls get on each provider once, so two calls give two
    // presenters; whether they share dependencies depends on what each provider returns. The
    // arguments follow the constructor's parameter order.
    OrderSuccessfulPresenter instance = newInstance(disposableHandlerProvider.get(), schedulerProvider.get(), mainScreenRouterProvider.get(), eventLoggerProvider.get(), pushProviderManagerProvider.get(), dataHolderProvider.get(), preferencesUtilProvider.get(), alroroApiCallRouterProvider.get(), userLoginManagerProvider.get(), stringProviderProvider.get(), countryResolverProvider.get(), loggerProvider.get(), emarsysApiRouterProvider.get(), appDisposableHandlerProvider.get());
    // Runs after the constructor returns, so the presenter's constructor cannot use the event bus;
    // the field is set before the presenter is handed back.
    BasePresenter_MembersInjector.injectPresenterField(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards its fifteen providers to the constructor, in the same
   * order.
   */
  public static OrderSuccessfulPresenter_Factory create(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IDataHolder> dataHolderProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<IAlroroApiCallRouter> alroroApiCallRouterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<ICountryResolver> countryResolverProvider, Provider<ILogger> loggerProvider,
      Provider<IEmarsysApiRouter> emarsysApiRouterProvider,
      Provider<IAppDisposableHandler> appDisposableHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new OrderSuccessfulPresenter_Factory(disposableHandlerProvider, schedulerProvider, mainScreenRouterProvider, eventLoggerProvider, pushProviderManagerProvider, dataHolderProvider, preferencesUtilProvider, alroroApiCallRouterProvider, userLoginManagerProvider, stringProviderProvider, countryResolverProvider, loggerProvider, emarsysApiRouterProvider, appDisposableHandlerProvider, eventBusProvider);
  }

  /**
   * Calls the presenter's constructor directly with values that are already resolved and sets no
   * fields, so the event bus field stays as the constructor leaves it.
   */
  public static OrderSuccessfulPresenter newInstance(IDisposableHandler disposableHandler,
      ISchedulerProvider schedulerProvider, IMainScreenRouter mainScreenRouter,
      IEventLogger eventLogger, IPushProviderManager pushProviderManager, IDataHolder dataHolder,
      PreferencesUtil preferencesUtil, IAlroroApiCallRouter alroroApiCallRouter,
      UserLoginManager userLoginManager, IStringProvider stringProvider,
      ICountryResolver countryResolver, ILogger logger, IEmarsysApiRouter emarsysApiRouter,
      IAppDisposableHandler appDisposableHandler) {
    return new OrderSuccessfulPresenter(disposableHandler, schedulerProvider, mainScreenRouter, eventLogger, pushProviderManager, dataHolder, preferencesUtil, alroroApiCallRouter, userLoginManager, stringProvider, countryResolver, logger, emarsysApiRouter, appDisposableHandler);
  }
}
