package com.alroro.android.photoworld;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

/**
 * Every method writes one dependency straight into a field of the given DataHolder. Nothing is
 * checked, so a null argument is stored as null and replaces any earlier value.
 */
public final class DataHolder_MembersInjector {
  public static void injectSchedulerProvider(
      DataHolder instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectOrderRepository(
      DataHolder instance, IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectExternalImagesLogic(
      DataHolder instance, IExternalImagesLogic externalImagesLogic) {
    instance.externalImagesLogic = externalImagesLogic;
  }

  public static void injectPreferencesRepository(
      DataHolder instance, IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
