/*
 * Makes a SetPasswordAppLinkIntentHandler available as ISetPasswordAppLinkIntentHandler. A get
 * call pulls the handler from handlerProvider and passes it to
 * proxyProvidesSetPasswordAppLinkIntentHandler. That method calls the module's
 * bindSetPasswordAppLinkIntentHandler and then returns the handler after Preconditions checks it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<ISetPasswordAppLinkIntentHandler>
{
  private final ApplicationModule module;
  /**
   * Final provider of the concrete handler, asked once per get call.
   */
  private final Provider<SetPasswordAppLinkIntentHandler> handlerProvider;

  public ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<SetPasswordAppLinkIntentHandler> provider)
  {
    this.module = module;
    this.handlerProvider = provider;
  }

  public static ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<SetPasswordAppLinkIntentHandler> provider)
  {
    return new ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * The returned object is the argument, not the bind method's result. With a null handler the
   * module call still happens, and only then is NullPointerException thrown.
   */
  public static ISetPasswordAppLinkIntentHandler proxyProvidesSetPasswordAppLinkIntentHandler(ApplicationModule module, SetPasswordAppLinkIntentHandler handler)
  {
    module.bindSetPasswordAppLinkIntentHandler(handler);
    return (ISetPasswordAppLinkIntentHandler)Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISetPasswordAppLinkIntentHandler get()
  {
    // Each call repeats the provider lookup and the bind call, so the module's bind method runs
    // once per request.
    return proxyProvidesSetPasswordAppLinkIntentHandler(this.module, this.handlerProvider.get());
  }
}
