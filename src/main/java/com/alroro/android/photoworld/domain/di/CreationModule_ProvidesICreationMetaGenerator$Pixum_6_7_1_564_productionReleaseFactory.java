/*
 * Yields an ICreationMetaGenerator by taking a CreationMetaGenerator from the provider, passing it
 * through CreationModule.provideCreationMetaGenerator and returning the same instance it was
 * given, cast to the interface. The module and provider are set once in the constructor.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationMetaGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationMetaGenerator> {
  private final CreationModule module;

  private final Provider<CreationMetaGenerator> provider;

  public CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<CreationMetaGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ICreationMetaGenerator get() {
    // Each get() queries the provider again, because this factory keeps no cached instance.
    return proxyProvidesCreationMetaGenerator(module, provider.get());
  }

  public static CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<CreationMetaGenerator> provider) {
    return new CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static ICreationMetaGenerator proxyProvidesCreationMetaGenerator(CreationModule instance, CreationMetaGenerator creationGenerator) {
    instance.provideCreationMetaGenerator(creationGenerator);
    // This checks the argument, not the module method's result, so a null from the provider still
    // reaches provideCreationMetaGenerator before a NullPointerException is thrown here.
    Preconditions.checkNotNull(creationGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return (ICreationMetaGenerator) creationGenerator;
  }
}
