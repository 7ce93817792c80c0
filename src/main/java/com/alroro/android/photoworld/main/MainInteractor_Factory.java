/*
 * Builds a new MainInteractor on each get() call; it needs no dependencies, so the factory holds
 * nothing.
 */
package com.alroro.android.photoworld.main;

import dagger.internal.Factory;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  @Override
  public MainInteractor get() {
    return newInstance();
  }

  public static MainInteractor newInstance() {
    return new MainInteractor();
  }
}
