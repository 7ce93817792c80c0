/*
 * Provides static setters that assign the three injected fields of ProductChooserPackagesLayout.
 * They can write those protected fields directly because both classes are in the same package.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.IBookManager;

public final class ProductChooserPackagesLayout_MembersInjector{

  public static void injectSchedulerProvider(ProductChooserPackagesLayout instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDeviceRepo(ProductChooserPackagesLayout instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectBookManager(ProductChooserPackagesLayout instance,
      IBookManager bookManager) {
    instance.bookManager = bookManager;
  }
}
