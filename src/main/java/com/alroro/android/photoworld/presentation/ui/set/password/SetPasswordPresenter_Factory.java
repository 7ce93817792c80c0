/*
 * Builds SetPasswordPresenter instances for Dagger. The constructor stores fifteen providers. Each
 * get() call draws a value from every provider and passes fourteen of them to the presenter's
 * constructor. It then hands the EventBus to BasePresenter_MembersInjector.injectPresenterField.
 * The EventBus is the one dependency the constructor does not take, so it reaches the presenter
 * only through that second step. The static create and newInstance methods build the factory, or
 * the presenter, without going through get().
 */
package com.alroro.android.photoworld.presentation.ui.set.password;

import android.content.Context;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  /**
   * Each field holds a javax.inject Provider rather than a value, so the dependency is looked up
   * again on every get(). Whether that returns a shared object or a fresh one depends on how the
   * binding is scoped.
   */
  private Provider<IDisposableHandler> disposableHandler;
  private Provider<ISchedulerProvider> schedulerProvider;
  private Provider<Context> context;
  private Provider<IEventLogger> eventLogger;
  private Provider<IPushProviderManager> pushProviderManager;
  private Provider<IAuthenticateLogic> authenticateLogic;
  private Provider<IAppInfoRepo> appInfoRepo;
  private Provider<IStoreCountryProvider> storeCountryProvider;
  private Provider<IMainScreenRouter> mainScreenRouter;
  private Provider<IStringProvider> stringProvider;
  private Provider<IDataHolder> dataHolder;
  private Provider<IPreferencesRepository> preferencesRepository;
  private Provider<ILogoutPresenter> logoutPresenter;
  private Provider<EventBus> eventBus;
  private Provider<IMainThreadPoster> mainThreadPoster;

  /**
   * Providers are matched by position here and in create. eventBus sits second to last, between
   * logoutPresenter and mainThreadPoster, even though newInstance has no parameter for it.
   */
  public SetPasswordPresenter_Factory(Provider<IDisposableHandler> disposableHandler, Provider<ISchedulerProvider> schedulerProvider, Provider<Context> context, Provider<IEventLogger> eventLogger, Provider<IPushProviderManager> pushProviderManager, Provider<IAuthenticateLogic> authenticateLogic, Provider<IAppInfoRepo> appInfoRepo, Provider<IStoreCountryProvider> storeCountryProvider, Provider<IMainScreenRouter> mainScreenRouter, Provider<IStringProvider> stringProvider, Provider<IDataHolder> dataHolder, Provider<IPreferencesRepository> preferencesRepository, Provider<ILogoutPresenter> logoutPresenter, Provider<EventBus> eventBus, Provider<IMainThreadPoster> mainThreadPoster) {
    this.disposableHandler = disposableHandler;
    this.schedulerProvider = schedulerProvider;
    this.context = context;
    this.eventLogger = eventLogger;
    this.pushProviderManager = pushProviderManager;
    this.authenticateLogic = authenticateLogic;
    this.appInfoRepo = appInfoRepo;
    this.storeCountryProvider = storeCountryProvider;
    this.mainScreenRouter = mainScreenRouter;
    this.stringProvider = stringProvider;
    this.dataHolder = dataHolder;
    this.preferencesRepository = preferencesRepository;
    this.logoutPresenter = logoutPresenter;
    this.eventBus = eventBus;
    this.mainThreadPoster = mainThreadPoster;
  }

  /**
   * Static entry point that is the same as calling the constructor with the same fifteen providers
   * in the same order.
   */
  public static SetPasswordPresenter_Factory create(Provider<IDisposableHandler> disposableHandler, Provider<ISchedulerProvider> schedulerProvider, Provider<Context> context, Provider<IEventLogger> eventLogger, Provider<IPushProviderManager> pushProviderManager, Provider<IAuthenticateLogic> authenticateLogic, Provider<IAppInfoRepo> appInfoRepo, Provider<IStoreCountryProvider> storeCountryProvider, Provider<IMainScreenRouter> mainScreenRouter, Provider<IStringProvider> stringProvider, Provider<IDataHolder> dataHolder, Provider<IPreferencesRepository> preferencesRepository, Provider<ILogoutPresenter> logoutPresenter, Provider<EventBus> eventBus, Provider<IMainThreadPoster> mainThreadPoster) {
    return new SetPasswordPresenter_Factory(disposableHandler, schedulerProvider, context, eventLogger, pushProviderManager, authenticateLogic, appInfoRepo, storeCountryProvider, mainScreenRouter, stringProvider, dataHolder, preferencesRepository, logoutPresenter, eventBus, mainThreadPoster);
  }

  @Override
  public SetPasswordPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, the later ones are never queried and no presenter is returned.
    SetPasswordPresenter instance = newInstance(disposableHandler.get(), schedulerProvider.get(), context.get(), eventLogger.get(), pushProviderManager.get(), authenticateLogic.get(), appInfoRepo.get(), storeCountryProvider.get(), mainScreenRouter.get(), stringProvider.get(), dataHolder.get(), preferencesRepository.get(), logoutPresenter.get(), mainThreadPoster.get());
    // This EventBus is handed over only after the constructor has returned, so the constructor
    // itself cannot see this instance.
    BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
    return instance;
  }

  /**
   * Builds the presenter from ready values and skips the EventBus step. A caller using it directly
   * gets a presenter to which no EventBus has been passed.
   */
  public static SetPasswordPresenter newInstance(IDisposableHandler disposableHandler, ISchedulerProvider schedulerProvider, Context context, IEventLogger eventLogger, IPushProviderManager pushProviderManager, IAuthenticateLogic authenticateLogic, IAppInfoRepo appInfoRepo, IStoreCountryProvider storeCountryProvider, IMainScreenRouter mainScreenRouter, IStringProvider stringProvider, IDataHolder dataHolder,
      IPreferencesRepository preferencesRepository, ILogoutPresenter logoutPresenter, IMainThreadPoster mainThreadPoster) {
    return new SetPasswordPresenter(disposableHandler, schedulerProvider, context, eventLogger, pushProviderManager, authenticateLogic, appInfoRepo, storeCountryProvider, mainScreenRouter, stringProvider, dataHolder, preferencesRepository, logoutPresenter, mainThreadPoster);
  }
}
