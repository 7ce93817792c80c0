/*
 * Builds ProductManager instances for Dagger through its Factory interface. It keeps six final
 * providers and, on each get(), resolves all six and passes them to the ProductManager constructor
 * through newInstance. No field injection follows construction. The constructor only stores the
 * providers, so nothing is resolved before get(), and create() is the static form of that
 * constructor.
 */
package com.alroro.android.photoworld.presentation.ui.home.product;

import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProductManager_Factory implements Factory<ProductManager> {
  /**
   * Supplies the EventBus that newInstance passes as ProductManager's host parameter; the field is
   * named after that parameter, not after the type.
   */
  private final Provider<EventBus> hostProvider;

  private final Provider<IInAppMessageSettingsRepository> settingsRepositoryProvider;

  private final Provider<IMainScreenRouter> routerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider;

  private final Provider<IEventLogger> eventLoggerProvider;

  public ProductManager_Factory(Provider<EventBus> hostProvider,
      Provider<IInAppMessageSettingsRepository> settingsRepositoryProvider,
      Provider<IMainScreenRouter> routerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider,
      Provider<IEventLogger> eventLoggerProvider) {
    this.hostProvider = hostProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackingConfigRepositoryProvider = trackingConfigRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ProductManager get() {
    // Each call requests every dependency again and builds a new ProductManager.
    return newInstance(hostProvider.get(), settingsRepositoryProvider.get(), routerProvider.get(), schedulerProvider.get(), trackingConfigRepositoryProvider.get(), eventLoggerProvider.get());
  }

  public static ProductManager_Factory create(Provider<EventBus> hostProvider,
      Provider<IInAppMessageSettingsRepository> settingsRepositoryProvider,
      Provider<IMainScreenRouter> routerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider,
      Provider<IEventLogger> eventLoggerProvider) {
    return new ProductManager_Factory(hostProvider, settingsRepositoryProvider, routerProvider, schedulerProvider, trackingConfigRepositoryProvider, eventLoggerProvider);
  }

  /**
   * Takes already-resolved values in the constructor's order, with the EventBus first as host.
   */
  public static ProductManager newInstance(EventBus host,
      IInAppMessageSettingsRepository settingsRepository, IMainScreenRouter router,
      ISchedulerProvider schedulerProvider,
      ITrackingConfigRepository trackingConfigRepository, IEventLogger eventLogger) {
    return new ProductManager(host, settingsRepository, router, schedulerProvider, trackingConfigRepository, eventLogger);
  }
}
