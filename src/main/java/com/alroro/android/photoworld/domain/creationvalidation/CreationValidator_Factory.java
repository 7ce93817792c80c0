/*
 * Builds CreationValidator objects for Dagger through constructor injection with twelve
 * dependencies. These range from authentication and repositories to event logging, app
 * configuration, an Android Context and a main-thread poster. The factory keeps twelve providers,
 * and on each get() it resolves all of them in declaration order and passes them to newInstance,
 * which calls the validator's constructor with the same ordering. Nothing is resolved when the
 * factory itself is created, so building the Dagger graph does not build any of these
 * dependencies.
 */
package com.alroro.android.photoworld.domain.creationvalidation;

import android.content.Context;

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationValidator_Factory implements Factory<CreationValidator> {
  /**
   * Providers are final and set once; each get() asks every one of them again, so whether the
   * validator receives shared or fresh objects depends on each provider's own scope.
   */
  private final Provider<IAuthenticateLogic> authenticateLogicProvider;

  /**
   * ICreationValidationRepo needs no import because it lives in this same package.
   */
  private final Provider<ICreationValidationRepo> creationValidationRepoProvider;

  private final Provider<IPrintLogic> printLogicProvider;

  private final Provider<IPrintParametersRepository> printParametersRepositoryProvider;

  private final Provider<IPrintCreationsRepository> printCreationsRepositoryProvider;

  private final Provider<IPageRepository> pageRepositoryProvider;

  private final Provider<IOrderRepository> orderRepositoryProvider;

  private final Provider<IExternalImagesRepository> externalImagesRepositoryProvider;

  private final Provider<IEventLogger> eventLoggerProvider;

  private final Provider<IAppConfigRepo> appConfigRepoProvider;

  /**
   * The Android Context is passed through untouched; which Context it is depends on the binding
   * behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  /**
   * Stores the providers without resolving or checking them; a null provider only shows up as an
   * exception once get() calls it.
   */
  public CreationValidator_Factory(
      Provider<IAuthenticateLogic> authenticateLogicProvider,
      Provider<ICreationValidationRepo> creationValidationRepoProvider,
      Provider<IPrintLogic> printLogicProvider,
      Provider<IPrintParametersRepository> printParametersRepositoryProvider,
      Provider<IPrintCreationsRepository> printCreationsRepositoryProvider,
      Provider<IPageRepository> pageRepositoryProvider,
      Provider<IOrderRepository> orderRepositoryProvider,
      Provider<IExternalImagesRepository> externalImagesRepositoryProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<IAppConfigRepo> appConfigRepoProvider,
      Provider<Context> contextProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider) {
    this.authenticateLogicProvider = authenticateLogicProvider;
    this.creationValidationRepoProvider = creationValidationRepoProvider;
    this.printLogicProvider = printLogicProvider;
    this.printParametersRepositoryProvider = printParametersRepositoryProvider;
    this.printCreationsRepositoryProvider = printCreationsRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.externalImagesRepositoryProvider = externalImagesRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.contextProvider = contextProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
  }

  /**
   * Each call yields a new CreationValidator; this factory keeps no cached instance.
   */
  @Override
  public CreationValidator get() {
    // Java evaluates these arguments left to right, so the authentication logic is resolved first
    // and the main-thread poster last; if any provider throws, the ones after it are never asked
    // and no validator is built.
    return newInstance(
        authenticateLogicProvider.get(),
        creationValidationRepoProvider.get(),
        printLogicProvider.get(),
        printParametersRepositoryProvider.get(),
        printCreationsRepositoryProvider.get(),
        pageRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        externalImagesRepositoryProvider.get(),
        eventLoggerProvider.get(),
        appConfigRepoProvider.get(),
        contextProvider.get(),
        mainThreadPosterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the twelve providers in the same order and
   * adding no checks or caching; each call returns a new factory.
   */
  public static CreationValidator_Factory create(
      Provider<IAuthenticateLogic> authenticateLogicProvider,
      Provider<ICreationValidationRepo> creationValidationRepoProvider,
      Provider<IPrintLogic> printLogicProvider,
      Provider<IPrintParametersRepository> printParametersRepositoryProvider,
      Provider<IPrintCreationsRepository> printCreationsRepositoryProvider,
      Provider<IPageRepository> pageRepositoryProvider,
      Provider<IOrderRepository> orderRepositoryProvider,
      Provider<IExternalImagesRepository> externalImagesRepositoryProvider,
      Provider<IEventLogger> eventLoggerProvider,
      Provider<IAppConfigRepo> appConfigRepoProvider,
      Provider<Context> contextProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider) {
    return new CreationValidator_Factory(
        authenticateLogicProvider,
        creationValidationRepoProvider,
        printLogicProvider,
        printParametersRepositoryProvider,
        printCreationsRepositoryProvider,
        pageRepositoryProvider,
        orderRepositoryProvider,
        externalImagesRepositoryProvider,
        eventLoggerProvider,
        appConfigRepoProvider,
        contextProvider,
        mainThreadPosterProvider);
  }

  /**
   * Builds a validator from already resolved dependencies, so code outside Dagger can construct
   * one without providers; the argument order mirrors the validator's constructor.
   */
  public static CreationValidator newInstance(IAuthenticateLogic authenticateLogic, ICreationValidationRepo creationValidationRepo, IPrintLogic printLogic, IPrintParametersRepository printParametersRepository, IPrintCreationsRepository printCreationsRepository, IPageRepository pageRepository, IOrderRepository orderRepository, IExternalImagesRepository externalImagesRepository, IEventLogger eventLogger, IAppConfigRepo appConfigRepo, Context context, IMainThreadPoster mainThreadPoster) {
    return new CreationValidator(authenticateLogic, creationValidationRepo, printLogic, printParametersRepository, printCreationsRepository, pageRepository, orderRepository, externalImagesRepository, eventLogger, appConfigRepo, context, mainThreadPoster);
  }
}
