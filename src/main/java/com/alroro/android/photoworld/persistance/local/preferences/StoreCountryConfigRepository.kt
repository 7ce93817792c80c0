/*
 * Caches a store country config as a JSON string. saveConfig serializes it with Gson and hands the
 * text to IPreferencesRepository, and getConfig reads that text back and deserializes it. Both
 * methods catch and log every exception instead of throwing.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.text.TextUtils
import com.google.gson.Gson
import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

class StoreCountryConfigRepository @Inject constructor(
    private val gson: Gson,
    private val preferencesRepository: IPreferencesRepository
) : IStoreCountryConfigRepository {

    companion object {
        private val className = StoreCountryConfigRepository::class.java.simpleName
    }

    override fun saveConfig(storeCountryConfig: AlroroStoreCountryConfigT) {
        try {
            val data = gson.toJson(storeCountryConfig)
            preferencesRepository.setStoreCountryConfig(data)
        } catch (e: Exception) {
            Logger.logError(className, e.message, e)
        }
    }

    override fun getConfig(): AlroroStoreCountryConfigT? {
        try {
            val data = preferencesRepository.getStoreCountryConfig()
            // TextUtils.isEmpty is true for both null and "". When nothing has been saved, Gson is
            // never called and the method falls through to return null.
            if (!TextUtils.isEmpty(data)) {
                return gson.fromJson(data, AlroroStoreCountryConfigT::class.java)
            }
        } catch (e: Exception) {
            Logger.logError(className, e.message, e)
        }

        // Malformed stored JSON also ends here through the catch, so getConfig returns null just
        // as it does for a missing value.
        return null
    }
}
