package com.alroro.android.photoworld.domain.addresses.validation

/**
 * PostCodeValidator treats a null country or null post code as invalid.
 */
interface IPostCodeValidator {

    /**
     * @return <code>true</code> if the post code is valid. Note this method use different algorithm depending on the country,
     * [postCode] will be NOT trimmed meaning spaces will matter.
     *
     */
    fun isValidPostCode(
        countryIso: String?,
        postCode: String?
    ): Boolean
}
