/*
 * Creates OrderCallCreationValidationErrorHandler objects for Dagger using field injection. get()
 * first builds the handler with its no-argument constructor, then resolves nine providers and
 * stores each result through CreationValidationErrorHandler_MembersInjector. The injector takes
 * the base CreationValidationErrorHandler type, so this factory and the creation-call factory fill
 * the same nine fields in the same order. Only the concrete class built by newInstance differs
 * between them.
 */
package com.alroro.android.photoworld.domain.creationvalidation;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCallCreationValidationErrorHandler_Factory implements Factory<OrderCallCreationValidationErrorHandler> {
  /**
   * Providers stay unresolved between calls; every get() queries each one again, so the scoping of
   * the returned objects is up to the providers.
   */
  private Provider<IPrintLogic> printLogicProvider;

  private Provider<IExternalImagesRepository> externalImagesRepositoryProvider;

  private Provider<IPrintCreationsRepository> printCreationsRepositoryProvider;

  private Provider<IPageLogic> pageLogicProvider;

  private Provider<IStringProvider> stringProviderProvider;

  private Provider<IMainScreenRouter> mainScreenRouterProvider;

  private Provider<IProductBuilderDataProvider> productBuilderDataProviderProvider;

  private Provider<IExternalImagesLogic> externalImagesLogicProvider;

  private Provider<IUploadManager> uploadManagerProvider;

  /**
   * Keeps the nine providers as given; no null check happens here, so a missing provider fails
   * only when get() reaches it.
   */
  public OrderCallCreationValidationErrorHandler_Factory(Provider<IPrintLogic> printLogicProvider, Provider<IExternalImagesRepository> externalImagesRepositoryProvider, Provider<IPrintCreationsRepository> printCreationsRepositoryProvider, Provider<IPageLogic> pageLogicProvider, Provider<IStringProvider> stringProviderProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IProductBuilderDataProvider> productBuilderDataProviderProvider, Provider<IExternalImagesLogic> externalImagesLogicProvider, Provider<IUploadManager> uploadManagerProvider) {
    this.printLogicProvider = printLogicProvider;
    this.externalImagesRepositoryProvider = externalImagesRepositoryProvider;
    this.printCreationsRepositoryProvider = printCreationsRepositoryProvider;
    this.pageLogicProvider = pageLogicProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.productBuilderDataProviderProvider = productBuilderDataProviderProvider;
    this.externalImagesLogicProvider = externalImagesLogicProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  /**
   * Same as calling the constructor, with the providers in identical order; a new factory is
   * returned on each call.
   */
  public static OrderCallCreationValidationErrorHandler_Factory create(Provider<IPrintLogic> printLogicProvider, Provider<IExternalImagesRepository> externalImagesRepositoryProvider, Provider<IPrintCreationsRepository> printCreationsRepositoryProvider, Provider<IPageLogic> pageLogicProvider, Provider<IStringProvider> stringProviderProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IProductBuilderDataProvider> productBuilderDataProviderProvider, Provider<IExternalImagesLogic> externalImagesLogicProvider, Provider<IUploadManager> uploadManagerProvider) {
    return new OrderCallCreationValidationErrorHandler_Factory(printLogicProvider, externalImagesRepositoryProvider, printCreationsRepositoryProvider, pageLogicProvider, stringProviderProvider, mainScreenRouterProvider, productBuilderDataProviderProvider, externalImagesLogicProvider, uploadManagerProvider);
  }

  /**
   * Returns a handler from the bare no-argument constructor; used on its own, the result has not
   * had any of the nine dependencies written by this factory.
   */
  public static OrderCallCreationValidationErrorHandler newInstance() {
    return new OrderCallCreationValidationErrorHandler();
  }

  /**
   * Fields are written after construction, so code in the handler's constructor must not count on
   * them; the handler is ready only once get() returns.
   */
  @Override
  public OrderCallCreationValidationErrorHandler get() {
    OrderCallCreationValidationErrorHandler instance = newInstance();
    // Each setter runs directly after its provider resolves; an exception from any provider stops
    // get() midway, leaving a partly injected instance that is never returned.
    CreationValidationErrorHandler_MembersInjector.injectPrintLogic(instance, printLogicProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesRepository(instance, externalImagesRepositoryProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepositoryProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectPageLogic(instance, pageLogicProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectMainScreenRouter(instance, mainScreenRouterProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectProductBuilderDataProvider(instance, productBuilderDataProviderProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogicProvider.get());
    // The setters write independent fields, so their relative order matters only for which
    // provider is asked first.
    CreationValidationErrorHandler_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
    return instance;
  }
}
