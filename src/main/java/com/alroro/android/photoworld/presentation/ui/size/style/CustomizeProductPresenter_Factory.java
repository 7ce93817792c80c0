/*
 * Creates CustomizeProductPresenter objects for Dagger in two stages. Seventeen providers feed the
 * constructor through newCustomizeProductPresenter. An eighteenth provider, of an EventBus, is not
 * a constructor argument; its value is passed afterwards to
 * BasePresenter_MembersInjector.injectPresenterField. get() therefore always constructs first,
 * injects second, and only then returns the presenter. The constructor and create only store the
 * eighteen providers, so nothing is resolved until get() runs.
 */
package com.alroro.android.photoworld.presentation.ui.size.style;

import android.content.Context;
import android.mibedex.com.imagepicker.IPickerItemHolder;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Every get() builds a new presenter, and no instance is cached between calls.
 */
public final class CustomizeProductPresenter_Factory implements Factory<CustomizeProductPresenter> {
  /**
   * The seventeen fields from here through schedulerProviderProvider match the constructor
   * arguments one for one and in the same order.
   */
  private final Provider<IDisposableHandler> disposableHandlerProvider;

  private final Provider<IPushProviderManager> pushProviderManagerProvider;

  private final Provider<IEventLogger> eventLoggerProvider;

  private final Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider;

  private final Provider<IPriceFormatter> priceFormatterProvider;

  private final Provider<IBookManager> bookManagerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IMainScreenRouter> mainScreenRouterProvider;

  private final Provider<IStringProvider> stringProviderProvider;

  private final Provider<IProductManager> productManagerProvider;

  private final Provider<IPickerItemHolder> pickerItemHolderProvider;

  private final Provider<IFileHelper> fileHelperProvider;

  private final Provider<IImageHelper> imageHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ICustomizeProductPreviewPresenter> customizeProductPreviewPresenterProvider;

  private final Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  /**
   * Holds the EventBus provider used only in the post-construction step of get().
   * newCustomizeProductPresenter never uses it.
   */
  private final Provider<EventBus> baseDependencyProvider;

  /**
   * The parameter order here, in create and in the field list is the same, with the EventBus
   * provider last. The body only makes assignments and queries no provider.
   */
  public CustomizeProductPresenter_Factory(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider,
      Provider<IPriceFormatter> priceFormatterProvider,
      Provider<IBookManager> bookManagerProvider,
      Provider<ILogger> loggerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<IProductManager> productManagerProvider,
      Provider<IPickerItemHolder> pickerItemHolderProvider,
      Provider<IFileHelper> fileHelperProvider,
      Provider<IImageHelper> imageHelperProvider,
      Provider<Context> contextProvider,
      Provider<ICustomizeProductPreviewPresenter> customizeProductPreviewPresenterProvider,
      Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<EventBus> baseDependencyProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.trackingConfigRepositoryProvider = trackingConfigRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.loggerProvider = loggerProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.productManagerProvider = productManagerProvider;
    this.pickerItemHolderProvider = pickerItemHolderProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.contextProvider = contextProvider;
    this.customizeProductPreviewPresenterProvider = customizeProductPreviewPresenterProvider;
    this.customizeProductDataLoaderProvider = customizeProductDataLoaderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  /**
   * Resolves the seventeen constructor dependencies left to right, builds the presenter, then
   * resolves the EventBus and injects it. The EventBus provider is therefore queried last, after
   * the constructor has already run.
   */
  @Override
  public CustomizeProductPresenter get() {
    // If any of the seventeen providers or the constructor throws, the EventBus provider is never
    // queried and get() returns nothing.
    CustomizeProductPresenter instance = newCustomizeProductPresenter(disposableHandlerProvider.get(), pushProviderManagerProvider.get(), eventLoggerProvider.get(), trackingConfigRepositoryProvider.get(), priceFormatterProvider.get(), bookManagerProvider.get(), loggerProvider.get(), mainScreenRouterProvider.get(), stringProviderProvider.get(), productManagerProvider.get(), pickerItemHolderProvider.get(), fileHelperProvider.get(), imageHelperProvider.get(), contextProvider.get(), customizeProductPreviewPresenterProvider.get(), customizeProductDataLoaderProvider.get(), schedulerProviderProvider.get());
    // The EventBus is not among the constructor arguments. In this factory it reaches the
    // presenter only through this call, after construction, so the constructor runs without it.
    BasePresenter_MembersInjector.injectPresenterField(instance, baseDependencyProvider.get());
    // The presenter is returned only after both stages are done, so callers of get() never receive
    // one that skipped the EventBus step.
    return instance;
  }

  /**
   * Same as calling the constructor with identical arguments. The EventBus provider must come last
   * so that it lines up with baseDependencyProvider.
   */
  public static CustomizeProductPresenter_Factory create(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider,
      Provider<IPriceFormatter> priceFormatterProvider,
      Provider<IBookManager> bookManagerProvider,
      Provider<ILogger> loggerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<IProductManager> productManagerProvider,
      Provider<IPickerItemHolder> pickerItemHolderProvider,
      Provider<IFileHelper> fileHelperProvider,
      Provider<IImageHelper> imageHelperProvider,
      Provider<Context> contextProvider,
      Provider<ICustomizeProductPreviewPresenter> customizeProductPreviewPresenterProvider,
      Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<EventBus> baseDependencyProvider) {
    return new CustomizeProductPresenter_Factory(disposableHandlerProvider, pushProviderManagerProvider, eventLoggerProvider, trackingConfigRepositoryProvider, priceFormatterProvider, bookManagerProvider, loggerProvider, mainScreenRouterProvider, stringProviderProvider, productManagerProvider, pickerItemHolderProvider, fileHelperProvider, imageHelperProvider, contextProvider, customizeProductPreviewPresenterProvider, customizeProductDataLoaderProvider, schedulerProviderProvider, baseDependencyProvider);
  }

  /**
   * Constructs the presenter from resolved values but performs no member injection. To match what
   * get() produces, a caller using this method directly must also pass an EventBus to
   * BasePresenter_MembersInjector.injectPresenterField.
   */
  public static CustomizeProductPresenter newCustomizeProductPresenter(
      IDisposableHandler disposableHandler, IPushProviderManager pushProviderManager,
      IEventLogger eventLogger, ITrackingConfigRepository trackingConfigRepository,
      IPriceFormatter priceFormatter, IBookManager bookManager, ILogger logger,
      IMainScreenRouter mainScreenRouter, IStringProvider stringProvider,
      IProductManager productManager, IPickerItemHolder pickerItemHolder, IFileHelper fileHelper,
      IImageHelper imageHelper, Context context,
      ICustomizeProductPreviewPresenter customizeProductPreviewPresenter,
      ICustomizeProductDataLoader customizeProductDataLoader,
      ISchedulerProvider schedulerProvider) {
    // This is a positional call, so its order must track the CustomizeProductPresenter
    // constructor. For example, the Android Context is the fourteenth argument and the scheduler
    // provider the seventeenth, which is the last.
    return new CustomizeProductPresenter(disposableHandler, pushProviderManager, eventLogger, trackingConfigRepository, priceFormatter, bookManager, logger, mainScreenRouter, stringProvider, productManager, pickerItemHolder, fileHelper, imageHelper, context, customizeProductPreviewPresenter, customizeProductDataLoader, schedulerProvider);
  }
}
