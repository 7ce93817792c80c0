/*
 * Builds PastUsedAddressesPresenter instances for Dagger. The factory holds one Provider per
 * dependency. Each get() call pulls a value from every provider, passes ten of them to the
 * presenter constructor through newInstance, and then hands the EventBus to
 * BasePresenter_MembersInjector for field injection. newInstance on its own returns a presenter
 * whose base-class EventBus field this code leaves unset, so callers that bypass get() must do
 * that step themselves. create and the public constructor are two equal ways to build the factory.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses;

import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PastUsedAddressesPresenter_Factory
    implements Factory<PastUsedAddressesPresenter> {
  /**
   * Two providers share the ISchedulerProvider type, this one and uiSchedulerProvider, so only
   * argument position tells them apart; swapping them still compiles but gives each scheduler to
   * the other presenter parameter.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IDisposableHandler> disposableHandler;

  private Provider<IAddressLogic> addressLogic;

  private Provider<ISchedulerProvider> uiSchedulerProvider;

  private Provider<ILastUsedAddressManager> lastUsedAddressManager;

  private Provider<IAddressRepository> addressRepository;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IStringProvider> stringProvider;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IEventLogger> eventLogger;

  /**
   * Despite its name, this supplies the EventBus that get() injects into the presenter's
   * base-class field after construction.
   */
  private Provider<EventBus> membersInjector;

  public PastUsedAddressesPresenter_Factory(Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandler, Provider<IAddressLogic> addressLogic, Provider<ISchedulerProvider> uiSchedulerProvider, Provider<ILastUsedAddressManager> lastUsedAddressManager, Provider<IAddressRepository> addressRepository, Provider<IMainScreenRouter> mainScreenRouter, Provider<IStringProvider> stringProvider, Provider<IPushProviderManager> pushProviderManager, Provider<IEventLogger> eventLogger, Provider<EventBus> membersInjector) {
    this.schedulerProvider = schedulerProvider;
    this.disposableHandler = disposableHandler;
    this.addressLogic = addressLogic;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.lastUsedAddressManager = lastUsedAddressManager;
    this.addressRepository = addressRepository;
    this.mainScreenRouter = mainScreenRouter;
    this.stringProvider = stringProvider;
    this.pushProviderManager = pushProviderManager;
    this.eventLogger = eventLogger;
    this.membersInjector = membersInjector;
  }

  /**
   * Static equivalent of the constructor; the argument order must match it, including the two
   * scheduler providers.
   */
  public static PastUsedAddressesPresenter_Factory create(Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandler, Provider<IAddressLogic> addressLogic, Provider<ISchedulerProvider> uiSchedulerProvider, Provider<ILastUsedAddressManager> lastUsedAddressManager, Provider<IAddressRepository> addressRepository, Provider<IMainScreenRouter> mainScreenRouter, Provider<IStringProvider> stringProvider, Provider<IPushProviderManager> pushProviderManager, Provider<IEventLogger> eventLogger, Provider<EventBus> membersInjector) {
    return new PastUsedAddressesPresenter_Factory(schedulerProvider, disposableHandler, addressLogic, uiSchedulerProvider, lastUsedAddressManager, addressRepository, mainScreenRouter, stringProvider, pushProviderManager, eventLogger, membersInjector);
  }

  @Override
  public PastUsedAddressesPresenter get() {
    // Every provider is queried on each call, so the presenter is always new, while whether its
    // dependencies are shared depends on how they are bound.
    PastUsedAddressesPresenter instance =
        newInstance(
            schedulerProvider.get(),
            disposableHandler.get(),
            addressLogic.get(),
            uiSchedulerProvider.get(),
            lastUsedAddressManager.get(),
            addressRepository.get(),
            mainScreenRouter.get(),
            stringProvider.get(),
            pushProviderManager.get(),
            eventLogger.get());
    // Field injection runs only after construction, so the EventBus is not yet set while the
    // presenter's constructor runs.
    BasePresenter_MembersInjector.injectPresenterField(instance, membersInjector.get());
    return instance;
  }

  /**
   * Constructs the presenter without setting the EventBus field; get() adds that step.
   */
  public static PastUsedAddressesPresenter newInstance(
      ISchedulerProvider schedulerProvider,
      IDisposableHandler disposableHandler,
      IAddressLogic addressLogic,
      ISchedulerProvider uiSchedulerProvider,
      ILastUsedAddressManager lastUsedAddressManager,
      IAddressRepository addressRepository,
      IMainScreenRouter mainScreenRouter,
      IStringProvider stringProvider,
      IPushProviderManager pushProviderManager,
      IEventLogger eventLogger) {
    return new PastUsedAddressesPresenter(
        schedulerProvider,
        disposableHandler,
        addressLogic,
        uiSchedulerProvider,
        lastUsedAddressManager,
        addressRepository,
        mainScreenRouter,
        stringProvider,
        pushProviderManager,
        eventLogger);
  }
}
