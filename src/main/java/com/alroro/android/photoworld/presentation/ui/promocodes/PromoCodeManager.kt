package com.alroro.android.photoworld.presentation.ui.promocodes

import android.content.Intent
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeFromIntentReceivedEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.IIntentHelper
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Class that checks the news feed message and tries to extract the promo code.
 * If successfully extracted then notifies via event the whole app to use it.
 */
class PromoCodeManager @Inject constructor(
    private val preferencesRepository: IPreferencesRepository,
    private val eventBus: EventBus,
    private val intentHelper: IIntentHelper
) : IPromoCodeManager {

    /**
     * Persists and notifies the current promo code via event.
     */
    private fun savePromoCode(promoCode: String) {
        preferencesRepository.notClaimedPromoCode = promoCode
        eventBus.post(PromoCodeFromIntentReceivedEvent(promoCode))
    }

    /**
     * @param intent news feed intent that might contain promo code
     * @return the extracted promo code, or an empty string if not found.
     */
    private fun getPromoCodeFromIntent(intent: Intent?): String {
        var promoCode: String? = null
        try {
            var i = 0
            // Tries each key in order and stops at the first non-empty value; an empty value moves
            // on to the next key.
            while (i < PROMO_CODE_KEYS.size && (promoCode == null || promoCode.length == 0)) {
                promoCode = intentHelper.getIntentParam(intent, PROMO_CODE_KEYS[i])
                i++
            }
        } catch (e: Exception) {
            // A failing lookup is only logged; the last value read is still returned.
            Logger.logError(TAG, e.message, e)
        }

        // Never null, so callers test the length only.
        return if (promoCode != null) promoCode else ""
    }

    /**
     * Looks for "PromoCode" key (case-insensitive) and returns the value of that property.
     *
     * @param propertiesKeyValueMap
     * @return the promo code or null.
     */
    private fun findPromoCodeInMap(propertiesKeyValueMap: Map<String, String>?): String? {
        var result: String? = null
        val keys = propertiesKeyValueMap?.keys
        keys?.let {
            for (key in keys) {
                val value = propertiesKeyValueMap?.get(key)
                // Case-insensitive, so any spelling of the key matches; the first match in map
                // iteration order wins, even with an empty value.
                if (PROMO_CODE_CONST.equals(key, ignoreCase = true)) {
                    result = value
                    break
                }
            }
        }
        return result
    }

    override fun handlePromoCode(propertiesKeyValue: Map<String, String>?): Boolean {
        var result = false
        val promoCode = findPromoCodeInMap(propertiesKeyValue)
        // An empty value counts as no code, so nothing is saved or posted.
        if (promoCode != null && !promoCode.isEmpty()) {

            savePromoCode(promoCode)
            result = true
        }
        return result
    }

    override fun getNewsFeedActionType(properties: Map<String, String>?): NewsFeedActionType {
        val promoCode = findPromoCodeInMap(properties)
        // Same empty-means-absent rule as handlePromoCode.
        return if (promoCode.isNullOrEmpty()) {
            NewsFeedActionType.None
        } else NewsFeedActionType.PromoCode
    }

    override fun handleNotificationIntent(intent: Intent?): Boolean {
        val promoCode = getPromoCodeFromIntent(intent)
        val intentWithPromoCodeFound = promoCode.length > 0
        if (intentWithPromoCodeFound) {
            savePromoCode(promoCode)

            // After saving, clears the intent data and the PROMOCODE extra so they are not read
            // again.
            intent?.setData(null)
            intent?.removeExtra(PROMO_CODE_CONST)
        }
        return intentWithPromoCodeFound
    }

    companion object {

        private val TAG = PromoCodeManager::class.java.simpleName

        private const val PROMO_CODE_CONST = "PROMOCODE"
        /**
         * Lookup order for intents, where keys match by exact case, unlike the map search.
         */
        private val PROMO_CODE_KEYS = arrayOf(PROMO_CODE_CONST, "PromoCode", "promocode")
    }
}
