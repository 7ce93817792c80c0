/*
 * Supplies an IPageValidator. get pulls a PageValidator from the provider, passes it to the
 * module's providePageValidator, null-checks it and returns that same object. The module and
 * provider are final and fixed at construction, either directly or through create.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.print.IPageValidator;
import com.alroro.android.photoworld.domain.print.PageValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIPageValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageValidator> {
  private final ValidatorModule module;

  private final Provider<PageValidator> provider;

  public ValidatorModule_ProvidesIPageValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<PageValidator> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override public IPageValidator get() {  
    // Queries the provider on every call, so sharing of one validator depends entirely on the
    // provider.
    return proxyProvideIPageValidator(module, provider.get());
  }

  public static ValidatorModule_ProvidesIPageValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<PageValidator> provider) {  
    return new ValidatorModule_ProvidesIPageValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /** Proxies {@link ValidatorModule#providePageValidator}. */
  public static IPageValidator proxyProvideIPageValidator(ValidatorModule instance, PageValidator validator) {  
    // Whatever the module method returns is discarded, and only its side effect on the argument
    // counts.
    instance.providePageValidator(validator);
    // A null validator ends here in a NullPointerException carrying this message.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
