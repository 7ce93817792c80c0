/*
 * Supplies IntentHelper objects through dagger's Factory interface: one shared factory whose get()
 * builds a new IntentHelper on each call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class IntentHelper_Factory implements Factory<IntentHelper> {
  /**
   * Created lazily, on the first getInstance() call.
   */
  private static final class SingletonHolder {
    private static final IntentHelper_Factory INSTANCE = new IntentHelper_Factory();
  }

  public static IntentHelper_Factory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static IntentHelper newInstance() {
    return new IntentHelper();
  }

  @Override
  public IntentHelper get() {
    return newInstance();
  }
}
