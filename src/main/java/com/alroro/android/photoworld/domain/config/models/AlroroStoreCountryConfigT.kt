/*
 * Serializable holder of per-store-country contact details, legal links and country lists.
 */
package com.alroro.android.photoworld.domain.config.models

import java.io.Serializable

class AlroroStoreCountryConfigT : Serializable {
    var whatsAppNumber: String? = null
    var phoneNumber: String? = null
    var supportEmail: String? = null
    var termsConditionsUrl: String? = null
    var privacyStatementUrl: String? = null
    var privacyStatementAppsUrl: String? = null
    var currentStoreCountryIsoCode: String? = null
    var storeCountryIsoCodes: List<String?>? = null
    var storeCountries: MutableList<StoreCountryT>? = null

    /**
     * True when supportEmail is null or empty, or storeCountries is null or empty; for example, a
     * set email with a null country list still counts as empty.
     */
    val isEmpty: Boolean
        get() = supportEmail.isNullOrEmpty() || (storeCountries ?: emptyList<StoreCountryT>()).isEmpty()
}
