package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.order.models.PSOCreateOrderRequest
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse
import com.alroro.android.photoworld.models.PaymentMethodFlag

/** Create (and process) an order with all the steps. */
interface ICreateOrderLogic {

    /** Process all steps for creating the order. */
    fun createOrder(request: PSOCreateOrderRequest): PsoCreateOrderResponse?

    /** Build [PSOCreateOrderRequest] for the [orders] list. */
    fun buildCreateOrderRequest(
        sequenceNumber: Int,
        orders: List<OrderBase>,
        paymentMethodFlag: PaymentMethodFlag,
        authCredentials: PsoAuthCredentials,
        clientOrderId: String,
        validPromoCode: String?
    ): PSOCreateOrderRequest?
}
