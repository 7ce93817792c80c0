/*
 * Yields an IPageGroupGenerator. get() obtains a PageGroupGenerator from the provider, hands it to
 * CreationModule.providePageGroupGenerator, rejects null and returns the same object cast to the
 * interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.generation.IPageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageGroupGenerator> {
  private final CreationModule module;

  private final Provider<PageGroupGenerator> provider;

  public CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<PageGroupGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IPageGroupGenerator get() {
    // The provider is asked again each time, so whether PageGroupGenerator instances are shared
    // follows the provider's scope.
    return proxyProvidesPageGroupGenerator(module, provider.get());
  }

  /**
   * This static method is the counterpart of the constructor.
   */
  public static CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<PageGroupGenerator> provider) {
    return new CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IPageGroupGenerator proxyProvidesPageGroupGenerator(CreationModule instance, PageGroupGenerator pageGroupGenerator) {
    // The value this call returns is unused. A null argument is passed in before the check that
    // follows throws a NullPointerException.
    instance.providePageGroupGenerator(pageGroupGenerator);
    Preconditions.checkNotNull(pageGroupGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return (IPageGroupGenerator) pageGroupGenerator;
  }
}
