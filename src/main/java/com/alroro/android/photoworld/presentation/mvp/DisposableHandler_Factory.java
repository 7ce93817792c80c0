/*
 * Supplies DisposableHandler objects from a factory that needs no dependencies.
 */
package com.alroro.android.photoworld.presentation.mvp;

import dagger.internal.Factory;

public final class DisposableHandler_Factory implements Factory<DisposableHandler> {
  @Override
  public DisposableHandler get() {
    return newInstance();
  }

  public static DisposableHandler_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DisposableHandler newInstance() {
    return new DisposableHandler();
  }

  /**
   * This holder class is loaded on the first create call, and JVM class initialization runs once,
   * so every create returns this one factory. get still builds a new handler on each call.
   */
  private static final class SingletonHolder {
    private static final DisposableHandler_Factory INSTANCE = new DisposableHandler_Factory();
  }
}
