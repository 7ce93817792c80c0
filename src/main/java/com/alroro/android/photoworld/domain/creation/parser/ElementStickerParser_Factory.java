/*
 * Supplies ElementStickerParser objects to Dagger; with no dependencies, every get() simply calls
 * the no-argument constructor through newInstance.
 */
package com.alroro.android.photoworld.domain.creation.parser;

import dagger.internal.Factory;

public final class ElementStickerParser_Factory implements Factory<ElementStickerParser> {
  @Override
  public ElementStickerParser get() {
    return newInstance();
  }

  public static ElementStickerParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElementStickerParser newInstance() {
    return new ElementStickerParser();
  }

  /**
   * Initialized on first use by create(), then the one factory is shared.
   */
  private static final class InstanceHolder {
    private static final ElementStickerParser_Factory INSTANCE = new ElementStickerParser_Factory();
  }
}
