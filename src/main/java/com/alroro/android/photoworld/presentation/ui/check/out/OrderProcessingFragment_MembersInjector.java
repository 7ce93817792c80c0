/*
 * Fills the dependencies of an OrderProcessingFragment, one static method per field, each
 * assigning its argument directly. The dependencies cover authentication, order creation,
 * repositories for orders, prints, creations and preferences, payment settings, API call routing,
 * uploads, scheduling, JSON handling and event posting. No method reads state or depends on
 * another, so the call order is free and a repeated call overwrites the earlier value. Every
 * target field must be at least package-visible, since it is written from this separate class.
 */
package com.alroro.android.photoworld.presentation.ui.check.out;

import com.google.gson.Gson;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IUrlMatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; each call takes the fragment to fill as its first argument.
 */
public final class OrderProcessingFragment_MembersInjector {
   public static void injectDeviceRepo(OrderProcessingFragment fragment, IDeviceRepo deviceRepo) {
      // Writes a field named deviceRepo, whereas the order details injector in this package writes
      // deviceRepo2.
      fragment.deviceRepo = deviceRepo;
   }

   public static void injectAuthCredentialRepo(OrderProcessingFragment fragment, IAuthCredentialRepo authCredentialRepo) {
      // Arguments are stored unchecked here and in every method below, so a null ends up in the
      // field.
      fragment.authCredentialRepo = authCredentialRepo;
   }

   public static void injectAuthenticateLogic(OrderProcessingFragment fragment, IAuthenticateLogic authenticateLogic) {
      fragment.authenticateLogic = authenticateLogic;
   }

   public static void injectCreateOrderLogic(OrderProcessingFragment fragment, ICreateOrderLogic createOrderLogic) {
      // ICreateOrderLogic and the IOrderLogic set further down are separate fields, filled by
      // separate methods.
      fragment.createOrderLogic = createOrderLogic;
   }

   public static void injectCreationsRepository(OrderProcessingFragment fragment, ICreationsRepository creationsRepository) {
      // ICreationsRepository comes from the local preferences package; the
      // IPrintCreationsRepository set further down is a different interface and a different field.
      fragment.creationsRepository = creationsRepository;
   }

   public static void injectEventBus(OrderProcessingFragment fragment, EventBus eventBus) {
      fragment.eventBus = eventBus;
   }

   public static void injectGson(OrderProcessingFragment fragment, Gson gson) {
      // The Gson instance is stored as passed, so the fragment uses whatever configuration the
      // caller built it with.
      fragment.gson = gson;
   }

   public static void injectPurchaseRepo(OrderProcessingFragment fragment, IPurchaseRepo purchaseRepo) {
      fragment.purchaseRepo = purchaseRepo;
   }

   public static void injectOrderLogic(OrderProcessingFragment fragment, IOrderLogic orderLogic) {
      fragment.orderLogic = orderLogic;
   }

   public static void injectOrderRepository(OrderProcessingFragment fragment, IOrderRepository orderRepository) {
      fragment.orderRepository = orderRepository;
   }

   public static void injectPreferencesRepository(OrderProcessingFragment fragment, IPreferencesRepository preferencesRepository) {
      fragment.preferencesRepository = preferencesRepository;
   }

   public static void injectPrintRepository(OrderProcessingFragment fragment, IPrintRepository printRepository) {
      fragment.printRepository = printRepository;
   }

   public static void injectPushProviderManager(OrderProcessingFragment fragment, IPushProviderManager pushProviderManager) {
      fragment.pushProviderManager = pushProviderManager;
   }

   public static void injectSchedulerProvider(OrderProcessingFragment fragment, ISchedulerProvider schedulerProvider) {
      fragment.schedulerProvider = schedulerProvider;
   }

   public static void injectTextSettingsLogic(OrderProcessingFragment fragment, ITextSettingsLogic textSettingsLogic) {
      fragment.textSettingsLogic = textSettingsLogic;
   }

   public static void injectUrlMatcher(OrderProcessingFragment fragment, IUrlMatcher urlMatcher) {
      fragment.urlMatcher = urlMatcher;
   }

   public static void injectPaymentSettingsRepo(OrderProcessingFragment fragment, IPaymentSettingsRepo paymentSettingsRepo) {
      fragment.paymentSettingsRepo = paymentSettingsRepo;
   }

   public static void injectAlroroApiCallRouter(OrderProcessingFragment fragment, IAlroroApiCallRouter alroroApiCallRouter) {
      fragment.alroroApiCallRouter = alroroApiCallRouter;
   }

   public static void injectPrintCreationsRepository(OrderProcessingFragment fragment, IPrintCreationsRepository printCreationsRepository) {
      fragment.printCreationsRepository = printCreationsRepository;
   }

   public static void injectPrintParametersRepository(OrderProcessingFragment fragment, IPrintParametersRepository printParametersRepository) {
      fragment.printParametersRepository = printParametersRepository;
   }

   public static void injectUploadManager(OrderProcessingFragment fragment, IUploadManager uploadManager) {
      // Nothing here sets defaults, so skipping any of these calls leaves the matching field
      // untouched.
      fragment.uploadManager = uploadManager;
   }
}
