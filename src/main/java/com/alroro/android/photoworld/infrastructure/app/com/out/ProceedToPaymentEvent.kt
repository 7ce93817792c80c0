/*
 * Moves on to payment with the cart estimate and the kind of payment processor to use.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.enums.PaymentProcessorKind

class ProceedToPaymentEvent (val estimate: PsoCartEstimateResponse, val paymentProcessorKind: PaymentProcessorKind)
