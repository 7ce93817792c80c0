/*
 * Declares checks and lookups for country locations, keyed by ISO code.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.LocationBase

interface ILocationLogic {
    fun hasLocationForIso(locationModelIso: String): Boolean
    /**
     * Both getters return a nullable LocationBase, so callers must handle a missing location.
     */
    fun getLocationForCountry(countryISO: String): LocationBase?
    fun getLocation(countryISO: String): LocationBase?
    fun isCountrySupported(countryISO: String): Boolean
}
