/*
 * Creates ImagePickerResultPresenter objects from eight providers. These cover disposal handling,
 * main-screen routing, shared data, strings, push-provider management, scheduling, picker items
 * and product-customization loading. The constructor and create() only store the providers. get()
 * resolves all eight in declaration order and forwards them to newInstance, which passes them
 * unchanged to the presenter constructor. newInstance also serves callers that already hold the
 * dependencies.
 */
package com.alroro.android.photoworld.main.picker;

import android.mibedex.com.imagepicker.IPickerItemHolder;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePickerResultPresenter_Factory implements Factory<ImagePickerResultPresenter> {
  private final Provider<IDisposableHandler> disposableHandlerProvider;
  private final Provider<IMainScreenRouter> mainScreenRouterProvider;
  private final Provider<IDataHolder> dataHolderProvider;
  private final Provider<IStringProvider> stringProviderProvider;
  private final Provider<IPushProviderManager> pushProviderManagerProvider;
  private final Provider<ISchedulerProvider> schedulerProviderProvider;
  /**
   * Comes from the image picker library package rather than from this app's own packages.
   */
  private final Provider<IPickerItemHolder> pickerItemHolderProvider;
  private final Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider;

  /**
   * Keeps the eight providers in final fields. Nothing is resolved here, so making the factory
   * never creates a dependency.
   */
  public ImagePickerResultPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IDataHolder> dataHolderProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IPickerItemHolder> pickerItemHolderProvider,
      Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.pickerItemHolderProvider = pickerItemHolderProvider;
    this.customizeProductDataLoaderProvider = customizeProductDataLoaderProvider;
  }

  /**
   * Each call resolves all eight providers again and builds a new presenter. Java evaluates the
   * arguments left to right, so if a provider throws, the presenter is never made and the
   * providers after it are not queried.
   */
  @Override
  public ImagePickerResultPresenter get() {
    return newInstance(disposableHandlerProvider.get(), mainScreenRouterProvider.get(), dataHolderProvider.get(), stringProviderProvider.get(), pushProviderManagerProvider.get(), schedulerProviderProvider.get(), pickerItemHolderProvider.get(), customizeProductDataLoaderProvider.get());
  }

  /**
   * Does the same as the constructor, returning a new factory on each call with the providers kept
   * as passed.
   */
  public static ImagePickerResultPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IDataHolder> dataHolderProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IPickerItemHolder> pickerItemHolderProvider,
      Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider) {
    return new ImagePickerResultPresenter_Factory(disposableHandlerProvider, mainScreenRouterProvider, dataHolderProvider, stringProviderProvider, pushProviderManagerProvider, schedulerProviderProvider, pickerItemHolderProvider, customizeProductDataLoaderProvider);
  }

  /**
   * Each parameter has a different interface type, so putting them in the wrong order fails to
   * compile instead of silently mixing up dependencies.
   */
  public static ImagePickerResultPresenter newInstance(IDisposableHandler disposableHandler,
      IMainScreenRouter mainScreenRouter, IDataHolder dataHolder, IStringProvider stringProvider,
      IPushProviderManager pushProviderManager, ISchedulerProvider schedulerProvider,
      IPickerItemHolder pickerItemHolder,
      ICustomizeProductDataLoader customizeProductDataLoader) {
    return new ImagePickerResultPresenter(disposableHandler, mainScreenRouter, dataHolder, stringProvider, pushProviderManager, schedulerProvider, pickerItemHolder, customizeProductDataLoader);
  }
}
