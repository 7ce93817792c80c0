package com.alroro.android.photoworld.domain.validation

import java.security.InvalidParameterException

import javax.inject.Inject

/**
 * Base for the character-rule validators, which call this first and then apply their pattern.
 */
open class StringLengthValidator @Inject constructor() : IStringLengthOnlyValidator {
    /**
     * Checks whether the length of the input text lies within the given range.
     *
     * @param lengthFrom defines how short text can be.
     * @param lengthTo define how long text can be.
     * @param toValidate text to check.
     *
     * @return true if validation passes, otherwise false.
     */
    override fun validate(lengthFrom: Int, lengthTo: Int, toValidate: String?): Boolean {
        // Bad bounds are caller errors, so they throw instead of returning false.
        if (lengthFrom < 0) {
            throw InvalidParameterException("lengthFrom should be 0 or greater")
        }

        // Equal bounds are allowed and require an exact length.
        if (lengthTo < lengthFrom) {
            throw InvalidParameterException(" lengthTo should be greater than lengthFrom")
        }

        // Null maps to -1, below any allowed lengthFrom, so null always fails. Both bounds are
        // inclusive.
        val length = toValidate?.length ?: -1
        return lengthFrom <= length && lengthTo >= length
    }
}
