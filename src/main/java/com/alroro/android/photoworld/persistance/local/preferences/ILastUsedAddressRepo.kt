/*
 * Contract holding the most recently used address, null when none is stored.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import com.alroro.android.photoworld.models.address.AddressBaseData

interface ILastUsedAddressRepo {

    var lastUsedAddress: AddressBaseData?
}
