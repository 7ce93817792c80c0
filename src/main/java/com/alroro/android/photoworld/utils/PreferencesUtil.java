/*
 * Stores the app's settings, flags, tokens and version numbers as key–value pairs in Android
 * SharedPreferences, through the preferences field inherited from PreferencesWrapper. Each public
 * setter follows one pattern: open an editor, put the value under one of the key constants or a
 * literal key, then commit or apply, catching and logging any exception so the caller never sees a
 * failure. Getters read the same key and fall back to a fixed default when it is absent, mostly an
 * empty string, false, 0, null or -1. A key written as one type must be read as that type, since
 * SharedPreferences throws ClassCastException on a mismatch.
 */
package com.alroro.android.photoworld.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosLoginData;
import android.mibedex.com.imagepicker.util.PreferencesWrapper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alroro.android.photoworld.enums.RetryButtonMode;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosCredentialsRepo;

import java.util.UUID;

/**
 * Implements both IPreferencesUtil and IGooglePhotosCredentialsRepo, so one instance serves the
 * general settings and the login data written by saveLoginData.
 */
public class PreferencesUtil extends PreferencesWrapper implements IPreferencesUtil, IGooglePhotosCredentialsRepo {

    private static final String LOG_TAG = PreferencesUtil.class.getName();

    /**
     * The key strings, not the constant names, are what is saved on the device, so changing a
     * string leaves values saved under the old text unreachable; the names can be changed freely.
     */
    public static final String OLD_DB_VERSION = "com.fentanor.mibedex.old.db.version";
    public static final String NEW_DB_VERSION = "com.fentanor.mibedex.new.db.version";
    public static final String PREV_APP_VERSION_NUMBER = "com.fentanor.mibedex.prev.app.version.number";
    public static final String DEVICE_ORIENTATION = "com.fentanor.mibedex.device.orientation";
    public static final String API_ENDPOINT_URL = "com.fentanor.mibedex.api.endpoint.url";
    public static final String API_ENDPOINT_JSON = "com.fentanor.mibedex.api.endpoint.json";
    public static final String CURRENT_COUNTRY_ISO = "com.fentanor.mibedex.current.country.iso";
    public static final String USER_LOGGED_IN = "com.fentanor.mibedex.user.logged.in";
    public static final String DEVICE_ID = "com.fentanor.mibedex.deviceId";
    public static final String BOOK_CONFIG_VERSION = "com.fentanor.mibedex.book.config.version";
    public static final String LAST_LOCALE_ACCEPT_LANGUAGE = "com.fentanor.mibedex.last.locale.Accept.language";
    public static final String USER_ID = "com.alroro.photoworld.android.user.id";
    public static final String SPLASH_MESSAGE = "com.fentanor.mibedex.splash_message";
    public static final String SPLASH_RETRY_MODE = "com.fentanor.mibedex.splash_retry_mode";
    public static final String APP_INSTALLED_AND_ATTRIBUTED_KEY = "com.alroro.photoworld.android.app.installed.and.attributed";

    public static final String PRODUCT_BUILDER_OPENED = "com.fentanor.mibedex.product.builder.opened";
    public static final String CREATE_ORDER_STARTED = "com.fentanor.mibedex.create_order_started";
    public static final String NOT_CLAIMED_PROMO_CODE = "com.fentanor.mibedex.not_claimed_promo_code";
    public static final String WALK_THROUGH_PASSED = "com.fentanor.mibedex.walk_through_passed";
    public static final String ORDER_PAYMENT_STARTED = "com.fentanor.mibedex.order_payment_started";
    public static final String APP_NOTIFICATION_SETTINGS_OPENED = "com.fentanor.mibedex.app_notification_settings_opened";
    public static final String UPLOAD_ON_MOBILE_ALLOWED_BY_USEER = "com.fentanor.mibedex.upload.on.mobile.allowed.by.user";
    public static final String HOME_ITEMS_INITIALIZED = "com.fentanor.mibedex.homr.items.initialized";
    public static final String BOOK_INACTIVE_LAYOUTS_MIGRATION = "com.fentanor.mibedex.book.inactive.layouts.migration";
    public static final String BOOK_INACTIVE_LAYOUTS_MIGRATION_MAPPING = "com.fentanor.mibedex.book.inactive.layouts.migration.mapping";
    public static final String DO_NOT_TRACK_USER = "com.fentanor.mibedex.forget.me";
    public static final String MIXPANEL_ALIAS_CREATED_KEY = "com.alroro.photoworld.android.mixpanel.alias.created";
    public static final String BATCH_CAMPAIGN_ID_KEY = "com.alroro.photoworld.android.batch_campaign_id";
    public static final String MAGIC_BOOK_BANNER_TAPPED = "com.fentanor.mibedex.magic.book.tapped";
    public static final String ACTIVE_PRINT_ID = "com.fentanor.mibedex.active.print.id";

    public static final String STORE_COUNTRY_CONFIG = "com.fentanor.mibedex.store.country.config";
    public static final String SETTINGS_LOGIN_INFO = "com.fentanor.mibedex.logininfo";
    public static final String SETTINGS_SHOW_BOOK_BUILDER_BANNER = "com.fentanor.mibedex.show.book.builder.banner";
    public static final String SETTINGS_STORE_FRONT = "com.fentanor.mibedex.store.front";
    public static final String SETTINGS_TELL_ME_MORE = "com.fentanor.mibedex.tell.me.more";

    public static final String FACE_DETECT_ALL_PHOTOS = "com.fentanor.mibedex.face.detect.all.photos";
    public static final String FACE_DETECTOR_MODE = "com.fentanor.mibedex.face.detector.mode";
    public static final String FACE_DETECTOR_THUMB_SIZE = "com.fentanor.mibedex.face.detector.thumb_size";

    /**
     * Passes the context and a null second argument to PreferencesWrapper; every method below
     * works on the inherited preferences field.
     */
    public PreferencesUtil(Context context) {
        super(context, null);
    }

    /***
     * Will use the Shared pref to save the Device id that has been generated for current device.
     *
     * @param deviceId - the device id that was generated
     */
    private void saveDeviceId(String deviceId) {
        // Uses commit, so the new id is written before getDeviceId returns it. There is no
        // try/catch here, so an exception reaches the caller of getDeviceId.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEVICE_ID, deviceId);
        editor.commit();
    }

    /**
     * Returns the stored id, or, when the key is missing or holds an empty string, generates a
     * random UUID, saves it and returns it, so later calls return the same value until the
     * preferences are cleared. Example: a fresh install reads "" and gets a new 36-character UUID
     * string.
     */
    public String getDeviceId() {
        String id = preferences.getString(DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            saveDeviceId(id);
        }
        return id;
    }

    /**
     * Both versions go into one editor and one commit, so they are written together rather than
     * one at a time.
     */
    public void setDbVersions(int oldDbVersion, int newDbVersion) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(OLD_DB_VERSION, oldDbVersion);
            editor.putInt(NEW_DB_VERSION, newDbVersion);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Reads 0 until setDbVersions has run; getNewDbVersion has the same default.
     */
    public final int getOldDbVersion() {
        return preferences.getInt(OLD_DB_VERSION, 0);
    }

    public final int getNewDbVersion() {
        return preferences.getInt(NEW_DB_VERSION, 0);
    }

    /**
     * Returns an empty string, not null, when nothing has been stored; getTellMeMore and
     * getStoreCountryConfig behave the same way.
     */
    public String getStoreFront() {
        return preferences.getString(SETTINGS_STORE_FRONT, "");
    }

    public void setStoreFront(String storeFront) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(SETTINGS_STORE_FRONT, storeFront);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }

    }

    public String getTellMeMore() {
        return preferences.getString(SETTINGS_TELL_ME_MORE, "");
    }

    /**
     * Synchronized on this instance, as are setStoreCountryConfig, setPrevAppVersionNumber and
     * setMagicBookBannerTapped; the other setters are not.
     */
    public synchronized void setTellMeMore(String tellMeMore) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(SETTINGS_TELL_ME_MORE, tellMeMore);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public final String getStoreCountryConfig() {
        return preferences.getString(STORE_COUNTRY_CONFIG, "");
    }

    public synchronized void setStoreCountryConfig(String storeCountryConfig) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(STORE_COUNTRY_CONFIG, storeCountryConfig);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Reads 0 when no previous version number has ever been saved, as on a first launch.
     */
    public final int getPrevAppVersionNumber() {
        return preferences.getInt(PREV_APP_VERSION_NUMBER, 0);

    }

    public synchronized void setPrevAppVersionNumber(int prevAppVersionNumber) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(PREV_APP_VERSION_NUMBER, prevAppVersionNumber);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * The key is a string literal rather than one of the constants, so this setter and
     * getDropboxAccessToken must keep exactly the same text.
     */
    public void setDropboxAccessToken(String accessToken) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("com.fentanor.mibedex.dropbox.access_token_key", accessToken);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Returns an empty string when no token has been saved.
     */
    public String getDropboxAccessToken() {
        return preferences.getString("com.fentanor.mibedex.dropbox.access_token_key", "");
    }

    /**
     * Writes under its own inline key string, in the same way as the access-token setter above.
     */
    public void setInstagramAuthToken(String authToken) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("com.fentanor.mibedex.instagram_auth_token_key", authToken);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Serializes the whole login data object to a JSON string with a new Gson instance and stores
     * it under a literal key. Gson turns a null argument into the text null, which is then stored.
     */
    @Override
    public void saveLoginData(GooglePhotosLoginData data) {
        try {
            Gson gson = new Gson();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("com.fentanor.mibedex.google_photos.login_data", gson.toJson(data));
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setBookConfigVersion(int version) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(BOOK_CONFIG_VERSION, version);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Reads 0 until setBookConfigVersion has stored a value.
     */
    public int getBookConfigVersion() {
        return preferences.getInt(BOOK_CONFIG_VERSION, 0);
    }

    /**
     * The mapping text is stored exactly as given; getInactiveLayoutsMigrationMapping returns an
     * empty string when none is stored.
     */
    public void setInactiveLayoutsMigrationMapping(String mapping) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(BOOK_INACTIVE_LAYOUTS_MIGRATION_MAPPING, mapping);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public final String getInactiveLayoutsMigrationMapping() {
        return preferences.getString(BOOK_INACTIVE_LAYOUTS_MIGRATION_MAPPING, "");
    }

    public void setCurrentCountryIso(String countryCode) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(CURRENT_COUNTRY_ISO, countryCode);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setAppNotificationSettingsOpened(boolean opened) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(APP_NOTIFICATION_SETTINGS_OPENED, opened);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Uses apply, which updates the in-memory values at once and writes to disk in the background.
     * The other setters that call apply work the same way, while those that call commit write
     * synchronously on the calling thread.
     */
    public void setUploadOnMobileAllowed(boolean allowed) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(UPLOAD_ON_MOBILE_ALLOWED_BY_USEER, allowed);
            editor.apply();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setCreateOrderStarted(boolean started) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(CREATE_ORDER_STARTED, started);
            editor.apply();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setOrderPaymentStarted(boolean started) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(ORDER_PAYMENT_STARTED, started);
            editor.apply();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setHomeItemsInitialized(boolean initialized) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(HOME_ITEMS_INITIALIZED, initialized);
            editor.apply();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Shares its key with isInactiveLayoutsMigrationPending, which reads false when the key is
     * absent.
     */
    public void setInactiveLayoutsMigrationPending(boolean pending) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(BOOK_INACTIVE_LAYOUTS_MIGRATION, pending);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setDoNotTrackUser(boolean doNotTrackUser) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(DO_NOT_TRACK_USER, doNotTrackUser);
            editor.apply();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setLastLocaleAcceptLanguage(String language) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(LAST_LOCALE_ACCEPT_LANGUAGE, language);
            editor.apply();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Stored as an int, 1 or 0, not as a boolean, so this key must be read with getInt, as
     * isWalkThroughPassed does.
     */
    public void setWalkThroughPassed(boolean walkThroughPassed) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(WALK_THROUGH_PASSED, walkThroughPassed ? 1 : 0);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public boolean isWalkThroughPassed() {
        // Any positive stored int counts as passed, and a missing key reads 0, so the result is
        // false until setWalkThroughPassed(true) has run.
        return preferences.getInt(WALK_THROUGH_PASSED, 0) > 0;
    }

    public final boolean isUserLoggedIn() {
        return preferences.getBoolean(USER_LOGGED_IN, false);
    }

    public void setUserLoggedIn(boolean loggedIn) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(USER_LOGGED_IN, loggedIn);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setUserId(String value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(USER_ID, value);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public boolean isUploadOnMobileAllowed() {
        return preferences.getBoolean(UPLOAD_ON_MOBILE_ALLOWED_BY_USEER, false);
    }

    public boolean isOrderPaymentStarted() {
        return preferences.getBoolean(ORDER_PAYMENT_STARTED, false);
    }

    /**
     * Returns null, not an empty string, when no code is stored, so callers must check for null.
     */
    public final String getNotClaimedPromoCode() {
        return preferences.getString(NOT_CLAIMED_PROMO_CODE, null);
    }

    /**
     * Passing null removes the key, which is how SharedPreferences.Editor.putString treats null,
     * so getNotClaimedPromoCode returns null again afterwards.
     */
    public void setNotClaimedPromoCode(String promoCode) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(NOT_CLAIMED_PROMO_CODE, promoCode);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public boolean isHomeItemsInitialized() {
        return preferences.getBoolean(HOME_ITEMS_INITIALIZED, false);
    }

    public final boolean isInactiveLayoutsMigrationPending() {
        return preferences.getBoolean(BOOK_INACTIVE_LAYOUTS_MIGRATION, false);
    }

    public boolean isDoNotTrackUser() {
        return preferences.getBoolean(DO_NOT_TRACK_USER, false);
    }

    public final String getLastLocaleAcceptLanguage() {
        return preferences.getString(LAST_LOCALE_ACCEPT_LANGUAGE, "");
    }

    /**
     * Returns an empty string until setUserId has stored a value.
     */
    public String getUserId() {
        return preferences.getString(USER_ID, "");
    }

    public final String getCurrentCountryIso() {
        return preferences.getString(CURRENT_COUNTRY_ISO, "");
    }

    public boolean isCreateOrderStarted() {
        return preferences.getBoolean(CREATE_ORDER_STARTED, false);
    }

    public final boolean isAppInstalledAndAttributed() {
        return preferences.getBoolean(APP_INSTALLED_AND_ATTRIBUTED_KEY, false);
    }

    public void setAppInstalledAndAttributed(boolean isThisInstallAttributed) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(APP_INSTALLED_AND_ATTRIBUTED_KEY, isThisInstallAttributed);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public final boolean isMixpanelAliasCreated() {
        return preferences.getBoolean(MIXPANEL_ALIAS_CREATED_KEY, false);
    }

    public void setMixpanelAliasCreated(boolean isMixpanelAliasCreated) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(MIXPANEL_ALIAS_CREATED_KEY, isMixpanelAliasCreated);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setBatchCampaignId(String id) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(BATCH_CAMPAIGN_ID_KEY, id);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public final String getBatchCampaignId() {
        return preferences.getString(BATCH_CAMPAIGN_ID_KEY, "");
    }

    public synchronized void setMagicBookBannerTapped(boolean tapped) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(MAGIC_BOOK_BANNER_TAPPED, tapped);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public final boolean isMagicBookBannerTapped() {
        return preferences.getBoolean(MAGIC_BOOK_BANNER_TAPPED, false);
    }

    /**
     * A null argument leaves that stored value as it was, so the message and the mode can be
     * updated separately; when both are null nothing is written at all. The mode is saved as its
     * enum ordinal, so reordering or inserting RetryButtonMode constants changes what earlier
     * saved values map to.
     */
    public void setSplashState(String message, RetryButtonMode mode) {
        if (message == null && mode == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            if (message != null) {
                editor.putString(SPLASH_MESSAGE, message);
            }
            if (mode != null) {
                editor.putInt(SPLASH_RETRY_MODE, mode.ordinal());
            }
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Returns null when no message has ever been saved.
     */
    public String getSplashMessage() {
        return preferences.getString(SPLASH_MESSAGE, null);
    }

    /**
     * Maps the stored ordinal back through RetryButtonMode.values(). A missing key reads -1, and
     * -1 or an ordinal past the end of the enum throws; that exception is swallowed, so both cases
     * return null. Example: a stored 0 gives the first constant, and nothing stored gives -1 and
     * then null.
     */
    public RetryButtonMode getSplashRetryMode() {
        RetryButtonMode mode = null;
        int value = preferences.getInt(SPLASH_RETRY_MODE, -1);
        try {
            mode = RetryButtonMode.values()[value];
        } catch (Exception ignored) {
        }
        return mode;
    }

    public final boolean isAppNotificationSettingsOpened() {
        return preferences.getBoolean(APP_NOTIFICATION_SETTINGS_OPENED, false);
    }

    /**
     * contains tells a preference that was never set apart from one set to false, which
     * isUploadOnMobileAllowed cannot do because both cases read false.
     */
    public boolean hasUploadOnMobileAllowed() {
        return preferences.contains(UPLOAD_ON_MOBILE_ALLOWED_BY_USEER);
    }

    /**
     * Like hasUploadOnMobileAllowed, this reports whether the flag has ever been written, whatever
     * its value.
     */
    public boolean hasAppNotificationSettingsOpened() {
        return preferences.contains(APP_NOTIFICATION_SETTINGS_OPENED);
    }

    public final boolean isFaceDetectAllPhotos() {
        return preferences.getBoolean(FACE_DETECT_ALL_PHOTOS, false);
    }

    public void setFaceDetectAllPhotos(boolean faceDetectAllImages) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(FACE_DETECT_ALL_PHOTOS, faceDetectAllImages);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Stored as an int under FACE_DETECTOR_THUMB_SIZE, written with commit.
     */
    public void setFaceDetectorThumbSize(int thumbSize) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(FACE_DETECTOR_THUMB_SIZE, thumbSize);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    public void setActivePrintId(long id) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(ACTIVE_PRINT_ID, id);
            editor.commit();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Returns -1L when no id has been stored, so callers can tell that case apart from any id
     * saved here except -1.
     */
    public final long getActivePrintId() {
        return preferences.getLong(ACTIVE_PRINT_ID, -1L);
    }
}
