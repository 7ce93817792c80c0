package com.alroro.android.photoworld.domain.addresses

import com.alroro.android.photoworld.models.address.AddressBaseData

/**
 * Keeps one last-used address in persistent storage; the country variant also persists the country
 * it sets.
 */
interface ILastUsedAddressManager {

    /**
     * @return a <code>AddressBaseData</code> that reflects last used address,
     * <code>null</code> if no such data has been saved
     */
    fun getLastUsedAddress(): AddressBaseData?

    /**
     * Clears last used address previously saved in persistent storage
     */
    fun clearLastUsedAddress()

    /**
     * @return a <code>AddressBaseData</code> that reflects last used address,
     * set to given country
     */
    fun getLastUsedAddressForCountry(country: String): AddressBaseData

    /**
     * Saves last used address in persistent storage
     */
    fun setLastUsedAddress(addressBaseData: AddressBaseData?)
}
