/*
 * Supplies CreationMetaParser objects to Dagger; the parser takes no dependencies, so get() and
 * newInstance() both just call its no-argument constructor.
 */
package com.alroro.android.photoworld.domain.creation.parser;

import dagger.internal.Factory;

public final class CreationMetaParser_Factory implements Factory<CreationMetaParser> {
  @Override
  public CreationMetaParser get() {
    return newInstance();
  }

  public static CreationMetaParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreationMetaParser newInstance() {
    return new CreationMetaParser();
  }

  /**
   * Loaded on the first create() call, giving one shared factory that is then reused.
   */
  private static final class InstanceHolder {
    private static final CreationMetaParser_Factory INSTANCE = new CreationMetaParser_Factory();
  }
}
