/*
 * Supplies PageParser objects to Dagger; each get() returns a new parser from its no-argument
 * constructor.
 */
package com.alroro.android.photoworld.domain.creation.parser;

import dagger.internal.Factory;

public final class PageParser_Factory implements Factory<PageParser> {
  @Override
  public PageParser get() {
    return newInstance();
  }

  public static PageParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageParser newInstance() {
    return new PageParser();
  }

  /**
   * Holds the one shared factory, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PageParser_Factory INSTANCE = new PageParser_Factory();
  }
}
