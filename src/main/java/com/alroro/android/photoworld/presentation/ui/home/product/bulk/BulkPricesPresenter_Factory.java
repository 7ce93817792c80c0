/*
 * Builds BulkPricesPresenter instances for Dagger from ten providers. The constructor and create()
 * only store the providers, and nothing is fetched until get() runs. get() pulls nine
 * dependencies, constructs the presenter through newInstance, then injects the EventBus into the
 * base presenter field, so the presenter is fully wired before it is returned. Each get() call
 * asks every provider again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BulkPricesPresenter_Factory implements Factory<BulkPricesPresenter> {
  private final Provider<IStringProvider> stringProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<IBookManager> bookManagerProvider;

  private final Provider<IDisposableHandler> disposableHandlerProvider;

  private final Provider<IProductManager> productManagerProvider;

  private final Provider<IEventLogger> logEventManagerProvider;

  private final Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider;

  private final Provider<IPushProviderManager> pushProviderManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Supplies the EventBus that is not a constructor argument; it is set on the presenter's base
   * field after construction.
   */
  private final Provider<EventBus> baseDependencyProvider;

  public BulkPricesPresenter_Factory(Provider<IStringProvider> stringProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<IBookManager> bookManagerProvider,
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IProductManager> productManagerProvider,
      Provider<IEventLogger> logEventManagerProvider,
      Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<EventBus> baseDependencyProvider) {
    this.stringProvider = stringProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.productManagerProvider = productManagerProvider;
    this.logEventManagerProvider = logEventManagerProvider;
    this.trackingConfigRepositoryProvider = trackingConfigRepositoryProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the same ten providers without calling any of
   * them.
   */
  public static BulkPricesPresenter_Factory create(Provider<IStringProvider> stringProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<IBookManager> bookManagerProvider,
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IProductManager> productManagerProvider,
      Provider<IEventLogger> logEventManagerProvider,
      Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<EventBus> baseDependencyProvider) {
    return new BulkPricesPresenter_Factory(stringProvider, priceFormatterProvider, bookManagerProvider, disposableHandlerProvider, productManagerProvider, logEventManagerProvider, trackingConfigRepositoryProvider, pushProviderManagerProvider, schedulerProvider, baseDependencyProvider);
  }

  @Override
  public BulkPricesPresenter get() {
    // The provider values are passed positionally, so their order must match BulkPricesPresenter's
    // constructor parameters; the EventBus provider is deliberately not used here.
    BulkPricesPresenter instance = newInstance(stringProvider.get(), priceFormatterProvider.get(), bookManagerProvider.get(), disposableHandlerProvider.get(), productManagerProvider.get(), logEventManagerProvider.get(), trackingConfigRepositoryProvider.get(), pushProviderManagerProvider.get(), schedulerProvider.get());
    // Field injection runs after the constructor returns, so code in the presenter's constructor
    // cannot see the EventBus field yet.
    BasePresenter_MembersInjector.injectPresenterField(instance, baseDependencyProvider.get());
    return instance;
  }

  /**
   * Builds the presenter without the EventBus field injection that get() adds, so a caller using
   * only this method gets a presenter with that base field unset.
   */
  public static BulkPricesPresenter newInstance(IStringProvider stringProvider,
      PriceFormatter priceFormatter, IBookManager bookManager,
      IDisposableHandler disposableHandler, IProductManager productManager,
      IEventLogger logEventManager, ITrackingConfigRepository trackingConfigRepository,
      IPushProviderManager pushProviderManager, ISchedulerProvider schedulerProvider) {
    return new BulkPricesPresenter(stringProvider, priceFormatter, bookManager, disposableHandler, productManager, logEventManager, trackingConfigRepository, pushProviderManager, schedulerProvider);
  }
}
