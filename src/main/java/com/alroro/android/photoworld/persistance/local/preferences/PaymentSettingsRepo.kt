/*
 * Stores one on/off payment setting as a Boolean in the preferences inherited from
 * PreferencesWrapper. setPaymentEnabled writes it and isPaymentEnabled reads it back under the
 * same key, giving false until a value has been written.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

class PaymentSettingsRepo @Inject constructor(@AppContext context: Context)
    : PreferencesWrapper(context, null), IPaymentSettingsRepo {

    override fun isPaymentEnabled(): Boolean {
        return preferences.getBoolean(externalPaymentKey, false)
    }

    override fun setPaymentEnabled(value: Boolean) {
        try {
            preferences.edit().run {
                putBoolean(externalPaymentKey, value)
                // The Boolean result of commit() is not checked, so only a thrown exception
                // reaches the catch. There it is logged and swallowed, and callers never see a
                // failure.
                commit()
            }
        } catch (e: Exception) {
            Logger.logError(className, e.localizedMessage, e)
        }
    }

    companion object {
        private val className = PurchaseRepo::class.java.name
        /**
         * Renaming this key makes values stored earlier unreachable, so reads fall back to false.
         */
        private const val externalPaymentKey = "com.alroro.android.photoworld.payment.external"
    }
}
