/*
 * Accepts text within the length range made only of letters from any script. The superclass throws
 * when the range is invalid, and an empty string passes only when lengthFrom is 0.
 */
package com.alroro.android.photoworld.domain.validation

import java.util.regex.Pattern

import javax.inject.Inject

class LettersLengthStringValidator @Inject constructor() : StringLengthValidator(), ILettersStringValidator {
    override fun validate(lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean {
        if (!super.validate(lengthFrom, lengthTo, toValidate)) {
            return false
        }

        if (lengthFrom == 0 && toValidate?.length == 0) {
            return true
        }

        // matches() requires the whole string to fit, so the pattern needs no anchors.
        return pattern.matcher(toValidate).matches()
    }

    companion object {
        // Matches any alphabetic character from any locale.
        private val pattern = Pattern.compile("\\p{L}+")
    }
}
