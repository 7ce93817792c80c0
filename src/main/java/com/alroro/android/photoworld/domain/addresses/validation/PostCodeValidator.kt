/*
 * Checks a post code against a regex table keyed by country. A country not in the table falls back
 * to the injected length validator with bounds 1 and 10. A null country or post code fails.
 */
package com.alroro.android.photoworld.domain.addresses.validation

import com.alroro.android.photoworld.domain.validation.IStringLengthOnlyValidator

import java.util.regex.Pattern

import javax.inject.Inject

class PostCodeValidator @Inject constructor(
    private val stringLengthValidator: IStringLengthOnlyValidator
) : IPostCodeValidator {

    companion object {
        /**
         * Keys are matched exactly, so "gb" misses "GB" and gets the length fallback. Input is not
         * trimmed. Examples: GB accepts "SW1A 1AA", NL accepts "1234AB" and "1234 AB", LU accepts
         * "L-1234" and "1234", and DE accepts "12345" but not " 12345". SE has no case flag
         * because its pattern allows only digits.
         */
        private val postCodeSettings: Map<String, PostCodeValidator.Setting> = mapOf(
            "GB" to PostCodeValidator.Setting(
                pattern = Pattern.compile(
                    "^[a-z]{1,2}[0-9r][0-9a-z]? ?[0-9][abd-hjlnp-uw-z]{2}\$",
                    Pattern.CASE_INSENSITIVE
                )
            ),
            "NL" to PostCodeValidator.Setting(
                pattern = Pattern.compile(
                    "^[0-9]{4} ?[a-z]{2}\$",
                    Pattern.CASE_INSENSITIVE
                )
            ),
            "SE" to PostCodeValidator.Setting(
                pattern = Pattern.compile(
                    "^[0-9]{3} ?[0-9]{2}\$"
                )
            ),
            "LU" to PostCodeValidator.Setting(
                pattern = Pattern.compile(
                    "^(l-?)?[0-9]{4}\$",
                    Pattern.CASE_INSENSITIVE
                )
            ),
            "DE" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{5}\$")),
            "ES" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{5}\$")),
            "IT" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{5}\$")),
            "FR" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{5}\$")),
            "FI" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{5}\$")),
            "AT" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{4}\$")),
            "CH" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{4}\$")),
            "DK" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{4}\$")),
            "BE" to PostCodeValidator.Setting(pattern = Pattern.compile("^[0-9]{4}\$"))
        )
    }

    override fun isValidPostCode(
        countryIso: String?,
        postCode: String?
    ): Boolean {
        // Either value missing fails before the table is consulted.
        if (postCode == null || countryIso == null)
            return false

        val setting = postCodeSettings[countryIso]
        return if (setting != null) {
            setting.getPattern().matcher(postCode).matches()
        } else {
            stringLengthValidator.validate(1, 10, postCode)
        }
    }

    /**
     * Holds a compiled Pattern. Patterns are immutable and can be shared, and each call creates
     * its own Matcher.
     */
    class Setting(private val pattern: Pattern) {

        fun getPattern(): Pattern {
            return pattern
        }
    }
}
