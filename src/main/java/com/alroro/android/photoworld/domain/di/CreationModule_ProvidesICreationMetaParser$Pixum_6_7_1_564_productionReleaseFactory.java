/*
 * Hands Dagger an ICreationMetaParser. get() obtains a CreationMetaParser from the provider,
 * passes it to CreationModule.provideCreationMetaParser, verifies it is non-null and returns it as
 * the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.parser.CreationMetaParser;
import com.alroro.android.photoworld.domain.creation.parser.ICreationMetaParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesICreationMetaParser$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationMetaParser> {
  /**
   * The module and provider fields are assigned only in the constructor and are read only by
   * get().
   */
  private CreationModule module;

  private Provider<CreationMetaParser> provider;

  public CreationModule_ProvidesICreationMetaParser$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<CreationMetaParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * This static method does the same as the constructor and takes the same two arguments.
   */
  public static CreationModule_ProvidesICreationMetaParser$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<CreationMetaParser> provider) {
    return new CreationModule_ProvidesICreationMetaParser$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  @Override
  public ICreationMetaParser get() {
    return proxyProvidesCreationMetaParser(module, provider.get());
  }

  public static ICreationMetaParser proxyProvidesCreationMetaParser(CreationModule instance, CreationMetaParser creationParser) {
    // This call runs for its effect only. Its result is dropped, and the argument is what get()
    // ends up returning.
    instance.provideCreationMetaParser(creationParser);
    Preconditions.checkNotNull(creationParser, "Cannot return null from a non-@Nullable @Provides method");
    return (ICreationMetaParser) creationParser;
  }
}
