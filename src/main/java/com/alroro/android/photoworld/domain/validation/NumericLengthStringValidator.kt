/*
 * Accepts text within the length range made up only of the ASCII digits 0 to 9. An empty string
 * passes when lengthFrom is 0.
 */
package com.alroro.android.photoworld.domain.validation

import java.util.regex.Pattern

import javax.inject.Inject

class NumericLengthStringValidator @Inject constructor() : StringLengthValidator(), INumericStringValidator {
    override fun validate(lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean {
        if (!super.validate(lengthFrom, lengthTo, toValidate)) {
            return false
        }

        if (lengthFrom == 0 && toValidate?.length == 0) {
            return true
        }

        // A null input fails the length check first, so toValidate is non-null here.
        return pattern.matcher(toValidate).matches()
    }

    companion object {
        // Matches digits
        private val pattern = Pattern.compile("^[0-9]+$")
    }
}
