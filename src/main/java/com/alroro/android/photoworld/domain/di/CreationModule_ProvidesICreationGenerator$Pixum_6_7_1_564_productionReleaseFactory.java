/*
 * Turns a CreationGenerator from the injected provider into an ICreationGenerator for Dagger.
 * get() fetches one, passes it to CreationModule.provideCreationGenerator, checks it is non-null
 * and returns that same object as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationGenerator> {
  private final CreationModule module;

  private final Provider<CreationGenerator> provider;

  public CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<CreationGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ICreationGenerator get() {
    // The provider is asked again on each call, so whether callers share one instance depends on
    // the provider's scoping.
    return proxyProvidesCreationGenerator(module, provider.get());
  }

  public static CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<CreationGenerator> provider) {
    return new CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static ICreationGenerator proxyProvidesCreationGenerator(CreationModule instance, CreationGenerator creationGenerator) {
    // The module method's return value is ignored. A null argument reaches this call before the
    // check below throws.
    instance.provideCreationGenerator(creationGenerator);
    Preconditions.checkNotNull(creationGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return (ICreationGenerator) creationGenerator;
  }
}
