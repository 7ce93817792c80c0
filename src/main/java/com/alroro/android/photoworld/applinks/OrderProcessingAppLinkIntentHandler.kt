/*
 * Handles payment result links. URLs matching one of two payment result paths are forwarded as a
 * PaymentEvent on the EventBus. When handlePending finds no stored link, applyDefault checks the
 * stored order payment flag and the payment enabled flag. If both are set, it posts a failure
 * event and resets both flags.
 */
package com.alroro.android.photoworld.applinks

import android.content.Intent
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo
import com.alroro.android.photoworld.infrastructure.app.com.out.PaymentEvent
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider
import com.alroro.android.photoworld.utils.IUrlMatcher
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

open class OrderProcessingAppLinkIntentHandler @Inject constructor(
    private val preferences: IPreferencesRepository,
    private val eventBus: EventBus,
    private val paymentSettings: IPaymentSettingsRepo,
    private val urlMatcher: IUrlMatcher
) : BaseAppLinkIntentHandler(), IOrderProcessingAppLinkIntentHandler {

    private val trustedUrls = listOf(
        "alroro.com/payment_success",
        "alroro.com/payment_failure"
    )

    override fun applyDefault(intentHandlerDataProvider: IIntentHandlerDataProvider) {
        // With no pending link, an order payment still marked started while payment is enabled is
        // reported as a payment failure. Payment is then switched off.
        if(preferences.isOrderPaymentStarted() && paymentSettings.isPaymentEnabled()) {
            postPaymentEvent("shop.example/payment_failure")
            // The failure is posted before the flags are cleared; once they are cleared, later
            // calls post nothing until a payment is started again.
            preferences.apply { setOrderPaymentStarted(false) }
            paymentSettings.run { setPaymentEnabled(false) }
        }
    }

    override fun handleIntent(intent: Intent, intentHandlerDataProvider: IIntentHandlerDataProvider?): Boolean {
        // Posts the link's full URL string as given and always reports the intent as handled.
        postPaymentEvent(intent.data.toString())
        return true
    }

    open fun postPaymentEvent(url: String) = eventBus.post(PaymentEvent(url))

    /**
     * True when urlMatcher.matchesAnyScheme accepts the url for any trusted entry; the check stops
     * at the first match.
     */
    override fun matchesUrl(url: String) = trustedUrls.any { urlMatcher.matchesAnyScheme(url, it) }
}
