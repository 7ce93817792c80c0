/*
 * Adds two named entry points that both return validate with the same arguments, so their results
 * are always identical.
 */
package com.alroro.android.photoworld.domain.addresses.validation

import com.alroro.android.photoworld.domain.validation.IStringLengthValidator

interface IAddressCityValidator : IStringLengthValidator {
    fun isValidLength(lengthFrom: Int, lengthTo: Int, toValidate: String?) = validate(lengthFrom, lengthTo, toValidate)
    fun isValidCity(lengthFrom: Int, lengthTo: Int, toValidate: String?) = validate(lengthFrom, lengthTo, toValidate)
}
