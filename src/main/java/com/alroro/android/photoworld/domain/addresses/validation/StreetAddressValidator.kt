package com.alroro.android.photoworld.domain.addresses.validation

import com.alroro.android.photoworld.domain.validation.StringLengthValidator

import java.util.regex.Pattern

import javax.inject.Inject

class StreetAddressValidator @Inject constructor()
    : StringLengthValidator(), IStreetAddressValidator {

    companion object {
        /**
         * Lookaheads require a letter and a digit anywhere, e.g. "Main St 5" passes and "Main St"
         * fails.
         */
        private val defaultPattern = Pattern.compile("(?=.*\\p{L})(?=.*[0-9])(.*)")
        /**
         * Needs only a letter, so "Baker Street" passes.
         */
        private val gbPattern = Pattern.compile("(?=.*\\p{L})(.*)")
    }

    override fun isValidStreetAddress(
        countryIso: String?,
        lengthFrom: Int,
        lengthTo: Int,
        toValidate: String?
    ) : Boolean {

        // Length bounds apply first, even to empty input.
        if (!super.validate(lengthFrom, lengthTo, toValidate)) return false

        // Empty value passes when no minimum length is required
        if (lengthFrom == 0 && toValidate != null && toValidate.isEmpty()) {
            return true
        }

        // At least one letter is needed; outside GB also at least one digit.
        val addressMatcher = if("GB".equals(countryIso, true)) {
            // The country match ignores case, so "gb" also uses the letters-only rule.
            gbPattern.matcher(toValidate)
        } else {
            defaultPattern.matcher(toValidate)
        }

        return addressMatcher.matches()
    }
}
