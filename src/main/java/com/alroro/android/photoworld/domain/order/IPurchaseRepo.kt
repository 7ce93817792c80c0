package com.alroro.android.photoworld.domain.order

/**
 * consumePurchase takes the id returned by getPurchaseId.
 */
interface IPurchaseRepo {

    /** Get purchase ID. */
    fun getPurchaseId(): String

    /** Consume the purchase for [purchaseId]. */
    fun consumePurchase(purchaseId: String)
}
