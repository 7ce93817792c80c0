/*
 * Holds the state of restoring an order in a Serializable object: one or more creation ids, an
 * optional order number and client order id, flags for cancellation, draft start and super user,
 * and a fixed source kind. Each constructor sets sourceKind exactly once, and the order-number
 * constructor always uses PastOrders.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder

import com.alroro.android.photoworld.enums.RestoreOrderSourceKind

import java.io.Serializable
import java.util.ArrayList

class RestoreOrderViewModel : Serializable {
    var creationUuids: List<String> = ArrayList()
    var orderNumber: String? = null
    var clientOrderId: String? = null
    var isAsyncTaskCancelled: Boolean = false
    var isDraftStarted = false
    var isSuperUser: Boolean = false
    val sourceKind: RestoreOrderSourceKind

    constructor(creationUuid: String, isSuperUser: Boolean, sourceKind: RestoreOrderSourceKind) {
        this.creationUuids = listOf(creationUuid)
        this.isAsyncTaskCancelled = false
        this.isSuperUser = isSuperUser
        this.sourceKind = sourceKind
    }

    /**
     * False only for PastOrders, so objects built from an order number and client order id are
     * never magic links.
     */
    val isMagicLink: Boolean
        get() = sourceKind != RestoreOrderSourceKind.PastOrders

    /**
     * isSuperUser stays false here, as does the draft flag in every constructor.
     */
    constructor(creationUuids: List<String>, sourceKind: RestoreOrderSourceKind) {
        this.creationUuids = creationUuids
        this.isAsyncTaskCancelled = false
        this.sourceKind = sourceKind
    }

    constructor(creationUuids: List<String>, orderNumber: String, clientOrderId: String) {
        this.creationUuids = creationUuids
        this.orderNumber = orderNumber
        this.clientOrderId = clientOrderId
        this.isAsyncTaskCancelled = false
        sourceKind = RestoreOrderSourceKind.PastOrders
    }
}
