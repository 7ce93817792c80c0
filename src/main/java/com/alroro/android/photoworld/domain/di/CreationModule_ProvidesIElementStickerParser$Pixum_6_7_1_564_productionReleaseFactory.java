/*
 * Supplies an IElementStickerParser. get() pulls an ElementStickerParser from the provider, routes
 * it through CreationModule.provideElementStickerParser, checks it is non-null and returns the
 * same reference as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.parser.ElementStickerParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementStickerParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IElementStickerParser> {
  private final CreationModule module;

  private final Provider<ElementStickerParser> provider;

  public CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<ElementStickerParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IElementStickerParser get() {
    // Nothing is cached, so whether repeated calls reuse an instance or get a new one depends on
    // the provider.
    return proxyProvidesElementStickerParser(module, provider.get());
  }

  /**
   * This static method is an alternative to the constructor and takes the same arguments.
   */
  public static CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<ElementStickerParser> provider) {
    return new CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IElementStickerParser proxyProvidesElementStickerParser(CreationModule instance, ElementStickerParser elementStickerParser) {
    instance.provideElementStickerParser(elementStickerParser);
    // If the provider yielded null, provideElementStickerParser has already run with it, and this
    // line then throws a NullPointerException carrying the message.
    Preconditions.checkNotNull(elementStickerParser, "Cannot return null from a non-@Nullable @Provides method");
    return (IElementStickerParser) elementStickerParser;
  }
}
