/*
 * Holds a postal address in mutable, nullable fields, usable as a recycler-view item and
 * serializable. It can be built from an AlroroAddress response, with the country upper-cased.
 * Equality and hashing both ignore registerTimestamp, and ids matter only when both sides carry
 * one.
 */
package com.alroro.android.photoworld.models.address

import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroAddress
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * Address Base Data
 */
open class AddressBaseData(var id: Long? = null,
                           var firstName: String? = null,
                           var lastName: String? = null,
                           var street: String? = null,
                           var zip: String? = null,
                           var city: String? = null,
                           var company: String? = null,
                           var country: String? = null,
                           var registerTimestamp: Date? = null) : IRecyclerViewModel, Serializable {

    /**
     * Example: ids 5 and null with the same fields are equal. Ids 5 and 7 are unequal even when
     * every other field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBaseData) return false
        // Differing ids only count when both sides have one
        if (id != other.id && id != null && other.id != null) return false
        return firstName == other.firstName && lastName == other.lastName && street == other.street && zip == other.zip && city == other.city && company == other.company && country == other.country
    }

    /**
     * Id and registerTimestamp are left out so that objects equal under equals, such as one
     * without an id, still hash alike. Null fields are allowed.
     */
    override fun hashCode(): Int {
        return listOf(firstName, lastName, street, zip, city, company, country).hashCode()
    }

    /**
     * Passes straight through to the default item type from IRecyclerViewModel.
     */
    override val itemType: Int
        get() = super.itemType

    /**
     * Id and registerTimestamp stay null here, so getSafeId returns -1 for such addresses. A null
     * country stays null.
     */
    constructor(alroroAddress: AlroroAddress) : this() {
        firstName = alroroAddress.firstName
        lastName = alroroAddress.lastName
        street = alroroAddress.street
        zip = alroroAddress.zip
        city = alroroAddress.city
        company = alroroAddress.company
        country = alroroAddress.country?.uppercase(Locale.getDefault())
    }

    /**
     * Returns the id or -1 if no id is specified.
     */
    fun getSafeId(): Long {
        // Example: a null id gives -1, and id 42 gives 42.
        return id?.toLong() ?: -1
    }

    /**
     * Company is printed after street, separated by a comma. RegisterTimestamp is not included.
     */
    override fun toString(): String {
        return "First Name: $firstName; Last Name: $lastName; " +
            "Country: $country; Street: $street, $company; City: $city; Zip: $zip; ID: $id"
    }
}
