/*
 * Holds stored app settings and flags, mostly as getter and setter pairs. They cover country and
 * store config, user id and login state, the active print, uploads over mobile data, order and
 * payment progress, face detection, a pending promo code and an auth token.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.enums.RetryButtonMode;

public interface IPreferencesRepository extends IBaseRepository {
    void setCurrentCountryIso(String countryIso);

    String getBatchCampaignId();

    void setStoreCountryConfig(String storeCountryConfig);

    String getSplashMessage();

    boolean isAppNotificationSettingsOpened();

    void setAppNotificationSettingsOpened(boolean opened);

    void setPrevAppVersionNumber(int prevAppVersionNumber);

    boolean isFaceDetectAllPhotos();

    void setFaceDetectAllPhotos(boolean faceDetectAllPhotos);

    boolean isAppInstalledAndAttributed();

    void setNotClaimedPromoCode(String promoCode);

    String getUserId();

    void setUserId(String userId);

    String getCurrentCountryIso();

    void setBatchCampaignId(String batchCampaignId);

    String getStoreCountryConfig();

    /**
     * A primitive long, so a missing active print cannot be null.
     */
    long getActivePrintId();

    boolean isOrderPaymentStarted();

    void setMixpanelAliasCreated(boolean created);

    void setActivePrintId(long printId);

    RetryButtonMode getRetryButtonMode();

    void setAppInstalledAndAttributed(boolean attributed);

    boolean isUploadOnMobileAllowed();

    void setUserLoggedIn(boolean loggedIn);

    boolean isMixpanelAliasCreated();

    void setOrderPaymentStarted(boolean started);

    /**
     * The interface gives no difference between this and isUploadOnMobileAllowed, so check the
     * implementation before choosing one of them.
     */
    boolean hasUploadOnMobileAllowed();

    void setUploadOnMobileAllowed(boolean allowed);

    boolean isUserLoggedIn();

    void setInstagramAuthToken(String authToken);

    String getNotClaimedPromoCode();

    boolean isCreateOrderStarted();

    void setCreateOrderStarted(boolean started);

    /**
     * getPromoCode and setPromoCode read and write the same value as the not-claimed promo code
     * methods.
     */
    default String getPromoCode() {
        return getNotClaimedPromoCode();
    }

    default void setPromoCode(String promoCode) {
        setNotClaimedPromoCode(promoCode);
    }
}
