/*
 * Supplies AppSettingsPresenter instances. get() takes the settings interactor, main screen
 * router, scheduler provider and disposable handler from their providers for the constructor. It
 * then passes the EventBus to BasePresenter_MembersInjector.injectPresenterField. Five providers
 * are stored, but only four reach the constructor.
 */
package com.alroro.android.photoworld.presentation.ui.settings;

import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppSettingsPresenter_Factory implements Factory<AppSettingsPresenter> {
  private Provider<SettingsInteractor> settingsInteractor;
  private Provider<IMainScreenRouter> mainScreenRouter;
  private Provider<ISchedulerProvider> schedulerProvider;
  private Provider<IDisposableHandler> disposableHandler;
  private Provider<EventBus> eventBus;

  /**
   * The first four providers line up one-to-one with newInstance's parameters. eventBus comes last
   * because it is applied after construction.
   */
  public AppSettingsPresenter_Factory(Provider<SettingsInteractor> settingsInteractor, Provider<IMainScreenRouter> mainScreenRouter, Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandler, Provider<EventBus> eventBus) {
    this.settingsInteractor = settingsInteractor;
    this.mainScreenRouter = mainScreenRouter;
    this.schedulerProvider = schedulerProvider;
    this.disposableHandler = disposableHandler;
    this.eventBus = eventBus;
  }

  public static AppSettingsPresenter_Factory create(Provider<SettingsInteractor> settingsInteractor, Provider<IMainScreenRouter> mainScreenRouter, Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandler, Provider<EventBus> eventBus) {
    return new AppSettingsPresenter_Factory(settingsInteractor, mainScreenRouter, schedulerProvider, disposableHandler, eventBus);
  }

  @Override
  public AppSettingsPresenter get() {
    // All four providers are queried in argument order before the constructor runs, so an
    // exception from any of them means no presenter is returned.
    AppSettingsPresenter instance = newInstance(settingsInteractor.get(), mainScreenRouter.get(), schedulerProvider.get(), disposableHandler.get());
    // Runs after construction, so the presenter's constructor cannot see this EventBus.
    BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
    return instance;
  }

  /**
   * Skips the EventBus step, so a presenter built directly here has had no EventBus passed to it.
   */
  public static AppSettingsPresenter newInstance(SettingsInteractor settingsInteractor, IMainScreenRouter mainScreenRouter, ISchedulerProvider schedulerProvider, IDisposableHandler disposableHandler) {
    return new AppSettingsPresenter(settingsInteractor, mainScreenRouter, schedulerProvider, disposableHandler);
  }
}
