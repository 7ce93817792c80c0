/*
 * Exposes a DisposableHandler under the IDisposableHandler interface for injection.
 * handlerProvider decides how the handler is obtained. get() fetches one, and
 * proxyProvidesIDisposableHandler passes it through the module's bindDisposableHandler and returns
 * that same object.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.mvp.DisposableHandler;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IDisposableHandler> {
  private final ApplicationModule module;

  /**
   * Source of the concrete handler. This factory caches nothing, so whether repeated get() calls
   * share one handler depends entirely on this provider.
   */
  private final Provider<DisposableHandler> handlerProvider;

  public ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<DisposableHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<DisposableHandler> handlerProvider) {
    return new ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory(
        module, handlerProvider);
  }

  public static IDisposableHandler proxyProvidesIDisposableHandler(ApplicationModule instance,
      DisposableHandler handler) {
    instance.bindDisposableHandler(handler);
    // A null from handlerProvider is turned into a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(handler,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDisposableHandler get() {
    return proxyProvidesIDisposableHandler(module, handlerProvider.get());
  }
}
