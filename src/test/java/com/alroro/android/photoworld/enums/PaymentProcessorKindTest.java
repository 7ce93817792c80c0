/*
 * Checks that the Gson from ApplicationModule reads the number 2 as Paypal and reads an
 * unregistered number as null.
 */
package com.alroro.android.photoworld.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's Gson reads a payment kind by its number.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentProcessorKindTest {

    @Test
    public void anUnregisteredKindReadsAsNull() {
        Gson gson = new ApplicationModule().provideGson();
        assertEquals(PaymentProcessorKind.Paypal, gson.fromJson("2", PaymentProcessorKind.class));
        // No kind is registered for 11, so reading it yields null rather than throwing.
        assertNull(gson.fromJson("11", PaymentProcessorKind.class));
    }
}
