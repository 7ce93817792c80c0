/*
 * Reads and writes the last used address through the injected preference repository. Clearing is
 * done by writing null.
 */
package com.alroro.android.photoworld.domain.addresses

import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo

import javax.inject.Inject

class LastUsedAddressManager @Inject constructor(
    private val lastUsedAddressRepo: ILastUsedAddressRepo
)
    : ILastUsedAddressManager {

    companion object {
        private val TAG = LastUsedAddressManager::class.java.simpleName
    }

    override fun getLastUsedAddress(): AddressBaseData? {
        return lastUsedAddressRepo.lastUsedAddress
    }

    override fun clearLastUsedAddress() {
        setLastUsedAddress(null)
    }

    /**
     * Also saves the result, so later reads see the new country. Example: with nothing stored and
     * country "gb", a new empty address gets country "GB", is stored and is returned.
     */
    override fun getLastUsedAddressForCountry(country: String): AddressBaseData {
        var cachedAddress = getLastUsedAddress()

        if (cachedAddress == null) {
            cachedAddress = AddressBaseData()
        }

        val countryIsoUpper = country.uppercase()

        cachedAddress.country = countryIsoUpper
        setLastUsedAddress(cachedAddress)

        return cachedAddress
    }

    override fun setLastUsedAddress(addressBaseData: AddressBaseData?) {
        lastUsedAddressRepo.lastUsedAddress = addressBaseData
    }
}
