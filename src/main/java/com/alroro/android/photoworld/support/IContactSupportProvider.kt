package com.alroro.android.photoworld.support

/**
 * Contract for the contact support provider, which offers the means to get in contact with support
 */
interface IContactSupportProvider {

    /**
     * Sends an email to support
     */
    fun sendEmailSupport()

    /**
     * Starts whats app support
     * @param whatsappNumber Optional whatsapp number. If it is not provided, the support number
     * is used instead.
     */
    fun startWhatsAppSupport(whatsappNumber: String?)

    /**
     * Logs the given support flow event with the currently visible screen as context
     */
    fun logSupportFlow(eventName: String)

    /**
     * The common entry point when the app needs to provide support
     */
    fun startSupport()

    /**
     * Starts phone support.
     * @param phoneNumber Optional phone number. If it is not provided, the support number
     * is used instead.
     */
    fun startPhoneSupport(phoneNumber: String?)
}
