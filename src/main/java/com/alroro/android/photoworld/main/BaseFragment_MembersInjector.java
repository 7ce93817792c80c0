/*
 * Assigns the given IDeviceRepo straight into a BaseFragment's deviceRepo field, replacing any
 * earlier value.
 */
package com.alroro.android.photoworld.main;

import com.alroro.android.photoworld.domain.IDeviceRepo;

public final class BaseFragment_MembersInjector {
  public static void injectDeviceRepo(BaseFragment instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }
}
