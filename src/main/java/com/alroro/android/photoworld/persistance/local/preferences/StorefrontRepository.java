/*
 * Saves a storefront model as JSON through PreferencesUtil and decodes it back with Gson, with a
 * second read path that parses a bundled asset instead. save delegates to update, and reads of
 * stored data return null instead of throwing when nothing is stored or decoding fails.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.persistance.BaseRepository;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.Utils;

import java.io.IOException;

import javax.inject.Inject;

public class StorefrontRepository extends BaseRepository implements IStorefrontRepository {

    private static final String TAG = "StorefrontRepository";

    /**
     * Field initializers run before the constructor body, so ApplicationContext must exist before
     * construction.
     */
    private final PreferencesUtil preferences = new PreferencesUtil(ApplicationContext.getInstance());

    @Inject
    Gson gson;

    public StorefrontRepository() {
        super();
        ApplicationContext.getInstance().getApplicationComponent().injectStorefrontRepository(this);
    }

    @Override
    public synchronized void save(final StorefrontT storefront) {
        update(storefront);
    }

    @Override
    public synchronized StorefrontT get() {
        // Null stays when nothing is stored or decoding throws; the error is only logged.
        StorefrontT storefront = null;
        try {
            String json = preferences.getStoreFront();
            if (!TextUtils.isEmpty(json)) {
                storefront = gson.fromJson(json, StorefrontT.class);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        return storefront;
    }

    @Override
    public StorefrontT getCached() {
        StorefrontT storefront = null;
        try {
            // Reads the asset copy, not the saved one, so the result never reflects save or
            // update.
            String json = Utils.readAssetAsString("config/storefront.json");
            if (!TextUtils.isEmpty(json)) {
                storefront = gson.fromJson(json, StorefrontT.class);
            }
        } catch (IOException e) {
            Logger.INSTANCE.logThrowable(TAG, e);
        }
        return storefront;
    }

    @Override
    public synchronized void update(final StorefrontT storefront) {
        try {
            // Gson writes null as the text "null", which get() then decodes back to null.
            String json = gson.toJson(storefront);
            preferences.setStoreFront(json);
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }
}
