/*
 * Produces an ICreationParser from a provided CreationParser. get() pulls one from the provider,
 * routes it through CreationModule.provideCreationParser, null-checks it and returns the same
 * reference typed as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.parser.CreationParser;
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationParser> {
  private final CreationModule module;

  private final Provider<CreationParser> provider;

  public CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<CreationParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ICreationParser get() {
    // There is no caching here, so every call goes back to the provider.
    return proxyProvidesCreationParser(module, provider.get());
  }

  public static CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<CreationParser> provider) {
    return new CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static ICreationParser proxyProvidesCreationParser(CreationModule instance, CreationParser creationParser) {
    instance.provideCreationParser(creationParser);
    // This check runs after the module call, so provideCreationParser sees a null CreationParser
    // before the NullPointerException is thrown with the message shown.
    Preconditions.checkNotNull(creationParser, "Cannot return null from a non-@Nullable @Provides method");
    return (ICreationParser) creationParser;
  }
}
