package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.models.address.AddressBaseData

/**
 * Repository interface for managing addresses.
 * Should be implemented in the persistence layer.
 */
interface IAddressRepository {
    /**
     * Saves an address.
     */
    fun saveAddress(addressBaseData: AddressBaseData)

    /**
     * Retrieves all addresses.
     *
     * @return A List of all AddressBaseData objects.
     */
    fun getAllAddresses(): List<AddressBaseData>

    /**
     * Retrieves all active addresses.
     *
     * @return A List of active AddressBaseData objects.
     */
    fun getActiveAddresses(): List<AddressBaseData>

    /**
     * Deletes an address.
     */
    fun deleteAddress(addressBaseData: AddressBaseData)

    /**
     * Clears all addresses.
     */
    fun clearAddresses()

    /**
     * Returns the id of an address other than [idExcept].
     */
    fun findAlternateAddressId(idExcept: Long): Long
}
