/*
 * Copies every field of an existing AddressBaseData and adds an optional country display name.
 * That name plays no part in the inherited equals or hashCode.
 */
package com.alroro.android.photoworld.models.address

import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable

class AddressExtData(addressBaseData: AddressBaseData, val countryName: String? = null) :
    AddressBaseData(
        addressBaseData.id,
        addressBaseData.firstName,
        addressBaseData.lastName,
        addressBaseData.street,
        addressBaseData.zip,
        addressBaseData.city,
        addressBaseData.company,
        addressBaseData.country,
        addressBaseData.registerTimestamp
    ),
    IRecyclerViewModel,
    Serializable
