/*
 * Provides an IPageGenerator by fetching a PageGenerator from the provider and running
 * CreationModule.providePageGenerator on it. When the PageGenerator is non-null, it is returned as
 * the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.generation.IPageGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageGenerator> {
  private final CreationModule module;

  private final Provider<PageGenerator> provider;

  public CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<PageGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IPageGenerator get() {
    // The provider is queried again on every call.
    return proxyProvidesPageGenerator(module, provider.get());
  }

  public static CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<PageGenerator> provider) {
    return new CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IPageGenerator proxyProvidesPageGenerator(CreationModule instance, PageGenerator pageGenerator) {
    // This call is made only for its effect. The value it returns is dropped and never reaches the
    // caller.
    instance.providePageGenerator(pageGenerator);
    // A null PageGenerator causes a NullPointerException with this message.
    Preconditions.checkNotNull(pageGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return (IPageGenerator) pageGenerator;
  }
}
