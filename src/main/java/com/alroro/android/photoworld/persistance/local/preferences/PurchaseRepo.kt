/*
 * Stores one string in preferences and reads it back. consumePurchase writes the value and
 * getPurchaseId returns it, or an empty string when nothing has been stored.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.order.IPurchaseRepo
import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

/**
 * The context comes from ApplicationContext.getInstance() when the repo is constructed, not from
 * injection.
 */
class PurchaseRepo @Inject constructor() : PreferencesWrapper(ApplicationContext.getInstance(), null), IPurchaseRepo {

    override fun getPurchaseId(): String {
        // getString can yield null, so the elvis operator keeps the result non-null and falls back
        // to "".
        return preferences.getString(promoCodeKey, "") ?: ""
    }

    override fun consumePurchase(value: String) {
        try {
            preferences.edit().run {
                putString(promoCodeKey, value)
                commit()
            }
        } catch (e: Exception) {
            Logger.logError(className, e.localizedMessage, e)
        }
    }

    companion object {
        private val className = PurchaseRepo::class.java.name
        private const val promoCodeKey = "com.alroro.android.photoworld.purchase.promo.code"
    }
}
