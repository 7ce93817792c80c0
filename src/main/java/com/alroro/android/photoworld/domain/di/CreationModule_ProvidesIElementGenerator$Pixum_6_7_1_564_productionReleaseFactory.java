/*
 * Supplies an IElementContentGenerator by fetching an ElementContentGenerator from the provider
 * and giving it to CreationModule.provideElementContentGenerator. Once the object is known to be
 * non-null, that same object is returned as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementContentGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IElementContentGenerator> {
  private final CreationModule module;

  private final Provider<ElementContentGenerator> provider;

  public CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<ElementContentGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IElementContentGenerator get() {
    // The provider is consulted on every call, so whether callers get one shared
    // ElementContentGenerator depends on the provider's scope.
    return proxyProvidesElementContentGenerator(module, provider.get());
  }

  /**
   * This static factory is equivalent to the constructor.
   */
  public static CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<ElementContentGenerator> provider) {
    return new CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IElementContentGenerator proxyProvidesElementContentGenerator(CreationModule instance, ElementContentGenerator elementContentGenerator) {
    // Whatever this module method returns is discarded, and the object passed in is the one
    // returned below.
    instance.provideElementContentGenerator(elementContentGenerator);
    Preconditions.checkNotNull(elementContentGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return (IElementContentGenerator) elementContentGenerator;
  }
}
