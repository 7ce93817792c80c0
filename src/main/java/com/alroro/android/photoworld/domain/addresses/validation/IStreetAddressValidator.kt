package com.alroro.android.photoworld.domain.addresses.validation

interface IStreetAddressValidator {

    /**
     * @return <code>true</code> if the address is valid. Note this method use different algorithm depending on the country,
     * [toValidate] will be NOT trimmed meaning spaces will matter.
     */
    fun isValidStreetAddress(countryIso: String?, lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean
}
