/*
 * Process-wide tracker that sends app events and shared properties to Mixpanel, purchases to
 * Firebase Analytics and Adjust, and user details to Bugfender device strings. Static methods act
 * as a facade over the single instance created by init or getInstance; several of them use that
 * instance without a null check, so init has to come first. Mixpanel is only created in
 * startSession. Events tracked before then are queued in pendingEvents and replayed there, while
 * super properties set before then are dropped. The mixpanel field, the started flag and the
 * pending queue are the state all calls share.
 */
package com.alroro.android.photoworld.utils.tracker;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.aleks.com.eventtracker.TrackedEvent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bugfender.sdk.Bugfender;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.enums.TrackingType;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger
        implements EventTracker, IEventLogger {

    private static final String LOG_TAG = EventLogger.class.getSimpleName();

    private final Context context;
    private final IPreferencesRepository preferences;
    private final IStoreCountryProvider countryProvider;

    /**
     * Stays null until startSession; while it is null trackEvent queues, and registerProperties
     * and unregisterProperty do nothing.
     */
    private MixpanelAPI mixpanel;
    /**
     * Holds events tracked before startSession, each with its JSON already built; trackEvent and
     * startSession guard it by locking on the list itself.
     */
    private final List<TrackedEvent> pendingEvents;
    /**
     * Keeps startSession from running twice; endSession clears it, so a later startSession
     * identifies and registers again.
     */
    private boolean started;
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Uses instance directly, so init or getInstance must have been called first.
     */
    public static void startTracking() {

        instance.startSession();
    }

    public static void stopTracking() {

        instance.endSession();
    }

    /**
     * Drops the event silently when no instance exists yet; trackEvent(String) also drops empty
     * names.
     */
    public static void logEvent(String eventName) {

        if (instance != null) {

            instance.trackEvent(eventName);
        }
    }

    /** The screens' name for trackEvent, through IEventLogger. */
    @Override
    public void logEvent(String eventName, EventProperty... properties) {

        // Unlike the one-argument trackEvent, this path does not skip empty names.
        trackEvent(eventName, properties);
    }

    public static void trackWithProperties(String eventName, EventProperty... properties) {

        if (instance != null) {

            instance.trackEvent(eventName, properties);
        }
    }

    /**
     * Used by trackPurchase; a null Firebase handle drops the event.
     */
    private void sendFirebaseEvent(String event, Bundle params) {

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
    }

    /**
     * Goes only to Firebase, with every value turned into a string by toBundle; Mixpanel is not
     * involved and nothing is queued.
     */
    public static void logFirebaseEvent(String eventName, EventProperty... properties) {

        if (instance != null) {

            instance.trackToFirebase(eventName, properties);
        }
    }

    /**
     * Super properties ride along on later Mixpanel events; like every register call here, they
     * are lost if made before startSession.
     */
    public static void setActiveProjectsCount(long activeProjectsCount) {

        instance.registerProperties(new EventProperty("Active Projects Count", activeProjectsCount));
    }

    public static void setAppState(String appState) {

        instance.registerProperties(new EventProperty("App State", appState));
    }

    public static void setBackend(boolean isAlroro) {

        if (instance != null) {

            String backend = isAlroro ? "Alroro" : "Mibedex";
            instance.registerProperties(new EventProperty("Backend", backend));
        }
    }

    public static void setCartItemsCount(long cartItemsCount) {

        instance.registerProperties(new EventProperty("Cart Items Count", cartItemsCount));
    }

    /**
     * A null value removes the super property instead of registering a null, so later events carry
     * no such key; the setters below follow the same rule.
     */
    public static void setMagicBook(Boolean isMagicBook) {

        if (isMagicBook == null) {

            instance.unregisterProperty("Is Magic Book");
            return;
        }

        instance.registerProperties(new EventProperty("Is Magic Book", isMagicBook));
    }

    public static void setProductCategory(String productCategory) {

        if (productCategory == null) {

            instance.unregisterProperty("Product Category");
            return;
        }

        instance.registerProperties(new EventProperty("Product Category", productCategory));
    }

    /**
     * A null id clears both the id and its name. Otherwise a new TrackingConfigRepository is built
     * on each call to look up the product's tracking name.
     */
    public static void setProductId(String productId) {

        if (productId == null) {

            instance.unregisterProperty("Product Id");
            instance.unregisterProperty("Product Id Name");
            return;
        }

        TrackingConfigRepository trackingConfigRepository = new TrackingConfigRepository(new Mapper());
        instance.registerProperties(new EventProperty("Product Id", productId));
        instance.registerProperties(new EventProperty("Product Id Name", trackingConfigRepository.getTrackingName(productId, TrackingType.Product)));
    }

    public static void setProjectId(String projectId) {

        if (projectId == null) {

            instance.unregisterProperty("Project Id");
            return;
        }

        instance.registerProperties(new EventProperty("Project Id", projectId));
    }

    /**
     * Fires only when the count moves from two or more to below two: 3 to 1 fires, while 1 to 3 or
     * 2 to 2 does not.
     */
    public static void trackProjectOrderable(int oldPhotosCount, int newPhotosCount) {

        if (oldPhotosCount != newPhotosCount) {

            if (oldPhotosCount >= 2 && newPhotosCount < 2) {
                instance.trackEvent("Flow: Project Is Orderable");
            }
        }
    }

    /**
     * Dropped silently when no instance exists, through trackWithProperties.
     */
    public static void trackAutoLayoutRequested(boolean success, int photosCount, String errorMessage) {

        trackWithProperties("Flow: Auto Layout Requested",
                new EventProperty("Success", success),
                new EventProperty("Photos Count", photosCount),
                new EventProperty("Warning", errorMessage)
        );
    }

    /**
     * Every value is stored as its toString text. Any exception while filling is logged and the
     * bundle built so far is returned, so properties after the failing one are lost.
     */
    private Bundle toBundle(EventProperty... properties) {

        Bundle bundle = null;
        try {
            bundle = new Bundle();
            if (properties != null) {
                for (EventProperty property : properties) {
                    if (property != null) {
                        bundle.putString(property.getPropertyName(), property.getPropertyValue().toString());
                    }
                }
            }
        } catch (Exception exc) {
            Logger.INSTANCE.logError(LOG_TAG, "Error occurred while setting Facebook properties.", exc);
        }

        return bundle;
    }

    /**
     * Every payload gets a fresh alroro-mpsqn id from DataHolder, so each call uses up one id, and
     * even an empty property list yields an object with that key.
     */
    private JSONObject toJsonObject(EventProperty... properties) {

        JSONObject json = null;
        try {
            json = new JSONObject();
            if (properties != null) {
                for (EventProperty property : properties) {
                    if (property != null) {
                        // A repeated property name overwrites the earlier value, so the last one
                        // wins.
                        json.put(property.getPropertyName(), property.getPropertyValue());
                    }
                }
            }

            // Put last, so a property that is itself named alroro-mpsqn is replaced by the fresh
            // id.
            json.put("alroro-mpsqn", DataHolder.getInstance().nextId());
        } catch (JSONException exc) {
            // On failure the object built so far is still returned, possibly without the id.
            Logger.INSTANCE.logError(LOG_TAG, "Error occurred while setting mixpanel properties.", exc);
        }

        return json;
    }

    private EventLogger(Context context, IStoreCountryProvider countryProvider) {

        this.context = context;

        // Firebase is fetched once here, so Firebase calls work even before startSession.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        preferences = new PreferencesRepository();
        this.countryProvider = countryProvider;
        pendingEvents = new ArrayList<>();
    }

    private static EventLogger instance;

    /**
     * The first call wins: later calls return the existing instance and ignore their context and
     * country provider.
     */
    public static EventLogger getInstance(Context context, IStoreCountryProvider countryProvider) {

        synchronized (EventLogger.class) {

            if (instance == null)
                instance = new EventLogger(context, countryProvider);
        }

        return instance;
    }

    public static EventLogger init(Context context, IStoreCountryProvider countryProvider) {
        return getInstance(context, countryProvider);
    }

    public static void logScreen(String screenName) {
        logEvent(screenName);
    }

    public static void logScreenView(String screenName) {
        logEvent(screenName);
    }

    public static void logScreenEvent(String screenName, EventProperty... properties) {
        trackWithProperties(screenName, properties);
    }

    public static void logOrder(OrderBase order) {
        trackOrder(order);
    }

    public static void trackContinuedPrint(PrintBase print, PrintParametersBase printParameters) {
        trackPrint(print, printParameters);
    }

    public static void setAdjustAdgroup(String adgroup) {

        setOptionalProperty("[Adjust]Adgroup", adgroup);
    }

    public static void setAdjustCampaign(String campaign) {

        setOptionalProperty("[Adjust]Campaign", campaign);
    }

    public static void setAdjustCreative(String creative) {

        setOptionalProperty("[Adjust]Creative", creative);
    }

    public static void setAdjustNetwork(String network) {

        setOptionalProperty("[Adjust]Network", network);
    }

    /**
     * Null or empty values remove the key; e.g. an empty campaign string clears [Adjust]Campaign
     * rather than registering it.
     */
    private static void setOptionalProperty(String key, String value) {

        if (!TextUtils.isEmpty(value)) {

            instance.registerProperties(new EventProperty(key, value));
        } else {

            instance.unregisterProperty(key);
        }
    }

    public static void setBatchCampaignId(String campaignId) {

        if (!TextUtils.isEmpty(campaignId)) {

            instance.registerProperties(new EventProperty("Batch Campaign Id", campaignId));
        } else {

            instance.unregisterProperty("Batch Campaign Id");
        }
    }

    /**
     * Each URL is registered only when Bugfender reports one; a missing URL leaves any earlier
     * value in place.
     */
    public static void setBugfenderUrls() {

        if (Bugfender.getDeviceUrl() != null) {

            instance.registerProperties(new EventProperty("Bugfender Device URL", Bugfender.getDeviceUrl().toString()));
        }

        if (Bugfender.getSessionUrl() != null) {

            instance.registerProperties(new EventProperty("Bugfender Session URL", Bugfender.getSessionUrl().toString()));
        }
    }

    /**
     * Looks up the print by the order's print id, then its parameters by the print's book
     * parameter id. A null order passes nulls on, which clears all four product properties.
     */
    public static void trackOrder(OrderBase order) {

        PrintBase print = null;
        PrintParametersBase parameters = null;
        if (order != null) {

            PrintLogic printLogic = new PrintLogic();
            PrintParametersLogic printParametersLogic = new PrintParametersLogic();

            print = printLogic.getPrintRepository().findById(order.getPrintID());
            parameters = printParametersLogic.getRepository().findById(print.getBookParamsID());
        }

        trackPrint(print, parameters);
    }

    /**
     * Whatever is missing becomes null and is cleared by the setters: a print without parameters
     * keeps Project Id and Is Magic Book but drops Product Id, its name and Product Category.
     */
    public static void trackPrint(PrintBase print, PrintParametersBase printParameters) {

        String projectId = null;
        Boolean magicBook = null;

        if (print != null) {

            projectId = print.getBookID();
            magicBook = print.isMagicBook();
        }

        String productID = null;
        String productCategory = null;

        if (printParameters != null) {

            productID = printParameters.getBookParameterID();
            productCategory = printParameters.getProductCategory().getMixpanelName();
        }

        // All four setters run on each call, each either setting or clearing its key, so values
        // from an earlier project do not carry over.
        setProjectId(projectId);
        setMagicBook(magicBook);
        setProductId(productID);
        setProductCategory(productCategory);
    }

    public static void resetTracking() {

        instance.resetMixpanel();
    }

    private void setCollectionEnabled(boolean enabled) {

        if (firebaseAnalytics != null) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
        }
    }

    public static void setAnalyticsCollectionEnabled(boolean isEnabled) {

        if (instance != null) {
            instance.setCollectionEnabled(isEnabled);
        }
    }

    /**
     * The Bugfender strings are set even when no instance exists, each only when its value is
     * non-null.
     */
    public static void setUser(AlroroUserData user) {

        if (instance != null) {
            instance.setUserProfile(user);
        }

        if (user != null && user.getId() != null) {
            Bugfender.setDeviceString("Alroro UserId", user.getId().toString());
        }

        if (user != null && user.getEmail() != null) {
            Bugfender.setDeviceString("Email", user.getEmail());
        }
    }

    /**
     * Does nothing while mixpanel is unset, that is before the first startSession. Profile fields
     * go out once per alias flag, while country and bucket are refreshed on every call.
     */
    public void setUserProfile(AlroroUserData user) {

        if (mixpanel == null) {
            return;
        }

        MixpanelAPI.People mixpanelPeople = mixpanel.getPeople();
        mixpanelPeople.identify(mixpanel.getDistinctId());

        // Needs a positive id, so an id of 0 or null skips the profile; the flag in preferences
        // stops repeats until resetMixpanel clears it.
        if (!preferences.isMixpanelAliasCreated() && user != null && user.getId() != null && user.getId() > 0) {

            String alroroId = user.getId().toString();

            mixpanelPeople.set("$email", user.getEmail());
            mixpanelPeople.set("$first_name", user.getFirstName());
            mixpanelPeople.set("$last_name", user.getLastName());
            mixpanelPeople.set("Gender", user.getGender());
            mixpanelPeople.set("Alroro User ID", alroroId);

            if (user.getLatestAddress() != null) {

                mixpanelPeople.set("Last Address First Name", user.getLatestAddress().getFirstName());
                mixpanelPeople.set("Last Address Last Name", user.getLatestAddress().getLastName());
                mixpanelPeople.set("Last Address City", user.getLatestAddress().getCity());
                mixpanelPeople.set("Last Address Country", user.getLatestAddress().getCountry());
                mixpanelPeople.set("Last Address Zip", user.getLatestAddress().getZip());
                mixpanelPeople.set("Last Address Company", user.getLatestAddress().getCompany());
            }

            // Also kept as a super property so later events carry the user id.
            registerProperties(new EventProperty("Alroro User ID", alroroId));

            this.preferences.setMixpanelAliasCreated(true);
        }

        String storeCountryIso = countryProvider.getStoreCountry();

        if (!TextUtils.isEmpty(storeCountryIso)) {
            mixpanelPeople.set("User Country ISO", storeCountryIso);
        }

        ClientConfigT clientConfig = DataHolder.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.getExperimentBucket() != null) {
            mixpanelPeople.set("Bucket", clientConfig.getExperimentBucket());
        }
    }

    /**
     * Order matters: identify first, then register the base super properties and the stored batch
     * campaign id, and only then replay the queued events so they go out under that identity.
     */
    public void startSession() {

        if (started) {
            return;
        }

        started = true;

        mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");

        // The token from DataHolder becomes the Mixpanel distinct id, which setUserProfile later
        // reads back.
        String uuid = DataHolder.getInstance().getToken();
        mixpanel.identify(uuid);

        mixpanel.registerSuperProperties(
                toJsonObject(
                        new EventProperty("Device Name", DeviceUtils.getDeviceName()),
                        new EventProperty("App State", "Active")));

        String batchCampaignId = preferences.getBatchCampaignId();
        setBatchCampaignId(batchCampaignId);

        // send the events queued while Mixpanel was not yet initialized
        synchronized (pendingEvents) {

            // Each replayed event keeps the JSON and sequence id from the moment it was tracked;
            // the stored Date is not passed on.
            for (TrackedEvent event : pendingEvents) {
                mixpanel.track(event.getEventName(), event.getProperties());
            }

            pendingEvents.clear();
        }
    }

    /**
     * Flushes only while started. mixpanel stays set afterwards, so later events are still sent
     * directly, not queued.
     */
    public void endSession() {

        if (started) {
            mixpanel.flush();
        }

        started = false;
    }

    public void unregisterProperty(String eventProperty) {

        if (mixpanel != null) {
            mixpanel.unregisterSuperProperty(eventProperty);
        }
    }

    /**
     * Needs startSession first, since mixpanel is used without a check. The currency goes into the
     * charge properties along with a sequence id.
     */
    @Override
    public void trackRevenue(double amount, String currencyIsoCode) {

        JSONObject props = toJsonObject(
                new EventProperty("$currency", currencyIsoCode));

        mixpanel.getPeople().trackCharge(amount, props);
    }

    @Override
    public void trackEvent(String eventName, EventProperty... properties) {

        // Both branches build the payload at call time, so a queued event gets its sequence id
        // when it is tracked, not when it is replayed.
        if (mixpanel != null) {
            JSONObject props = toJsonObject(properties);
            mixpanel.track(eventName, props);
        } else {
            synchronized (pendingEvents) {

                JSONObject props = toJsonObject(properties);
                pendingEvents.add(new TrackedEvent(eventName, props, new Date()));
            }
        }
    }

    /**
     * Updates only the project and product super properties; no event is sent.
     */
    @Override
    public void trackOrderEvent(OrderBase order) {

        trackOrder(order);
    }

    @Override
    public void trackOrderCompleted(String orderId, String currencyCode, String couponCode, float shippingPrice, float totalPrice) {
        trackPurchase(orderId, currencyCode, couponCode, shippingPrice, totalPrice);
    }

    @Override
    public void trackScreen(String screenName) {
        trackEvent(screenName);
    }

    /**
     * Goes only to Firebase and Adjust; Mixpanel gets nothing here. The coupon key is added only
     * for a non-empty code.
     */
    @Override
    public void trackPurchase(String orderId, String currencyCode, String couponCode, float shippingPrice, float totalPrice) {

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(EventParams.INSTANCE.getOrderIdKey(), orderId);
        firebaseParams.putString(EventParams.INSTANCE.getCurrencyKey(), currencyCode);
        // Floats widen to double as they are, e.g. 19.99f is sent as 19.989999771118164.
        firebaseParams.putDouble(EventParams.INSTANCE.getValueKey(), totalPrice);
        firebaseParams.putDouble(EventParams.INSTANCE.getShippingKey(), shippingPrice);
        if (!TextUtils.isEmpty(couponCode)) {
            firebaseParams.putString(EventParams.INSTANCE.getCouponKey(), couponCode);
        }
        sendFirebaseEvent(EventScreens.INSTANCE.getEcommercePurchase(), firebaseParams);

        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        adjustEvent.setRevenue(totalPrice, currencyCode);
        adjustEvent.addCallbackParameter(EventParams.INSTANCE.getOrderIdAttributeKey(), orderId);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Sent at once with no queue; a null Firebase handle drops it.
     */
    public void trackToFirebase(String eventName, EventProperty... properties) {

        if (firebaseAnalytics != null) {

            firebaseAnalytics.logEvent(eventName, toBundle(properties));
        }
    }

    /**
     * Null or empty names are dropped; others go out with the sequence id as their only property.
     */
    public void trackEvent(String eventName) {

        if (!TextUtils.isEmpty(eventName)) {
            // The cast passes a null array, which toJsonObject treats as no properties.
            trackEvent(eventName, (EventProperty[]) null);
        }
    }

    /**
     * Does nothing before startSession. Each call also registers alroro-mpsqn as a super property,
     * holding the id this call used up.
     */
    public void registerProperties(EventProperty... properties) {

        if (mixpanel != null) {

            JSONObject props = toJsonObject(properties);
            mixpanel.registerSuperProperties(props);
        }
    }

    /**
     * Requires startSession. The alias-created flag is cleared after the Mixpanel identity is reset.
     */
    public void resetMixpanel() {

        mixpanel.reset();

        // Cleared so the next setUserProfile sends the full profile again.
        this.preferences.setMixpanelAliasCreated(false);
    }

    /**
     * The checkout step super property; null removes it.
     */
    @Override
    public void setCheckoutStep(String checkoutStep) {

        if (checkoutStep == null) {

            unregisterProperty("Checkout Step");
            return;
        }

        registerProperties(new EventProperty("Checkout Step", checkoutStep));
    }
}
