/*
 * Produces an IUrlMatcher for injection. get() fetches a UrlMatcher from its provider, hands it to
 * the module's bindUrlMatcher, and returns the fetched object itself after a null check.
 * Construction and create() only capture references, so the provider is first consulted when get()
 * is called, and again on every later call.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.IUrlMatcher;
import com.alroro.android.photoworld.utils.UrlMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IUrlMatcher> {
  private final ApplicationModule module;

  private final Provider<UrlMatcher> urlMatcherProvider;

  public ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<UrlMatcher> urlMatcherProvider) {
    this.module = module;
    this.urlMatcherProvider = urlMatcherProvider;
  }

  @Override
  public IUrlMatcher get() {
    return provideUrlMatcher(module, urlMatcherProvider.get());
  }

  public static ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<UrlMatcher> urlMatcherProvider) {
    return new ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory(module, urlMatcherProvider);
  }

  public static IUrlMatcher provideUrlMatcher(ApplicationModule module, UrlMatcher urlMatcher) {
    module.bindUrlMatcher(urlMatcher);
    // A null UrlMatcher from the provider stops here with a NullPointerException carrying this
    // message, so it never reaches an injected field.
    return Preconditions.checkNotNull(urlMatcher, "Cannot return null from a non-@Nullable @Provides method");
  }
}
