/*
 * Checks a nullable string against an inclusive length range, returning true or false.
 */
package com.alroro.android.photoworld.domain.validation

interface IStringLengthValidator {
    fun validate(lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean
}
