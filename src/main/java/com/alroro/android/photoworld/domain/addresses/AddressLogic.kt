/*
 * Sits over the address and location repositories. It adds an address only when no equal one is
 * stored. It lists active addresses newest first, each with its country's location name resolved.
 * It also checks whether an address other than a given one exists.
 */
package com.alroro.android.photoworld.domain.addresses

import com.alroro.android.photoworld.domain.interfaces.IAddressRepository
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository
import com.alroro.android.photoworld.domain.models.LocationBase
import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.models.address.AddressExtData

import javax.inject.Inject

class AddressLogic @Inject constructor(

    private val addressRepo: IAddressRepository,
    private val locationRepo: ILocationRepository
)
    : IAddressLogic {

    override fun clearAddresses() { addressRepo.clearAddresses() }

    /**
     * Scans every stored address, not only the active ones, and compares with ==, so an equal
     * inactive address also blocks the save.
     */
    override fun addAddress(newAddress: AddressBaseData) {
        val addresses = addressRepo.getAllAddresses()

        for (address in addresses) {
            if (address == newAddress) {
                return
            }
        }

        addressRepo.saveAddress(newAddress)
    }

    override fun getAvailableAddressesExt(): List<AddressExtData> {

        val addresses = addressRepo.getActiveAddresses().toMutableList()

        addresses.sortByDescending { it.registerTimestamp }

        // Caches the location for each upper-cased country code, with an empty key for a null
        // country, so addresses in the same country share one repository lookup. A null result is
        // looked up again for each later address with that key.
        val mapLocationLookup = LinkedHashMap<String, LocationBase?>()
        val extAddresses = ArrayList<AddressExtData>()

        for (address in addresses) {
            val countryUpper = if(address.country != null) address.country!!.uppercase() else ""
            var cachedLocation = mapLocationLookup[countryUpper]

            cachedLocation = cachedLocation ?: locationRepo.getByKey(countryUpper)
            mapLocationLookup[countryUpper] = cachedLocation

            val extAddress = AddressExtData(address, cachedLocation?.name)
            extAddresses.add(extAddress)
        }

        return extAddresses
    }

    override fun hasAddressesExcept(idExcept: Long): Boolean {
        val addressId = addressRepo.findAlternateAddressId(idExcept)
        // Any id above zero counts as found; zero or a negative id means there is no other
        // address.
        return (addressId > 0)
    }
}
