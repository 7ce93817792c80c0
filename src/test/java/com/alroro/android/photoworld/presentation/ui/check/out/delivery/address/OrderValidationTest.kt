/*
 * Checks that merging validations keeps only the failures: a valid part adds no message, failure
 * messages are joined with newlines in the order they arrive, and the payment-error flag follows
 * the last failure merged.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J46: the order summary merges the form's validations before payment. */
@RunWith(RobolectricTestRunner::class)
class OrderValidationTest {

    @Test
    fun failuresAreJoinedAndTheLastOneDecidesThePaymentFlag() {
        val validation = OrderValidation(true, "")
        validation.appendErrorValidation(OrderValidation(true, "ignored"))
        assertTrue(validation.isValid)

        // This failure sets the payment flag, but the next failure does not, so the merged flag
        // ends false.
        validation.appendErrorValidation(OrderValidation(false, true, "Card declined"))
        validation.appendErrorValidation(OrderValidation(false, "Please enter a valid postcode"))

        assertFalse(validation.isValid)
        assertFalse(validation.isPaymentError)
        assertEquals("Card declined\nPlease enter a valid postcode", validation.errorMessage)
    }
}
