/*
 * Dagger factory for ImageBaseRepo: get takes an ObjectBox BoxStore from its provider and builds a
 * new repository around it on every call.
 */
package com.alroro.android.photoworld.persistance.local.box;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ImageBaseRepo_Factory implements Factory<ImageBaseRepo> {
  private final Provider<BoxStore> boxStoreProvider;

  public ImageBaseRepo_Factory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  public static ImageBaseRepo_Factory create(Provider<BoxStore> boxStoreProvider) {
    return new ImageBaseRepo_Factory(boxStoreProvider);
  }

  public static ImageBaseRepo newInstance(BoxStore boxStore) {
    return new ImageBaseRepo(boxStore);
  }

  @Override
  public ImageBaseRepo get() {
    // The BoxStore is resolved again on each call; nothing is cached here.
    return newInstance(boxStoreProvider.get());
  }
}
