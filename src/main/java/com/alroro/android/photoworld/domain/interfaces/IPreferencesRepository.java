package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.enums.RetryButtonMode;

public interface IPreferencesRepository extends IBaseRepository {
    void setAuthToken(String authToken);

    String getAuthToken();

    void setUserEmail(String userEmail);

    String getUserEmail();

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean notificationEnabled);

    /**
     * No matching getter is declared here.
     */
    void setVersionCode(int versionCode);

    boolean isFaceDetectAllPhotos();

    void setFaceDetectAllPhotos(boolean faceDetectAllPhotos);

    /**
     * No setter for isLoggedIn is declared here.
     */
    boolean isLoggedIn();

    void setNotClaimedPromoCode(String promoCode);

    String getCurrency();

    void setCountry(String country);

    String getCountry();

    void setStorefrontId(String storefrontId);

    String getStorefrontId();

    long getActivePrintId();

    boolean isOrderPaymentStarted();

    void setSyncEnabled(boolean enabled);

    void setActivePrintId(long printId);

    /**
     * No setter for the retry mode is declared here.
     */
    RetryButtonMode getRetryButtonMode();

    void setPushEnabled(boolean enabled);

    boolean isPushEnabled();

    void setAnalyticsEnabled(boolean enabled);

    boolean isAnalyticsEnabled();

    void setOrderPaymentStarted(boolean started);

    boolean isDebugMode();

    void setRatingShown(boolean shown);

    boolean isRatingShown();

    void setLanguage(String language);

    String getNotClaimedPromoCode();

    boolean isCreateOrderStarted();

    void setCreateOrderStarted(boolean started);

    default String getPromoCode() {
        return getNotClaimedPromoCode();
    }

    default void setPromoCode(String promoCode) {
        setNotClaimedPromoCode(promoCode);
    }
}
