/*
 * Exercises two groups of validators. The string validators take an inclusive minimum length, a
 * maximum length and a string. The post code, street and city validators depend on the country.
 * PostCodeValidator is given a StringLengthValidator for its length check.
 */
package com.alroro.android.photoworld.domain.addresses.validation

import com.alroro.android.photoworld.domain.validation.AlphaNumericSpaceLengthStringValidator
import com.alroro.android.photoworld.domain.validation.LettersLengthStringValidator
import com.alroro.android.photoworld.domain.validation.NumericLengthStringValidator
import com.alroro.android.photoworld.domain.validation.StringLengthValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.InvalidParameterException

/**
 * The checkout's address rules: the string validators the address form uses, and the
 * per-country post code, street and city rules built on them.
 */
class AddressValidatorsTest {

    @Test
    fun stringValidatorsCheckLengthThenCharacters() {
        val length = StringLengthValidator()
        // Both bounds are inclusive: four characters pass a maximum of 4 and five fail. Null fails
        // even with a minimum of 0.
        assertTrue(length.validate(2, 4, "abcd"))
        assertFalse(length.validate(2, 4, "abcde"))
        assertFalse(length.validate(0, 4, null))

        // Non-ASCII letters such as ü count as letters and a digit fails. An empty string passes
        // the numeric check when the minimum is 0. A space passes the alphanumeric-space check but
        // a hyphen does not.
        assertTrue(LettersLengthStringValidator().validate(1, 10, "Müller"))
        assertFalse(LettersLengthStringValidator().validate(1, 10, "M1"))
        assertTrue(NumericLengthStringValidator().validate(0, 5, ""))
        assertFalse(NumericLengthStringValidator().validate(1, 5, "12a"))
        assertTrue(AlphaNumericSpaceLengthStringValidator().validate(1, 20, "Flat 3b"))
        assertFalse(AlphaNumericSpaceLengthStringValidator().validate(1, 20, "Flat-3"))
    }

    @Test(expected = InvalidParameterException::class)
    fun reversedBoundsAreACallerError() {
        // A minimum above the maximum throws rather than returning false.
        StringLengthValidator().validate(5, 2, "abc")
    }

    @Test
    fun postCodesFollowTheCountryPatternOrALengthFallback() {
        val validator = PostCodeValidator(StringLengthValidator())
        // Each country has its own pattern: GB accepts an inner space and LU a letter prefix with
        // a hyphen. For DE, a leading space or a four-digit code fails.
        assertTrue(validator.isValidPostCode("GB", "SW1A 1AA"))
        assertTrue(validator.isValidPostCode("NL", "1234AB"))
        assertTrue(validator.isValidPostCode("LU", "L-1234"))
        assertFalse(validator.isValidPostCode("DE", " 12345"))
        assertFalse(validator.isValidPostCode("DE", "1234"))
        // No pattern for the country: only the 1..10 length check applies.
        assertTrue(validator.isValidPostCode("PL", "00-950"))
        assertFalse(validator.isValidPostCode("PL", "12345678901"))
        // A null country fails rather than falling back to the length check.
        assertFalse(validator.isValidPostCode(null, "12345"))
    }

    @Test
    fun streetNeedsADigitOutsideGbAndCityNoDigits() {
        val street = StreetAddressValidator()
        assertTrue(street.isValidStreetAddress("DE", 1, 50, "Hauptstraße 5"))
        assertFalse(street.isValidStreetAddress("DE", 1, 50, "Hauptstraße"))
        // The country code is matched regardless of case, and GB streets need no digit. With a
        // minimum of 0 an empty street passes.
        assertTrue(street.isValidStreetAddress("gb", 1, 50, "Baker Street"))
        assertTrue(street.isValidStreetAddress("DE", 0, 50, ""))

        val city = AddressCityValidator()
        assertTrue(city.validate(1, 70, "Köln"))
        // Adding " 2" makes the city fail, and a six-letter name fails a maximum of 3.
        assertFalse(city.validate(1, 70, "Köln 2"))
        assertFalse(city.validate(1, 3, "Berlin"))
    }
}
