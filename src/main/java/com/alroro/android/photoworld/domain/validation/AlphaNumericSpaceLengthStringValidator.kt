/*
 * Accepts text whose length lies in the given range and which holds only letters, decimal digits
 * and spaces. An empty string passes when lengthFrom is 0, because the pattern needs at least one
 * character.
 */
package com.alroro.android.photoworld.domain.validation

import java.util.regex.Pattern

import javax.inject.Inject

class AlphaNumericSpaceLengthStringValidator @Inject constructor() : StringLengthValidator(),
    IAlphaNumericSpaceStringValidator {
    override fun validate(lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean {
        if (!super.validate(lengthFrom, lengthTo, toValidate)) {
            return false
        }

        if (lengthFrom == 0 && toValidate?.length == 0) {
            return true
        }

        // toValidate is never null here, since a null input fails the length check first.
        return pattern.matcher(toValidate).matches()
    }

    companion object {
        // Matches one or more letters, decimal digits or spaces.
        private val pattern = Pattern.compile("^[\\p{L}\\p{Nd} ]+$")
    }
}
