package com.alroro.android.photoworld.domain.interfaces

import android.location.Address

/**
 * Handy interface to fetch addresses via reverse geocoding.
 * Keeps your core logic agnostic from Android SDK Location mechanisms.
 */
interface IAddressProvider {
    /**
     * Converts longitude and latitude to a human-readable address.
     * @return An Address object if found, null otherwise.
     */
    fun reverseGeocode(longitude: Double, latitude: Double): Address?
}
