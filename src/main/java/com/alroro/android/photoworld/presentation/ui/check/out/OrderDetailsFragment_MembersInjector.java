/*
 * Assigns each dependency of an OrderDetailsFragment through its own static method, one method per
 * field, each writing its argument straight into a field of the fragment. The methods share no
 * state and none reads another's result, so they can be called in any order, and a repeated call
 * simply overwrites the earlier value. Because the writes come from a separate class, every target
 * field must be at least package-visible within this package.
 */
package com.alroro.android.photoworld.presentation.ui.check.out;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.creationvalidation.IOrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; each call takes the fragment to fill as its first argument.
 */
public final class OrderDetailsFragment_MembersInjector {
   public static void injectDeviceRepo(OrderDetailsFragment fragment, IDeviceRepo deviceRepo) {
      // The target field is deviceRepo2, not deviceRepo, so renaming that field means changing
      // this line too. No argument is checked here or in any other method, so a null is stored as
      // given.
      fragment.deviceRepo2 = deviceRepo;
   }

   public static void injectLocationLogic(OrderDetailsFragment fragment, ILocationLogic locationLogic) {
      fragment.locationLogic = locationLogic;
   }

   public static void injectAddressCityValidator(OrderDetailsFragment fragment, IAddressCityValidator addressCityValidator) {
      fragment.addressCityValidator = addressCityValidator;
   }

   public static void injectCreationValidator(OrderDetailsFragment fragment, ICreationValidator creationValidator) {
      fragment.creationValidator = creationValidator;
   }

   public static void injectEventBus(OrderDetailsFragment fragment, EventBus eventBus) {
      fragment.eventBus = eventBus;
   }

   public static void injectInAppMessageManager(OrderDetailsFragment fragment, IInAppMessageManager inAppMessageManager) {
      fragment.inAppMessageManager = inAppMessageManager;
   }

   public static void injectLastUsedAddressManager(OrderDetailsFragment fragment, ILastUsedAddressManager lastUsedAddressManager) {
      // OrderDetailsViewModel in this package takes the same ILastUsedAddressManager interface in
      // its constructor, so the instance set here can be handed on to it.
      fragment.lastUsedAddressManager = lastUsedAddressManager;
   }

   public static void injectPostCodeValidator(OrderDetailsFragment fragment, IPostCodeValidator postCodeValidator) {
      fragment.postCodeValidator = postCodeValidator;
   }

   public static void injectPushProviderManager(OrderDetailsFragment fragment, IPushProviderManager pushProviderManager) {
      fragment.pushProviderManager = pushProviderManager;
   }

   public static void injectSchedulerProvider(OrderDetailsFragment fragment, ISchedulerProvider schedulerProvider) {
      fragment.schedulerProvider = schedulerProvider;
   }

   public static void injectStreetAddressValidator(OrderDetailsFragment fragment, IStreetAddressValidator streetAddressValidator) {
      fragment.streetAddressValidator = streetAddressValidator;
   }

   public static void injectUserLoginManager(OrderDetailsFragment fragment, UserLoginManager userLoginManager) {
      fragment.userLoginManager = userLoginManager;
   }

   public static void injectMainScreenRouter(OrderDetailsFragment fragment, IMainScreenRouter screenRouter) {
      // The method name says MainScreenRouter, but the field written is screenRouter.
      fragment.screenRouter = screenRouter;
   }

   public static void injectOrderRepository(OrderDetailsFragment fragment, IOrderRepository orderRepository) {
      fragment.orderRepository = orderRepository;
   }

   public static void injectPurchaseRepo(OrderDetailsFragment fragment, IPurchaseRepo purchaseRepo) {
      fragment.purchaseRepo = purchaseRepo;
   }

   public static void injectStoreCountryProvider(OrderDetailsFragment fragment, IStoreCountryProvider storeCountryProvider) {
      fragment.storeCountryProvider = storeCountryProvider;
   }

   public static void injectOrderCallCreationValidationErrorHandler(OrderDetailsFragment fragment, IOrderCallCreationValidationErrorHandler errorHandler) {
      // The handler for order creation validation errors goes into a field named errorHandler.
      fragment.errorHandler = errorHandler;
   }
}
