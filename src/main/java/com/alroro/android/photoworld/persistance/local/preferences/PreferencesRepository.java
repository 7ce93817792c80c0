/*
 * Implements IPreferencesRepository as a thin adapter over PreferencesUtil: every read or write
 * builds a new PreferencesUtil around the ApplicationContext singleton and forwards exactly one
 * call to it. The repository has no fields of its own, so all stored state lives behind
 * PreferencesUtil and instances are interchangeable as far as this class goes.
 * ApplicationContext.getInstance() must return a live instance before any method runs. Each setter
 * and getter is an independent call, and nothing here batches several values into one write.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.enums.RetryButtonMode;
import com.alroro.android.photoworld.persistance.BaseNonTransactRepository;
import com.alroro.android.photoworld.utils.PreferencesUtil;

public class PreferencesRepository extends BaseNonTransactRepository implements IPreferencesRepository {

    /**
     * Only runs the BaseNonTransactRepository constructor; nothing is injected, since each method
     * resolves its context itself.
     */
    public PreferencesRepository() {
        super();
    }

    @Override
    public void setPrevAppVersionNumber(int prevAppVersionNumber) {
        // A new helper per call means no PreferencesUtil is held between calls; the same pattern
        // repeats in every method below.
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        preferencesUtil.setPrevAppVersionNumber(prevAppVersionNumber);
    }

    @Override
    public boolean isOrderPaymentStarted() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.isOrderPaymentStarted();
    }

    @Override
    public long getActivePrintId() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Returns whatever long the helper holds for the active print id; how an unset value is
        // reported is decided by PreferencesUtil.
        return preferencesUtil.getActivePrintId();
    }

    @Override
    public void setActivePrintId(long printId) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Stores the id later returned by getActivePrintId.
        preferencesUtil.setActivePrintId(printId);
    }

    @Override
    public boolean isFaceDetectAllPhotos() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.isFaceDetectAllPhotos();
    }

    @Override
    public void setFaceDetectAllPhotos(boolean faceDetectAllPhotos) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Counterpart of isFaceDetectAllPhotos; the boolean is forwarded unchanged.
        preferencesUtil.setFaceDetectAllPhotos(faceDetectAllPhotos);
    }

    @Override
    public void setCurrentCountryIso(String countryIso) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // The ISO string is passed through untouched; no null or format check happens here.
        preferencesUtil.setCurrentCountryIso(countryIso);
    }

    @Override
    public synchronized void setStoreCountryConfig(String storeCountryConfig) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        preferencesUtil.setStoreCountryConfig(storeCountryConfig);
    }

    @Override
    public boolean isAppNotificationSettingsOpened() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.isAppNotificationSettingsOpened();
    }

    @Override
    public void setAppNotificationSettingsOpened(boolean opened) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Pairs with isAppNotificationSettingsOpened.
        preferencesUtil.setAppNotificationSettingsOpened(opened);
    }

    @Override
    public void setInstagramAuthToken(String authToken) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // The token string is forwarded unchanged, so any clearing or validation is left to the
        // caller or PreferencesUtil.
        preferencesUtil.setInstagramAuthToken(authToken);
    }

    @Override
    public boolean isAppInstalledAndAttributed() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Reads the flag written by setAppInstalledAndAttributed further down.
        return preferencesUtil.isAppInstalledAndAttributed();
    }

    @Override
    public boolean hasUploadOnMobileAllowed() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // hasUploadOnMobileAllowed and isUploadOnMobileAllowed call two different PreferencesUtil
        // methods; neither delegates to the other, so their results rest on separate helper logic.
        return preferencesUtil.hasUploadOnMobileAllowed();
    }

    @Override
    public void setOrderPaymentStarted(boolean started) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Writes the flag read back by isOrderPaymentStarted.
        preferencesUtil.setOrderPaymentStarted(started);
    }

    @Override
    public boolean isMixpanelAliasCreated() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Reads the flag written by the matching alias-created setter below.
        return preferencesUtil.isMixpanelAliasCreated();
    }

    @Override
    public void setUserLoggedIn(boolean loggedIn) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Writes the flag read by isUserLoggedIn; this setter is not final, unlike that getter.
        preferencesUtil.setUserLoggedIn(loggedIn);
    }

    @Override
    public boolean isUploadOnMobileAllowed() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.isUploadOnMobileAllowed();
    }

    @Override
    public boolean isCreateOrderStarted() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.isCreateOrderStarted();
    }

    @Override
    public void setCreateOrderStarted(boolean started) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Counterpart of isCreateOrderStarted, set through its own helper method, distinct from
        // setOrderPaymentStarted.
        preferencesUtil.setCreateOrderStarted(started);
    }

    @Override
    public void setAppInstalledAndAttributed(boolean attributed) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        preferencesUtil.setAppInstalledAndAttributed(attributed);
    }

    @Override
    public String getBatchCampaignId() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.getBatchCampaignId();
    }

    @Override
    public String getSplashMessage() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Returned unchanged, so callers must handle whatever empty or missing value
        // PreferencesUtil yields.
        return preferencesUtil.getSplashMessage();
    }

    @Override
    public String getNotClaimedPromoCode() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.getNotClaimedPromoCode();
    }

    @Override
    public void setUserId(String userId) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        preferencesUtil.setUserId(userId);
    }

    @Override
    public String getCurrentCountryIso() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Reads back the value stored by setCurrentCountryIso.
        return preferencesUtil.getCurrentCountryIso();
    }

    @Override
    public void setNotClaimedPromoCode(String promoCode) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        preferencesUtil.setNotClaimedPromoCode(promoCode);
    }

    @Override
    public void setBatchCampaignId(String id) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Stores the campaign id returned by the matching getter above.
        preferencesUtil.setBatchCampaignId(id);
    }

    @Override
    public void setUploadOnMobileAllowed(boolean allowed) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Writes the value read by isUploadOnMobileAllowed; whether hasUploadOnMobileAllowed
        // reflects it is up to PreferencesUtil.
        preferencesUtil.setUploadOnMobileAllowed(allowed);
    }

    @Override
    public void setMixpanelAliasCreated(boolean created) {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        preferencesUtil.setMixpanelAliasCreated(created);
    }

    @Override
    public final boolean isUserLoggedIn() {
        // Declared final, like getStoreCountryConfig, so subclasses cannot override either read.
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.isUserLoggedIn();
    }

    @Override
    public String getUserId() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        return preferencesUtil.getUserId();
    }

    @Override
    public final String getStoreCountryConfig() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // Takes no lock, so this read can run while setStoreCountryConfig writes on another
        // thread; the raw stored string is returned.
        return preferencesUtil.getStoreCountryConfig();
    }

    @Override
    public RetryButtonMode getRetryButtonMode() {
        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        // The names differ: the mode comes from PreferencesUtil.getSplashRetryMode, which already
        // returns the RetryButtonMode enum.
        return preferencesUtil.getSplashRetryMode();
    }
}
