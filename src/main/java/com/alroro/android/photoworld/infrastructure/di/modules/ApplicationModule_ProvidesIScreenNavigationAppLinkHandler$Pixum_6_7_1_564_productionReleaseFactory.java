/*
 * Makes a ScreenNavigationAppLinkHandler available as IScreenNavigationAppLinkHandler. A get call
 * obtains the handler from handlerProvider and routes it through
 * proxyProvidesScreenNavigationAppLinkHandler. That method hands it to the module's
 * bindScreenNavigationAppLinkHandler and returns the same handler if it is not null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IScreenNavigationAppLinkHandler>
{
  private final ApplicationModule module;
  /**
   * Final provider of the concrete handler, queried only inside get.
   */
  private final Provider<ScreenNavigationAppLinkHandler> handlerProvider;

  public ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ScreenNavigationAppLinkHandler> provider)
  {
    this.module = module;
    this.handlerProvider = provider;
  }

  public static ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ScreenNavigationAppLinkHandler> provider)
  {
    return new ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * The module sees the handler before the null check, so a null handler still reaches
   * bindScreenNavigationAppLinkHandler and then fails with NullPointerException. Otherwise the
   * caller gets back its own handler unchanged.
   */
  public static IScreenNavigationAppLinkHandler proxyProvidesScreenNavigationAppLinkHandler(ApplicationModule module, ScreenNavigationAppLinkHandler handler)
  {
    module.bindScreenNavigationAppLinkHandler(handler);
    return (IScreenNavigationAppLinkHandler)Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IScreenNavigationAppLinkHandler get()
  {
    // Nothing is cached: two get calls make two provider lookups and two bind calls.
    return proxyProvidesScreenNavigationAppLinkHandler(this.module, this.handlerProvider.get());
  }
}
