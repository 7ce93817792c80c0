/*
 * Sets each injectable dependency of an existing OrderLogic, with one static method per field, by
 * assigning straight to its protected field. This works because the injector is in the same
 * package. Each method only assigns, with no check, and no method reads another field, so call
 * order does not matter. preferencesRepository and projectPreferencesRepository share a type but
 * have separate setters, so they can hold different objects.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

public final class OrderLogic_MembersInjector {
  /**
   * Sets the manager whose address isStoreCountryAddress reads and applyLatestAddress writes.
   */
  public static void injectLastUsedAddressManager(OrderLogic instance,
      ILastUsedAddressManager lastUsedAddressManager) {
    instance.lastUsedAddressManager = lastUsedAddressManager;
  }

  public static void injectAppInfoRepo(OrderLogic instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectPurchaseRepo(OrderLogic instance, IPurchaseRepo purchaseRepo) {
    instance.purchaseRepo = purchaseRepo;
  }

  public static void injectLocationLogic(OrderLogic instance, ILocationLogic locationLogic) {
    instance.locationLogic = locationLogic;
  }

  /**
   * Most OrderLogic writes begin and end transactions on this repository, so it has to be set
   * before any order method runs.
   */
  public static void injectOrderRepository(OrderLogic instance, IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectPreferencesRepository(OrderLogic instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectPrintLogic(OrderLogic instance, IPrintLogic printLogic) {
    instance.printLogic = printLogic;
  }

  public static void injectPrintParametersRepository(OrderLogic instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectPrintRepository(OrderLogic instance, IPrintRepository printRepository) {
    instance.printRepository = printRepository;
  }

  public static void injectMultiProjectManager(OrderLogic instance,
      IMultiProjectManger multiProjectManager) {
    instance.multiProjectManager = multiProjectManager;
  }

  /**
   * This field, not preferencesRepository, is where OrderLogic reads and writes the active print
   * id.
   */
  public static void injectProjectPreferencesRepository(OrderLogic instance,
      IPreferencesRepository projectPreferencesRepository) {
    instance.projectPreferencesRepository = projectPreferencesRepository;
  }

  public static void injectStoreCountryProvider(OrderLogic instance,
      IStoreCountryProvider storeCountryProvider) {
    instance.storeCountryProvider = storeCountryProvider;
  }

  public static void injectTextSettingsLogic(OrderLogic instance,
      ITextSettingsLogic textSettingsLogic) {
    instance.textSettingsLogic = textSettingsLogic;
  }

  public static void injectUserLoginManager(OrderLogic instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }
}
