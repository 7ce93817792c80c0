/*
 * Supplies NetworkChangesObserver objects; get and newInstance both construct a new observer on
 * every call.
 */
package com.alroro.android.photoworld.services.observers;

import dagger.internal.Factory;

public final class NetworkChangesObserver_Factory implements Factory<NetworkChangesObserver> {
  @Override
  public NetworkChangesObserver get() {
    return newInstance();
  }

  public static NetworkChangesObserver newInstance() {
    return new NetworkChangesObserver();
  }
}
