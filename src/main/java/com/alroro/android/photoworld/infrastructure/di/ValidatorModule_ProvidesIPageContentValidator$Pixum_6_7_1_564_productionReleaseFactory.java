/*
 * Provides an IPageContentValidator. Each get takes a PageContentValidator from the provider,
 * gives it to the module's providePageContentValidator, and returns it after confirming that it is
 * not null. The final module and provider fields are set once, through the constructor or create.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.print.IPageContentValidator;
import com.alroro.android.photoworld.domain.print.PageContentValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIPageContentValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageContentValidator> {
  private final ValidatorModule module;

  private final Provider<PageContentValidator> provider;

  public ValidatorModule_ProvidesIPageContentValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<PageContentValidator> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override public IPageContentValidator get() {  
    // No caching happens here, so each call takes a fresh result from the provider.
    return proxyProvideIPageContentValidator(module, provider.get());
  }

  public static ValidatorModule_ProvidesIPageContentValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<PageContentValidator> provider) {  
    return new ValidatorModule_ProvidesIPageContentValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /** Proxies {@link ValidatorModule#providePageContentValidator}. */
  public static IPageContentValidator proxyProvideIPageContentValidator(ValidatorModule instance, PageContentValidator validator) {  
    // The module call's result is ignored, and the validator argument itself is what gets
    // returned.
    instance.providePageContentValidator(validator);
    // Throws a NullPointerException with this message for a null validator, which happens only
    // after the module has received it.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
