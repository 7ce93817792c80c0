/*
 * Delivers an IElementStickerGenerator by asking the provider for an ElementStickerGenerator and
 * passing it to CreationModule.provideElementStickerGenerator. After a null check, the same object
 * is returned typed as the interface. The module and provider are final and fixed at construction.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementStickerGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IElementStickerGenerator> {
  private final CreationModule module;

  private final Provider<ElementStickerGenerator> provider;

  public CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<ElementStickerGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IElementStickerGenerator get() {
    // Each call runs the whole path again, starting with a fresh provider.get().
    return proxyProvidesElementStickerGenerator(module, provider.get());
  }

  /**
   * This static method is shorthand for the constructor.
   */
  public static CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<ElementStickerGenerator> provider) {
    return new CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IElementStickerGenerator proxyProvidesElementStickerGenerator(CreationModule instance, ElementStickerGenerator elementStickerGenerator) {
    // The return value of this call is not used. A null argument is passed here before the check
    // below rejects it.
    instance.provideElementStickerGenerator(elementStickerGenerator);
    Preconditions.checkNotNull(elementStickerGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return (IElementStickerGenerator) elementStickerGenerator;
  }
}
