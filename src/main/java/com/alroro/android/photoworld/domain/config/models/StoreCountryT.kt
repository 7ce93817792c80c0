package com.alroro.android.photoworld.domain.config.models

import java.io.Serializable

/**
 * One store country of the store-country config: its ISO code and its display name.
 */
class StoreCountryT : Serializable {
    var countryISO: String = ""
    var name: String = ""
}
