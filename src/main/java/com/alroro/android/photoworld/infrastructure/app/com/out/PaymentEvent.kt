/*
 * Carries the address string for a payment step.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out

class PaymentEvent(val url: String)
