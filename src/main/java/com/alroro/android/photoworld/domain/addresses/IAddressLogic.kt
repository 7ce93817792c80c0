package com.alroro.android.photoworld.domain.addresses

import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.models.address.AddressExtData

/**
 * Address book operations over the saved addresses, plus country names for display.
 */
interface IAddressLogic {

    /**
     * Deletes saved addresses.
     */
    fun clearAddresses()

    /**
     * Adds new address. If provided address is already saved, new address
     * is discarded.
     *
     * @param newAddress an address to be saved
     */
    fun addAddress(newAddress: AddressBaseData)

    /**
     * @return a collection of saved user addresses, sorted by registration
     * date in descending order
     */
    fun getAvailableAddressesExt(): List<AddressExtData>

    /**
     * @return <code>true</code> if a saved address other than the one with
     * the given id exists
     */
    fun hasAddressesExcept(idExcept: Long): Boolean
}
