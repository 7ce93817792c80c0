/*
 * Validates city names in three steps: the inherited length bounds first, then a pass for an empty
 * value when the minimum is zero, then the letter-and-no-digit pattern.
 */
package com.alroro.android.photoworld.domain.addresses.validation

import com.alroro.android.photoworld.domain.validation.StringLengthValidator

import java.util.regex.Pattern

import javax.inject.Inject

class AddressCityValidator @Inject constructor()
    : StringLengthValidator(), IAddressCityValidator {

    companion object {
        // At least one letter and no digits
        private val cityPattern = Pattern.compile("^(?=.*\\p{L})([^0-9]*)$")
    }

    /**
     * Example with bounds 0..30: "" passes by the empty rule, "St. Ives" matches the pattern, and
     * "Area 51" fails on its digits.
     */
    override fun validate(lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean {

        if (!super.validate(lengthFrom, lengthTo, toValidate)) return false

        // Empty value passes when no minimum length is required
        if (lengthFrom == 0 && toValidate != null && toValidate.isEmpty()) {
            return true
        }

        val cityMatcher = cityPattern.matcher(toValidate)

        return cityMatcher.matches()
    }
}
