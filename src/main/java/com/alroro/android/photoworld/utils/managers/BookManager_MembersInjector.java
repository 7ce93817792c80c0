/*
 * Sets the dependencies of a BookManager through seventeen static setters. Each setter takes the
 * target instance and one value and writes the value straight into a non-private field. No setter
 * reads another field, checks for null or returns anything. So the setters can run in any order, a
 * null argument leaves the field null, and a repeated call replaces the earlier value. The writes
 * reach the fields directly, so each field must stay visible within this package; making one
 * private breaks its setter.
 */
package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.estimate.IEstimateLogic;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; every member is static and acts only on the instance passed in.
 */
public final class BookManager_MembersInjector {
  /**
   * Each setter stores the reference it is given, so BookManager shares that object with whoever
   * supplied it.
   */
  public static void injectAppInfoRepo(BookManager instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectAuthCredentialRepo(BookManager instance,
      IAuthCredentialRepo authCredentialRepo) {
    instance.authCredentialRepo = authCredentialRepo;
  }

  public static void injectAppDisposableHandler(BookManager instance,
      IAppDisposableHandler appDisposableHandler) {
    instance.appDisposableHandler = appDisposableHandler;
  }

  public static void injectEstimateLogic(BookManager instance, IEstimateLogic estimateLogic) {
    instance.estimateLogic = estimateLogic;
  }

  public static void injectLastUsedAddressManager(BookManager instance,
      ILastUsedAddressManager lastUsedAddressManager) {
    instance.lastUsedAddressManager = lastUsedAddressManager;
  }

  public static void injectEventBus(BookManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPurchaseRepo(BookManager instance, IPurchaseRepo purchaseRepo) {
    instance.purchaseRepo = purchaseRepo;
  }

  public static void injectPrintParametersRepo(BookManager instance,
      IPrintParametersRepository printParametersRepo) {
    // The setter is named for printParametersRepo, but the field it fills is
    // printParametersRepository; a rename on either side needs the other checked.
    instance.printParametersRepository = printParametersRepo;
  }

  public static void injectRepoFactory(BookManager instance, IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }

  public static void injectUploadManager(BookManager instance, IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  /**
   * Here and in the preferences and print setters below, the method name is shorter than the field
   * it writes (orderRepository, preferencesRepository, printRepository). Search by field name when
   * tracing where a value comes from.
   */
  public static void injectOrderRepo(BookManager instance, IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectPreferencesRepo(BookManager instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectPrintParametersLogic(BookManager instance,
      IPrintParametersLogic printParametersLogic) {
    instance.printParametersLogic = printParametersLogic;
  }

  public static void injectPrintRepo(BookManager instance, IPrintRepository printRepository) {
    instance.printRepository = printRepository;
  }

  public static void injectSchedulerProvider(BookManager instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectStoreCountryProvider(BookManager instance,
      IStoreCountryProvider storeCountryProvider) {
    instance.storeCountryProvider = storeCountryProvider;
  }

  public static void injectStorefrontLogic(BookManager instance,
      IStorefrontLogic storefrontLogic) {
    instance.storefrontLogic = storefrontLogic;
  }
}
