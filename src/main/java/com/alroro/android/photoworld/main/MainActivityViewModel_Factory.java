/*
 * Supplies MainActivityViewModel objects through one shared factory that holds no state; every
 * get() builds a new view model that needs no arguments.
 */
package com.alroro.android.photoworld.main;

import dagger.internal.Factory;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  @Override
  public MainActivityViewModel get() {
    return newInstance();
  }

  public static MainActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityViewModel newInstance() {
    return new MainActivityViewModel();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the shared factory is
   * built lazily and once, and JVM class initialization guards concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final MainActivityViewModel_Factory INSTANCE = new MainActivityViewModel_Factory();
  }
}
