/*
 * Supplies an IOrderCallCreationValidationErrorHandler to a Dagger graph by wrapping a Provider of
 * OrderCallCreationValidationErrorHandler. A get call pulls a handler from that provider and
 * passes it to the static proxy method. The proxy method hands the handler to the module's bind
 * method and then returns the same object under the interface type. The constructor and create do
 * the same wiring, and nothing is validated until the first get.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.creationvalidation.IOrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IOrderCallCreationValidationErrorHandler>
{
  /**
   * Set once in the constructor and read on every get call; nothing in the class reassigns it.
   */
  private ApplicationModule module;
  private Provider<OrderCallCreationValidationErrorHandler> handlerProvider;

  public ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<OrderCallCreationValidationErrorHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<OrderCallCreationValidationErrorHandler> handlerProvider) {
    return new ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory(module, handlerProvider);
  }

  /**
   * bindOrderCallCreationValidationErrorHandler runs before the null check, so a null handler
   * still reaches the module before NullPointerException is thrown. Its return value is not used,
   * and the caller receives the very handler it passed in.
   */
  public static IOrderCallCreationValidationErrorHandler proxyProvidesOrderCallCreationValidationErrorHandler(ApplicationModule module, OrderCallCreationValidationErrorHandler handler)
  {
    module.bindOrderCallCreationValidationErrorHandler(handler);
    return (IOrderCallCreationValidationErrorHandler)Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IOrderCallCreationValidationErrorHandler get()
  {
    // Nothing is cached here: every get asks handlerProvider for an instance, so whether callers
    // share one handler depends on that provider.
    return proxyProvidesOrderCallCreationValidationErrorHandler(
      this.module, 
      this.handlerProvider.get());
  }
}
