/*
 * Writes each injected dependency straight into the matching protected field of an
 * OrderDetailsDeliveryAddressView, with one static method per field. The eleven methods cover
 * every @Inject field of that view. They hold no state and check nothing, so a null is stored as
 * given and the call order does not matter. Direct assignment works because this class shares the
 * view's package, where protected fields are reachable.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * Each setter must run before the view's bindViewModel or edit callbacks, because those
 * dereference these fields.
 */
public final class OrderDetailsDeliveryAddressView_MembersInjector {
    public static void injectEventLogger(OrderDetailsDeliveryAddressView instance, IEventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectLocationLogic(OrderDetailsDeliveryAddressView instance, ILocationLogic locationLogic) {
        instance.locationLogic = locationLogic;
    }

    /**
     * The address logic set here decides, on each bind, whether the past-addresses link is shown.
     */
    public static void injectAddressLogic(OrderDetailsDeliveryAddressView instance, IAddressLogic addressLogic) {
        instance.addressLogic = addressLogic;
    }

    public static void injectLastUsedAddressManager(OrderDetailsDeliveryAddressView instance, ILastUsedAddressManager lastUsedAddressManager) {
        instance.lastUsedAddressManager = lastUsedAddressManager;
    }

    public static void injectAddressCityValidator(OrderDetailsDeliveryAddressView instance, IAddressCityValidator addressCityValidator) {
        instance.addressCityValidator = addressCityValidator;
    }

    /**
     * The bus set here receives the event that onCountryClicked posts.
     */
    public static void injectEventBus(OrderDetailsDeliveryAddressView instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPostCodeValidator(OrderDetailsDeliveryAddressView instance, IPostCodeValidator postCodeValidator) {
        instance.postCodeValidator = postCodeValidator;
    }

    public static void injectStreetAddressValidator(OrderDetailsDeliveryAddressView instance, IStreetAddressValidator streetAddressValidator) {
        instance.streetAddressValidator = streetAddressValidator;
    }

    /**
     * Supplies the user data whose latest address country is the second fallback in
     * getUserCountry.
     */
    public static void injectUserLoginManager(OrderDetailsDeliveryAddressView instance, UserLoginManager userLoginManager) {
        instance.userLoginManager = userLoginManager;
    }

    public static void injectMainScreenRouter(OrderDetailsDeliveryAddressView instance, IMainScreenRouter mainScreenRouter) {
        instance.mainScreenRouter = mainScreenRouter;
    }

    /**
     * The store country from this provider is the last fallback when the displayed country is
     * resolved.
     */
    public static void injectStoreCountryProvider(OrderDetailsDeliveryAddressView instance, IStoreCountryProvider storeCountryProvider) {
        instance.storeCountryProvider = storeCountryProvider;
    }
}
